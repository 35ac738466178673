// Stand-in for Firebase Storage's StorageReference: a path in the local bucket folder
// (not served by Maven Central).
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

public class StorageReference {

    private final FirebaseStorage storage;
    /** Slash-separated, without leading or trailing slash; empty for the root. */
    private final String path;

    StorageReference(FirebaseStorage storage, String path) {
        this.storage = storage;
        this.path = path;
    }

    /**
     * An empty pathString keeps this path here, whereas Firebase Storage's child throws
     * IllegalArgumentException for it.
     */
    public StorageReference child(String pathString) {
        StringBuilder joined = new StringBuilder(path);
        for (String segment : pathString.split("/")) {
            if (segment.isEmpty()) continue;
            if (joined.length() > 0) joined.append('/');
            joined.append(segment);
        }
        return new StorageReference(storage, joined.toString());
    }

    public String getPath() {
        return "/" + path;
    }

    public UploadTask putStream(InputStream stream) {
        return new UploadTask(storage, objectFile(), () -> stream);
    }

    public UploadTask putFile(Uri uri) {
        return new UploadTask(storage, objectFile(), () -> "file".equals(uri.getScheme())
                ? new FileInputStream(uri.getPath())
                : storage.getContext().getContentResolver().openInputStream(uri));
    }

    public Task<Uri> getDownloadUrl() {
        File file = objectFile();
        return Tasks.call(FirebaseStorage.EXECUTOR, () -> {
            storage.checkNetwork();
            if (file == null || !file.isFile()) {
                // A missing object fails here with FileNotFoundException, whereas Firebase Storage
                // fails with a StorageException coded ERROR_OBJECT_NOT_FOUND.
                throw new FileNotFoundException("Object does not exist at location " + getPath());
            }
            return Uri.fromFile(file);
        });
    }

    /** Null for the root, where no object can be. */
    File objectFile() {
        return path.isEmpty() ? null : new File(storage.getBucketFolder(), path);
    }
}
