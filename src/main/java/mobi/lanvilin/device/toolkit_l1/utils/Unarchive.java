/*
 * Extracts firmware images from a zip archive picked by Uri and files them by type under external
 * storage. firmware opens the Uri through the content resolver, wraps it in a ZipInputStream and
 * uses Flowable.generate to pull entries one at a time. Each entry is paired with the same shared
 * stream, so its bytes must be consumed before the next entry is requested. The subscriber routes
 * each entry by name to an MCU, GNSS or WIFI folder, copies it with saveFile and emits a Firmware
 * holding the type label and the full saved path. The zip stream is closed when the Flowable
 * terminates.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import mobi.lanvilin.device.toolkit_l1.AppBase;
import mobi.lanvilin.device.toolkit_l1.model.Firmware;

import org.greenrobot.essentials.io.IoUtils;

/**
 * Unzipping file
 */

public class Unarchive {
    /**
     * Pairs an entry with the ZipInputStream positioned at its data. inputStream is the one shared
     * stream for every entry, so it yields this entry's bytes only until getNextEntry is called
     * again.
     */
    private class ZipEntryStream {
        final ZipEntry zipEntry;
        final InputStream inputStream;

        ZipEntryStream(ZipEntry zipEntry, InputStream inputStream) {
            super();
            this.zipEntry = zipEntry;
            this.inputStream = inputStream;
        }
    }
    public static final String FIRMWARE_FOLDER_NAME = "Firmware";

    /**
     * Emits one Firmware per saved entry and completes when the archive has no more entries.
     * Entries are read and written synchronously on the thread that subscribes to the returned
     * Observable.
     */
    public Observable<Firmware> firmware(Uri zipUri) {
        // FileNotFoundException from openFileFromUri and read errors from getNextEntry reach the
        // final error handler, which passes them on with tryOnError. doOnComplete passes on the
        // end of the archive.
        return Observable.create(emitter ->
                        Flowable.using(
                                () -> new ZipInputStream(openFileFromUri(zipUri)),
                                (ZipInputStream zipInputStream) ->
                                        Flowable.<ZipEntryStream>generate(generator ->
                                        {
                                            // getNextEntry skips any unread bytes of the previous
                                            // entry and returns null after the last one, which
                                            // completes the generator.
                                            ZipEntry zipEntry = zipInputStream.getNextEntry();
                                            if (zipEntry == null) {
                                                generator.onComplete();
                                            } else {
                                                // The subscriber copies the entry inside this same
                                                // onNext call, so the shared stream is read to the
                                                // entry's end before the generator asks for the next
                                                // one.
                                                generator.onNext(new ZipEntryStream(zipEntry, zipInputStream));
                                            }
                                        })
                                , zipInputStream -> {
                                    // Runs when the Flowable completes, fails or is cancelled.
                                    // Closing the zip stream also closes the AutoCloseInputStream
                                    // under it, and with it the file descriptor.
                                    zipInputStream.close();
                                }
                        )
                                .doOnComplete(emitter::onComplete)
                                .subscribe(zipEntryStream -> {

                                    // Matching is a case-insensitive substring test, and the first
                                    // match wins. For example, "MCU_gnss.bin" lowercases to
                                    // "mcu_gnss.bin" and goes to the MCU folder. Entries that
                                    // match none of the three names are skipped; their bytes are
                                    // passed over by the next getNextEntry.
                                    if (zipEntryStream.zipEntry.getName().toLowerCase().contains("mcu")) {
                                        // The emitted path is the folder plus separator plus the
                                        // entry name, the same file saveFile wrote, so a name like
                                        // "fw/mcu.bin" yields a path inside an fw subfolder. A
                                        // false result ends the Observable through tryOnError,
                                        // which does nothing if it has already terminated.
                                        if (saveFile(zipEntryStream.inputStream,
                                                Environment.getExternalStorageDirectory()
                                                        + File.separator
                                                        + "lanviLin/FieldBEE/MCU",
                                                zipEntryStream.zipEntry.getName()))
                                            emitter.onNext(new Firmware("MCU", Environment.
                                                    getExternalStorageDirectory() + File.separator
                                                    + "lanviLin/FieldBEE/MCU"
                                                    + File.separator
                                                    + zipEntryStream.zipEntry.getName()));
                                        else emitter.tryOnError(new Throwable("Don't worry"));
                                    } else if (zipEntryStream.zipEntry.getName().toLowerCase().contains("gnss")) {
                                        // Same flow as the MCU branch with the GNSS folder and
                                        // label. It is reached only when the name does not contain
                                        // "mcu".
                                        if (saveFile(zipEntryStream.inputStream,
                                                Environment.getExternalStorageDirectory()
                                                        + File.separator
                                                        + "lanviLin/FieldBEE/GNSS",
                                                zipEntryStream.zipEntry.getName()))
                                            emitter.onNext(new Firmware("GNSS",Environment.
                                                    getExternalStorageDirectory()
                                                    + File.separator
                                                    + "lanviLin/FieldBEE/GNSS"
                                                    + File.separator
                                                    + zipEntryStream.zipEntry.getName()));
                                        else emitter.tryOnError(new Throwable("Don't worry"));
                                    } else if (zipEntryStream.zipEntry.getName().toLowerCase().contains("wifi")) {
                                        // Reached only when the name contains neither "mcu" nor
                                        // "gnss".
                                        if (saveFile(zipEntryStream.inputStream,
                                                Environment.getExternalStorageDirectory()
                                                        + File.separator
                                                        + "lanviLin/FieldBEE/WIFI",
                                                zipEntryStream.zipEntry.getName()))
                                            emitter.onNext(new Firmware("WIFI",Environment.
                                                    getExternalStorageDirectory() + File.separator
                                                    + "lanviLin/FieldBEE/WIFI"
                                                    + File.separator
                                                    + zipEntryStream.zipEntry.getName()));
                                        else emitter.tryOnError(new Throwable("Don't worry"));
                                    }
                                }, emitter::tryOnError)
        );
    }

