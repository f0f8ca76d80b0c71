// Stand-in for a library's one-argument function (unidentified; renamed).
package app.functions;

public interface Mapper {
    Object apply(Object value);
}
