// Stand-in for a gRPC stream argument (R8-renamed; unserved gRPC internal).
package app.tasks2;

public class t4_2 {
}
