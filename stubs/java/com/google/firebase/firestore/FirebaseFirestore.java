// A stand-in for Cloud Firestore (not served): an in-memory store shared in the process that keeps
// documents by collection and id and tells each snapshot listener, on the main thread, when its
// query's results change. Only the members the app calls.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final Map<String, Map<String, Map<String, Object>>> collections = new HashMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized void write(String collection, String id, Map<String, Object> data) {
        Map<String, Map<String, Object>> documents = collections.get(collection);
        if (documents == null) {
            documents = new LinkedHashMap<>();
            collections.put(collection, documents);
        }
        Map<String, Object> previous = documents.put(id, data);
        // A listener hears of the write when the document is, or was, among its query's results.
        for (Registration registration : registrations) {
            if (registration.query.collection.equals(collection) && (registration.query.matches(data)
                    || (previous != null && registration.query.matches(previous)))) {
                deliver(registration);
            }
        }
    }

    synchronized ListenerRegistration listen(Query query, EventListener<QuerySnapshot> listener) {
        Registration registration = new Registration(query, listener);
        registrations.add(registration);
        deliver(registration);
        return registration;
    }

    // Takes the matching documents now and hands them to the listener on the main thread.
    private void deliver(final Registration registration) {
        List<DocumentSnapshot> matching = new ArrayList<>();
        Map<String, Map<String, Object>> documents = collections.get(registration.query.collection);
        if (documents != null) {
            for (Map<String, Object> document : documents.values()) {
                if (registration.query.matches(document)) {
                    matching.add(new DocumentSnapshot(document));
                }
            }
        }
        final QuerySnapshot snapshot = new QuerySnapshot(matching);
        mainHandler.post(() -> {
            if (!registration.removed) {
                registration.listener.onEvent(snapshot, null);
            }
        });
    }

    private final class Registration implements ListenerRegistration {
        final Query query;
        final EventListener<QuerySnapshot> listener;
        volatile boolean removed;

        Registration(Query query, EventListener<QuerySnapshot> listener) {
            this.query = query;
            this.listener = listener;
        }

        @Override
        public void remove() {
            synchronized (FirebaseFirestore.this) {
                removed = true;
                registrations.remove(this);
            }
        }
    }
}
