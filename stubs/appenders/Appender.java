// Stand-in for an R8-outlined StringBuilder helper
package appenders;

public class Appender {

    public static String appendAndBuild(StringBuilder sb, String a, String b) { return sb.append(a).append(b).toString(); }
}
