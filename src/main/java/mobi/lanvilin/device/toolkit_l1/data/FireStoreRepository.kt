/*
 * Declares an empty interface with no members, so it imposes no contract.
 */
package mobi.lanvilin.device.toolkit_l1.data

interface FireStoreRepository
