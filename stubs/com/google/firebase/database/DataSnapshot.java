// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): an immutable copy of the data
// at a location.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object data;

    DataSnapshot(DatabaseReference ref, Object data) {
        this.ref = ref;
        this.data = data;
    }

    public String getKey() {
        return ref.getKey();
    }

    public boolean exists() {
        // An empty map counts as existing here, unlike Firebase, where a node with no children
        // does not exist.
        return data != null;
    }

    public DataSnapshot child(String path) {
        String p = Values.normalize(path);
        return new DataSnapshot(ref.child(p), Values.at(data, p));
    }

    public long getChildrenCount() {
        return data instanceof Map ? ((Map<?, ?>) data).size() : 0;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (data instanceof Map) {
            // Children follow the map's own order here, not Firebase's sorted order.
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data).entrySet()) {
                children.add(new DataSnapshot(ref.child(e.getKey()), e.getValue()));
            }
        }
        return children;
    }

    public Object getValue() {
        return Values.fromData(data, Object.class);
    }

    public <T> T getValue(Class<T> valueType) {
        return Values.fromData(data, valueType);
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + data + " }";
    }
}
