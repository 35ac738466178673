/*
 * Holds the Firestore instance that each Firestore-backed repository subclass reads from.
 */
package mobi.lanvilin.device.toolkit_l1.data.firestore

import com.google.firebase.firestore.FirebaseFirestore

abstract class BaseFireStoreRepository(val fireStore: FirebaseFirestore)
