// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database): a location with optional
// ordering, filters and limits, and the listeners registered on it.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseDatabase db;
    final String path;
    private String orderBy;
    private Object equal;
    private boolean hasEqual;
    private int limitFirst = -1;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.equal = equal;
        q.hasEqual = hasEqual;
        q.limitFirst = limitFirst;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public Query orderByChild(String child) {
        Query q = copy();
        q.orderBy = Values.normalize(child);
        return q;
    }

    public Query equalTo(double value) {
        Query q = copy();
        q.equal = Values.toData(value);
        q.hasEqual = true;
        return q;
    }

    public Query limitToFirst(int limit) {
        Query q = copy();
        // Zero or a negative limit is accepted here, and a negative one means no limit, while the
        // SDK throws IllegalArgumentException for any limit that is not positive.
        q.limitFirst = limit;
        return q;
    }

    private boolean filtered() {
        return orderBy != null || hasEqual || limitFirst >= 0;
    }

    private Object sortValue(Object child) {
        return orderBy != null ? Values.at(child, orderBy) : null;
    }

    /** The data this query sees now: the node, or for a filtered query its matching children in order. */
    Object evaluate() {
        Object node = db.read(path);
        if (!filtered() || !(node instanceof Map)) return node;
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) node).entrySet());
        // Without orderByChild this stub filters by key, while the SDK's default order is by
        // priority.
        boolean byKey = orderBy == null;
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : children) {
            Object v = byKey ? e.getKey() : sortValue(e.getValue());
            if (hasEqual && Values.compare(v, equal) != 0) continue;
            kept.add(e);
        }
        if (!byKey) kept.sort((a, b) -> {
            int c = Values.compare(sortValue(a.getValue()), sortValue(b.getValue()));
            return c != 0 ? c : Values.KEYS.compare(a.getKey(), b.getKey());
        });
        if (limitFirst >= 0 && kept.size() > limitFirst) kept = kept.subList(0, limitFirst);
        if (kept.isEmpty()) return null;
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : kept) result.put(e.getKey(), e.getValue());
        return result;
    }

    /** The whole tree is local here, so every location is always synced. */
    public void keepSynced(boolean keepSynced) {
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.register(new Registration(copy(), listener, false));
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        db.register(new Registration(copy(), listener, true));
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.register(new Registration(copy(), listener, false));
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unregister(listener, this);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unregister(listener, this);
    }

    public Task<DataSnapshot> get() {
        // Completes at once from the local tree, whereas the SDK's get asks the server first.
        return Tasks.forResult(new DataSnapshot(getRef(), evaluate()));
    }

    /** A listener on a query; it keeps the data last reported so that each write raises only its changes. */
    static class Registration {
        final Query query;
        final Object listener;
        final boolean single;
        boolean active = true;
        private boolean started;
        private Object last;

        Registration(Query query, Object listener, boolean single) {
            this.query = query;
            this.listener = listener;
            this.single = single;
        }

        /** Computes the events since the last report and posts them. */
        void refresh() {
            if (!active || (single && started)) return;
            Object now = query.evaluate();
            boolean first = !started;
            Object before = last;
            started = true;
            last = now;
            if (!first && Objects.equals(before, now)) return;
            DatabaseReference ref = query.getRef();
            if (listener instanceof ValueEventListener) {
                DataSnapshot snapshot = new DataSnapshot(ref, now);
                query.db.post(() -> {
                    if (!active) return;
                    if (single) query.db.unregister(listener, query);
                    ((ValueEventListener) listener).onDataChange(snapshot);
                });
                return;
            }
            // Only added, changed and removed events are raised here, and onChildMoved is never
            // called, though the SDK calls it when a child's place in the order changes.
            ChildEventListener l = (ChildEventListener) listener;
            Map<String, Object> old = before instanceof Map ? (Map<String, Object>) before : new LinkedHashMap<>();
            Map<String, Object> cur = now instanceof Map ? (Map<String, Object>) now : new LinkedHashMap<>();
            List<Runnable> events = new ArrayList<>();
            for (Map.Entry<String, Object> e : old.entrySet()) {
                if (!cur.containsKey(e.getKey())) {
                    DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                    events.add(() -> l.onChildRemoved(s));
                }
            }
            String previous = null;
            for (Map.Entry<String, Object> e : cur.entrySet()) {
                DataSnapshot s = new DataSnapshot(ref.child(e.getKey()), e.getValue());
                String prev = previous;
                if (!old.containsKey(e.getKey())) events.add(() -> l.onChildAdded(s, prev));
                else if (!Objects.equals(old.get(e.getKey()), e.getValue())) events.add(() -> l.onChildChanged(s, prev));
                previous = e.getKey();
            }
            for (Runnable event : events) {
                query.db.post(() -> {
                    if (active) event.run();
                });
            }
        }
    }
}
