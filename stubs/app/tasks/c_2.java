// Stand-in for an unidentified R8-merged holder: e = its target.
package app.tasks;

public class c_2 {
    public Object e;
}
