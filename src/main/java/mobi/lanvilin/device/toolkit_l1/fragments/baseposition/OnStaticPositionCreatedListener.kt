/*
 * Lets a parent fragment receive a newly saved position and drop the one it replaces.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.baseposition

import mobi.lanvilin.device.toolkit_l1.model.MapPosition

interface OnStaticPositionCreatedListener {

  fun onStaticPositionRemove(mapPosition: MapPosition)

  fun onStaticPositionCreated(mapPosition: MapPosition)
}
