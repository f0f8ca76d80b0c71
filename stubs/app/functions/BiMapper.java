// Stand-in for a library's two-argument function (unidentified; renamed).
package app.functions;

public interface BiMapper {
    Object map(Object first, Object second);
}
