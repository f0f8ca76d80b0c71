// Stand-in for Firestore's QuerySnapshot iterator (R8-merged into this package): the documents of
// the view in order.
package com.google.android.gms.internal.ads;

import collection.SortedIterator;

import firestore.snapshot.QuerySnapshot;

import java.util.Iterator;

public class ok_2 implements Iterator {
    private final SortedIterator documents;

    public ok_2(QuerySnapshot snapshot, SortedIterator documents) {
        this.documents = documents;
    }

    @Override
    public boolean hasNext() {
        return documents.hasNext();
    }

    @Override
    public Object next() {
        return documents.next();
    }
}
