// Stand-in for Firebase Firestore's DocumentReference: the address of an added document
// (not served by Maven Central).
package com.google.firebase.firestore;

public class DocumentReference {
    private final String path;

    DocumentReference(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
