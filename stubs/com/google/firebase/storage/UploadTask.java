// Stand-in for Firebase Storage's UploadTask: copies the data into the local bucket folder on a
// background thread and reports progress and the result on the main thread, like the SDK's tasks
// (not served by Maven Central).
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class UploadTask extends Task<UploadTask.TaskSnapshot> {

    interface Source {
        InputStream open() throws IOException;
    }

    private static final int CHUNK = 64 * 1024;

    private final TaskCompletionSource<TaskSnapshot> source = new TaskCompletionSource<>();
    private final Task<TaskSnapshot> task = source.getTask();
    private final List<OnProgressListener<? super TaskSnapshot>> progressListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    UploadTask(FirebaseStorage storage, File target, Source data) {
        FirebaseStorage.EXECUTOR.execute(() -> {
            File part = target == null ? null : new File(target.getPath() + ".part");
            try (InputStream in = data.open()) {
                // With no connected network the task fails at once here, whereas Firebase Storage
                // keeps retrying until its maximum upload retry time has passed.
                storage.checkNetwork();
                if (target == null) throw new IllegalArgumentException("Cannot upload to the root reference");
                File folder = target.getParentFile();
                if (folder == null || !(folder.isDirectory() || folder.mkdirs()) || target.isDirectory()) {
                    throw new IOException("Cannot store an object at " + target);
                }
                long transferred = 0;
                try (OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[CHUNK];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        transferred += n;
                        TaskSnapshot snapshot = new TaskSnapshot(transferred);
                        mainHandler.post(() -> {
                            for (OnProgressListener<? super TaskSnapshot> l : progressListeners) l.onProgress(snapshot);
                        });
                    }
                }
                if (!part.renameTo(target)) throw new IOException("Cannot store an object at " + target);
                source.setResult(new TaskSnapshot(transferred));
            } catch (Exception e) {
                if (part != null) part.delete();
                // Failures reach listeners here as the raw exception, such as IOException or
                // IllegalArgumentException, whereas the SDK reports upload failures as
                // StorageException.
                source.setException(e);
            }
        });
    }

    public UploadTask addOnProgressListener(OnProgressListener<? super TaskSnapshot> listener) {
        progressListeners.add(listener);
        return this;
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public boolean isCanceled() {
        // Never true here, since only setResult and setException complete the source; the SDK's
        // UploadTask can be cancelled, paused and resumed.
        return task.isCanceled();
    }

    @Override
    public TaskSnapshot getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> TaskSnapshot getResult(Class<X> type) throws X {
        return task.getResult(type);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    @Override
    public UploadTask addOnSuccessListener(OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Executor executor, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnSuccessListener(Activity activity, OnSuccessListener<? super TaskSnapshot> listener) {
        task.addOnSuccessListener(activity, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Executor executor, OnFailureListener listener) {
        task.addOnFailureListener(executor, listener);
        return this;
    }

    @Override
    public UploadTask addOnFailureListener(Activity activity, OnFailureListener listener) {
        task.addOnFailureListener(activity, listener);
        return this;
    }

    @Override
    public Task<TaskSnapshot> addOnCompleteListener(OnCompleteListener<TaskSnapshot> listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public <R> Task<R> continueWithTask(Continuation<TaskSnapshot, Task<R>> continuation) {
        return task.continueWithTask(continuation);
    }

    /**
     * Carries only the byte count, whereas the SDK's snapshot also gives the total byte count and
     * the metadata.
     */
    public class TaskSnapshot {
        private final long bytesTransferred;

        TaskSnapshot(long bytesTransferred) {
            this.bytesTransferred = bytesTransferred;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }
    }
}
