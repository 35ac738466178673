/*
 * Writes log lines into numbered part files in a folder under the given root, moving to a new part
 * when the current one reaches the size limit. When the folder's prefixed files together pass ten
 * parts' worth, the oldest one is deleted. initialize must run before writeToFile, because it
 * creates the folder, the lateinit file and the writer that the size checks and writes use. clear
 * flushes and closes the writer. The part index and the session date together decide each file's
 * name.
 */
package mobi.lanvilin.device.autosteer.as_logger

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AsLogFileManager(rootFolderPath: String, val deviceId: String) {

    companion object {
        const val FILE_FORMAT = ".log"
        const val MAX_FILES = 10
        /**
         * 50 * 1024 * 1024 = 52,428,800 bytes; multiplied by MAX_FILES this gives a folder limit
         * of 500 MiB.
         */
        const val MAX_PART_SIZE = 50 * 1024 * 1024
        const val MAX_PART_SIZE_DEBUG = 2042 * 1024

        private const val FILE_PREFIX = "Autosteer_"
        private const val maxPartFileSize = MAX_PART_SIZE

        private val LOG_FILES_DIR = File.separator + "lanviLin" + File.separator
    }

    private val logFilesFolder: String = rootFolderPath + LOG_FILES_DIR
    private var folder: File = File(logFilesFolder)
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy.dd.MM_HH.mm", Locale.getDefault())
    private var currentFileDate: Date = Date()
    private lateinit var file: File

    private var partIndex: Int = 0

    private var writer: BufferedWriter? = null

    fun initialize() {
        validateFolder()
        partIndex = 0
        currentFileDate = Date()
        initFile()
    }

    fun clear() {
        releaseWriter()
    }

    fun writeToFile(line: String) {
        writer?.run {
            write(line + "\n")
        }
        checkFolderSize()
        checkCurrentPartSize()
    }

    private fun validateFolder() {
        folder = File(logFilesFolder)
        if (!folder.exists()) {
            folder.mkdirs()
        }
    }

    private fun initFile() {
        // Gives a name such as Autosteer_<deviceId>_<formatted date>_0.log. The date is fixed in
        // initialize, so all parts of one session differ only by index.
        val fileName = FILE_PREFIX + deviceId + "_" + dateFormat.format(currentFileDate) + "_" + partIndex + FILE_FORMAT
        file = File(logFilesFolder + fileName)

        if (!file.exists()) {
            file.createNewFile()
        } else {
            // An existing file under this name is size-checked first; if it is already full,
            // partIndex rises and initFile repeats until it finds a new name or a part with room.
            checkCurrentPartSize()
        }
        initWriter()
    }

    private fun checkCurrentPartSize() {
        // length() counts only bytes already on disk, so lines still held in the writer's buffer
        // are not yet counted.
        if (file.length() < maxPartFileSize) {
            return
        }
        // initFile opens a writer on the next part, and initWriter closes the previous writer
        // first.
        partIndex++
        initFile()
    }

    private fun checkFolderSize() {
        // Only names that start with the prefix are counted, whatever device id they carry.
        val files = folder.listFiles { _, name -> name != null && name.startsWith(FILE_PREFIX) } as Array<File>
        val size = files.map { it.length() }.sum()
        if (size < (maxPartFileSize * MAX_FILES)) {
            return
        }

        // Oldest log file is removed first
        if (files.size > 1) {
            files.sortBy { it.lastModified() }
        }
        // Each call deletes at most one file, the first after sorting by last modification time.
        files[0].delete()
    }

    private fun initWriter() {
        if (writer != null) {
            releaseWriter()
        }
        // Append mode makes a reopened existing part continue where it ended instead of being
        // truncated.
        writer = BufferedWriter(FileWriter(file, true))
    }

    private fun releaseWriter() {
        writer?.run {
            flush()
            close()
        }
        writer = null
    }
}
