/*
 * Uploads a local file to Firebase Cloud Storage and reports its download URL through a listener.
 * The single shared instance comes from getInstance. Its constructor first initializes a default
 * FirebaseApp from string resources if none is registered yet, then keeps the storage root
 * reference. Each sendAttachment call chains the upload task into a download-URL request.
 */
package com.lanvilin.nmealogger.attachment

import android.content.Context
import android.net.Uri
import com.lanvilin.nmealogger.R
import com.lanvilin.nmealogger.UrlResultListener
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import java.io.File

class DocumentAttachmentSender private constructor(context: Context) : AttachmentSender {

    private val reference: StorageReference

    init {
        // Options are built only when no app is registered, because initializing the default app a
        // second time fails.
        if (FirebaseApp.getApps(context).isEmpty()) {
            val options = FirebaseOptions.Builder()
                    .setApplicationId(context.packageName)
                    .setProjectId(context.getString(R.string.project_id))
                    .setApiKey(context.getString(R.string.storage_key))
                    .setStorageBucket(context.getString(R.string.storage_bucket))
                    .build()
            FirebaseApp.initializeApp(context, options)
        }
        reference = FirebaseStorage.getInstance().reference
    }

    override fun sendAttachment(
            file: File, targetDir: String, urlResultListener: UrlResultListener
    ) {
        // The object path is targetDir/file name, so two files with the same name in one folder
        // map to the same object.
        val dir = reference.child(targetDir).child(file.name)
        val upload = dir.putFile(Uri.fromFile(file))
        upload
                .addOnFailureListener { e ->
                    urlResultListener.onError(e)
                }
                .continueWithTask { task ->
                    if (!task.isSuccessful) {
                        // Rethrowing fails the continuation with the upload error, so no download
                        // URL is requested after a failed upload.
                        task.exception?.let { throw it }
                    }
                    dir.downloadUrl
                }
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        urlResultListener.onSuccess("${task.result}")
                    } else if (upload.isSuccessful) {
                        task.exception?.let { urlResultListener.onError(it) }
                    }
                }
    }

    companion object {

        @Volatile
        private var instance: AttachmentSender? = null

        fun getInstance(context: Context): AttachmentSender {
            // The volatile field is read first without locking; the recheck inside the lock lets
            // only one thread construct the instance.
            return instance ?: synchronized(this) {
                instance?.let { return it }
                val attachmentSender = DocumentAttachmentSender(context)
                instance = attachmentSender
                attachmentSender
            }
        }
    }
}
