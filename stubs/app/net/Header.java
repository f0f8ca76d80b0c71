// Stand-in for Volley's Header (renamed).
package app.net;

public class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
