// Stand-in for an unidentified R8-merged target: f(index, argument).
package app.tasks;

public class e_2 {
    public void f(int index, Object argument) {
    }
}
