// Stand-in for a one-argument function (renamed); TaggedHandler implements it as a BiMapper with its first argument
// bound.
package app.functions;

public interface Mapper {
    Object apply(Object value);
}
