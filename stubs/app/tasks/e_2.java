// Stand-in for the R8-merged receiver of DispatchRunnable kind 0's posted call f(index, argument), reached through
// app.tasks.c_2.e. Nothing in the app posts one; f does nothing.
package app.tasks;

public class e_2 {
    public void f(int index, Object argument) {
    }
}
