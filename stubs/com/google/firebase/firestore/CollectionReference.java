// Stand-in for Firebase Firestore's CollectionReference: reads and adds documents of one collection
// kept on this machine (not served by Maven Central).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class CollectionReference {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private final FirebaseFirestore firestore;
    private final String path;

    CollectionReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        return run(() -> {
            List<QueryDocumentSnapshot> docs = new ArrayList<>();
            // Documents come back in insertion order here, whereas Firestore returns a query's
            // documents ordered by document id.
            for (Map.Entry<String, Map<String, Object>> e : firestore.documents(path).entrySet()) {
                docs.add(new QueryDocumentSnapshot(e.getKey(), new LinkedHashMap<>(e.getValue())));
            }
            return new QuerySnapshot(docs);
        });
    }

    /** Stores the fields of a Map as a new document with a generated id. */
    @SuppressWarnings("unchecked")
    public Task<DocumentReference> add(Object data) {
        return run(() -> {
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 20; i++) id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
            synchronized (firestore) {
                // Any data that is not a Map fails the task here with a ClassCastException, though
                // Firestore's add also accepts a custom object.
                firestore.documents(path).put(id.toString(), new LinkedHashMap<>((Map<String, Object>) data));
                firestore.save(path);
            }
            return new DocumentReference(path + "/" + id);
        });
    }

    private static <T> Task<T> run(Callable<T> work) {
        TaskCompletionSource<T> source = new TaskCompletionSource<>();
        FirebaseFirestore.EXECUTOR.execute(() -> {
            try {
                source.setResult(work.call());
            } catch (Exception e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }
}
