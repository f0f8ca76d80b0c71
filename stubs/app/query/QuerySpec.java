// Stand-in for Firebase Realtime Database's core.view.QuerySpec (renamed): b = its params, b.g = its index.
package app.query;

import app.snapshot.NodeIndex;

public class QuerySpec {
    public final Params b;

    public QuerySpec(NodeIndex index) {
        this.b = new Params(index);
    }

    /** QueryParams */
    public static class Params {
        public final NodeIndex g;

        public Params(NodeIndex index) {
            this.g = index;
        }
    }
}
