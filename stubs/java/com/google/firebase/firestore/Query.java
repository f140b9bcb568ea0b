// Part of the in-memory Cloud Firestore stand-in (see FirebaseFirestore): a collection's documents
// filtered by field values.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore firestore;
    final String collection;
    private final Map<String, Object> equalities;

    Query(FirebaseFirestore firestore, String collection, Map<String, Object> equalities) {
        this.firestore = firestore;
        this.collection = collection;
        this.equalities = equalities;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> narrower = new HashMap<>(equalities);
        narrower.put(field, value);
        return new Query(firestore, collection, narrower);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return firestore.listen(this, listener);
    }

    boolean matches(Map<String, Object> data) {
        for (Map.Entry<String, Object> equality : equalities.entrySet()) {
            // Keys are looked up literally, so a dotted field path never reaches a nested map,
            // unlike Firestore, and a missing field matches a null value here.
            if (!Objects.equals(data.get(equality.getKey()), equality.getValue())) {
                return false;
            }
        }
        return true;
    }
}
