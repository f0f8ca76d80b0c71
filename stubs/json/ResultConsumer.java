// Stand-in for Gson's internal ObjectConstructor (R8-renamed): construct().
package json;

public interface ResultConsumer {
    Object createContainer();
}
