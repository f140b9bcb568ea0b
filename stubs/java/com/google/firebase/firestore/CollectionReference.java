// Part of the in-memory Cloud Firestore stand-in (see FirebaseFirestore): a named collection.
package com.google.firebase.firestore;

import java.util.HashMap;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collection) {
        super(firestore, collection, new HashMap<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collection, documentPath);
    }
}
