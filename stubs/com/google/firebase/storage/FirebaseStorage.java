// Stand-in for Firebase Storage: keeps the uploaded objects as files on this machine, under the
// folder named by the system property "firebase.storage.dir" (default <java.io.tmpdir>/firebase-storage),
// one sub-folder per bucket (not served by Maven Central).
package com.google.firebase.storage;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseNetworkException;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseStorage {

    public static final String DIR_PROPERTY = "firebase.storage.dir";

    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private final FirebaseApp app;

    private FirebaseStorage(FirebaseApp app) {
        this.app = app;
    }

    /** Binds to the default FirebaseApp, which must be initialized. */
    public static FirebaseStorage getInstance() {
        return new FirebaseStorage(FirebaseApp.getInstance());
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    public StorageReference getReference(String location) {
        return getReference().child(location);
    }

    Context getContext() {
        return app.getApplicationContext();
    }

    File getBucketFolder() {
        String bucket = app.getOptions().getStorageBucket();
        String dir = System.getProperty(DIR_PROPERTY,
                new File(System.getProperty("java.io.tmpdir"), "firebase-storage").getPath());
        return new File(dir, bucket == null || bucket.isEmpty() ? "default" : bucket);
    }

    /** Fails as the SDK does when the device has no connected network. */
    void checkNetwork() throws FirebaseNetworkException {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            throw new FirebaseNetworkException("A network error has occurred (no connected network)");
        }
    }
}
