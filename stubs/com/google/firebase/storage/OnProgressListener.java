// Stand-in for Firebase Storage's progress listener (not served by Maven Central).
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
