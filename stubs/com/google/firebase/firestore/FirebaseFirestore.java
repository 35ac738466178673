// Stand-in for Firebase Firestore: keeps every collection on this machine, in memory and as one JSON
// file per collection under the folder named by the system property "firebase.firestore.dir"
// (default <java.io.tmpdir>/firebase-firestore) (not served by Maven Central).
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseFirestore {
    public static final String DIR_PROPERTY = "firebase.firestore.dir";

    private static FirebaseFirestore instance;
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, LinkedHashMap<String, Map<String, Object>>> collections = new HashMap<>();

    /**
     * No FirebaseApp is needed here, whereas Firestore's getInstance throws IllegalStateException
     * when the default app is not initialized.
     */
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /**
     * Any path is accepted here, whereas Firestore throws for a null path or for one with an even
     * number of segments.
     */
    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The documents of a collection, read from its file on first use. */
    synchronized LinkedHashMap<String, Map<String, Object>> documents(String collection) throws IOException {
        LinkedHashMap<String, Map<String, Object>> docs = collections.get(collection);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            File file = file(collection);
            if (file.exists()) {
                try (Reader reader = new FileReader(file)) {
                    LinkedHashMap<String, Map<String, Object>> read = GSON.fromJson(reader,
                            new TypeToken<LinkedHashMap<String, LinkedHashMap<String, Object>>>() { }.getType());
                    if (read != null) docs.putAll(read);
                }
            }
            collections.put(collection, docs);
        }
        return docs;
    }

    synchronized void save(String collection) throws IOException {
        File file = file(collection);
        file.getParentFile().mkdirs();
        try (Writer writer = new FileWriter(file)) {
            GSON.toJson(collections.get(collection), writer);
        }
    }

    private static File file(String collection) {
        String dir = System.getProperty(DIR_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "firebase-firestore").getPath());
        return new File(dir, collection.replace('/', '_') + ".json");
    }
}
