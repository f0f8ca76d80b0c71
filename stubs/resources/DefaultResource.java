// Stand-in for an R8-renamed gRPC shared resource default.
package resources;

public class DefaultResource {
}
