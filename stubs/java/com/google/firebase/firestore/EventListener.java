// Part of the in-memory Cloud Firestore stand-in (see FirebaseFirestore): a snapshot listener.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
