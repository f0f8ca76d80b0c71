// Stand-in for the R8-merged holder that DispatchRunnable kind 0 is given as its target: e is the object whose
// f(index, argument) receives the call.
package app.tasks;

public class c_2 {
    public Object e;
}
