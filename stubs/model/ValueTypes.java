// Stand-in for Firestore's Values.typeOrder (renamed): the value type case picks the order.
package model;

import protos.FirestoreValue;

public final class ValueTypes {
    public static int typeOrder(FirestoreValue value) {
        return value.getValueTypeCase();
    }
}
