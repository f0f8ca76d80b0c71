// Stand-in for a gRPC stream inner task (R8-renamed; unserved gRPC internal); plain body.
package app.tasks2;

public class z4_2 {
    public void p() {
    }
}
