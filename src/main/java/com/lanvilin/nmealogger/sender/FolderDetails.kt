package com.lanvilin.nmealogger.sender

/**
 * A log folder's name, its number of files and their total size in bytes.
 */
data class FolderDetails(val name: String, val count: Int, val size: Long)
