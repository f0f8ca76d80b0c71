// Stand-in for an unidentified SDK tracker type (renamed); only held.
package app.tracking;

public class Tracker {
}
