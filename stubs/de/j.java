// Stand-in for the R8-renamed value source that WorkRunnable kind 11 reads off the calling thread to complete a
// Task: b() gives the result, and an exception from b() fails the Task.
package de;

public class j {
    public Object value;

    public Object b() {
        return value;
    }
}
