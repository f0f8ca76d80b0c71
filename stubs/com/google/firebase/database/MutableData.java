// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): the data at a location as a
// transaction sees and changes it.
package com.google.firebase.database;

public class MutableData {
    private final Object[] root;
    private final String path;

    MutableData(Object[] root, String path) {
        this.root = root;
        this.path = path;
    }

    public MutableData child(String path) {
        return new MutableData(root, Values.join(this.path, Values.normalize(path)));
    }

    public Object getValue() {
        return Values.fromData(Values.at(root[0], path), Object.class);
    }

    public <T> T getValue(Class<T> valueType) {
        return Values.fromData(Values.at(root[0], path), valueType);
    }

    public void setValue(Object value) {
        root[0] = Values.put(root[0], path, Values.toData(value));
    }
}
