/*
 * Enumerates three statuses, with ordinals OPEN 0, DRAFT 1 and DELETED 2.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

enum class DataStatuses {
    OPEN, DRAFT, DELETED
}
