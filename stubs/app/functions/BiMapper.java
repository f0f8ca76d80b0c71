// Stand-in for a two-argument function (renamed) that TaggedHandler's partial-application role calls with its bound
// first argument and the given document.
package app.functions;

public interface BiMapper {
    Object map(Object first, Object second);
}
