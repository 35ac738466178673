// Stand-in for Firebase Firestore's DocumentSnapshot: typed reads of a stored document's fields
// (not served by Maven Central).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public Object get(String field) {
        return data.get(field);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    /** Stored numbers come back as Number (JSON has no long type) and are narrowed here. */
    public Long getLong(String field) {
        Number value = typed(field, Number.class);
        return value == null ? null : value.longValue();
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = data.get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }
}
