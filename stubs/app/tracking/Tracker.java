// Stand-in for the object that TaggedHandler kind 3 holds in its second field (renamed); only held, never read.
package app.tracking;

public class Tracker {
}
