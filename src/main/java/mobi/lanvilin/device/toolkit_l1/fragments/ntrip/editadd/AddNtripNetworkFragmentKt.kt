/*
 * Shared request code and result key for returning edited caster settings.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.ntrip.editadd

const val REQ_NTRIP_EDIT = 1001
const val ARG_NTRIP_NEW = "ntrip_server_new_key"