    /**
     * Writes one entry under path and returns true for a written file or for a directory that
     * exists or was made. It returns false when the name escapes path, when canonical paths cannot
     * be resolved, or when the copy fails. The input stream is not closed here, which keeps a
     * shared zip stream open for the entries that follow.
     */
    public boolean saveFile(InputStream inputStream, String path, String fileName) {
        File saveFile = new File(path, fileName);
        try {
            // Reject entry names that would resolve outside the target folder
            if (!saveFile.getCanonicalPath().startsWith(new File(path).getCanonicalPath() + File.separator)) {
                // Example: path "/sdcard/A/MCU" with name "../x.bin" resolves to
                // "/sdcard/A/x.bin". That lacks the prefix "/sdcard/A/MCU/", so the result is
                // false. The trailing separator also keeps a sibling folder such as
                // "/sdcard/A/MCU2" from passing.
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // Zip directory entries end in "/". They only create folders, and nothing is read from the
        // stream.
        if (fileName.endsWith("/")) {
            return saveFile.isDirectory() || saveFile.mkdirs();
        }
        if (!saveFile.exists()) {
            // FileOutputStream needs the parent folders to exist. If mkdirs or createNewFile
            // fails, the failure shows up as a FileNotFoundException from FileOutputStream below,
            // which the outer catch turns into false.
            File parent = new File(saveFile.getParent());
            parent.mkdirs();
            try {
                saveFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        try {
            OutputStream saveOutputStream = new FileOutputStream(saveFile);
            try {
                // Reads until the stream reports its end. For a ZipInputStream that is the end of
                // the current entry, not of the archive.
                IoUtils.copyAllBytes(inputStream, saveOutputStream);
            } catch (IOException e) {
                // Closes the output quietly and rethrows, so the outer catch logs the error and
                // returns false. Bytes already written stay in the file.
                IoUtils.safeClose(saveOutputStream);
                throw e;
            }
            saveOutputStream.close();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens the Uri read-only through the application's ContentResolver and throws
     * FileNotFoundException if it cannot be opened. AutoCloseInputStream releases the descriptor
     * when the stream is closed.
     */
    InputStream openFileFromUri(Uri fileUri) throws FileNotFoundException {
        return new ParcelFileDescriptor.AutoCloseInputStream(AppBase
                .getContext()
                .getContentResolver()
                .openFileDescriptor(fileUri, "r"));
    }
}
