// Part of the in-memory Cloud Firestore stand-in (see FirebaseFirestore): one document by id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collection;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collection, String id) {
        this.firestore = firestore;
        this.collection = collection;
        this.id = id;
    }

    // Replaces the document with the given fields (this stand-in takes them as a Map).
    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        firestore.write(collection, id, new HashMap<>((Map<String, Object>) data));
        return Tasks.forResult(null);
    }
}
