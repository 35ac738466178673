/*
 * Checks that two attachments sent one after the other to the same folder end up as separate
 * stored files, each with its own content. It also checks that the second send leaves the first
 * file untouched. The send helper turns the asynchronous listener into a blocking call by polling
 * the main looper until either callback fires.
 */
package com.lanvilin.nmealogger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import com.lanvilin.nmealogger.attachment.DocumentAttachmentSender;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
// A library call: the plain Application keeps the app's own start out of it.
@Config(application = Application.class)
public class DocumentAttachmentSenderTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void keepsTwoFilesSentToOneFolderApart() throws Exception {
        // Must run before getInstance below, because it clears the cached sender and points
        // storage at this test's temporary folder.
        TestSupport.reset(storage.getRoot());
        Context context = RuntimeEnvironment.getApplication();
        File report = TestSupport.writeFile(context.getCacheDir(), "report.pdf", "%PDF-1.4 report");
        File photo = TestSupport.writeFile(context.getCacheDir(), "photo.jpg", "JPEG photo");
        assertEquals("%PDF-1.4 report", TestSupport.read(send(context, report)));
        assertEquals("JPEG photo", TestSupport.read(send(context, photo)));
        assertEquals("the first file is kept", "%PDF-1.4 report", TestSupport.read(new File(storage.getRoot(), "nmealogger-local/attachments/report.pdf")));
    }

    /** Sends the file to the folder "attachments" and returns the stored file its URL names. */
    private File send(Context context, File file) throws Exception {
        // One-element arrays act as mutable holders the anonymous listener can write to, since
        // captured locals must be effectively final.
        String[] url = new String[1];
        Throwable[] error = new Throwable[1];
        DocumentAttachmentSender.Companion.getInstance(context).sendAttachment(file, "attachments",
                new UrlResultListener() {
                    @Override
                    public void onSuccess(String result) {
                        url[0] = result;
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        error[0] = throwable;
                    }
                });
        // Callbacks arrive on the main looper, so idling it is what lets them run. Waiting on
        // either field ends the loop on failure as well as on success.
        TestSupport.idleUntil(() -> url[0] != null || error[0] != null, 10000);
        assertNull(error[0]);
        File stored = new File(Uri.parse(url[0]).getPath());
        assertEquals(new File(storage.getRoot(), "nmealogger-local/attachments/" + file.getName()).getCanonicalPath(), stored.getCanonicalPath());
        return stored;
    }
}
