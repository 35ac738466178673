// Stand-in for Firebase Firestore's QueryDocumentSnapshot: a document returned by a query
// (not served by Maven Central).
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        super(id, data);
    }
}
