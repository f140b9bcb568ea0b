// Part of the in-memory Cloud Firestore stand-in (see FirebaseFirestore): a listener's error
// (the in-memory store raises none).
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
}
