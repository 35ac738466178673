/*
 * Callback receiving the WifiConfigDto of a clicked Wi-Fi configuration.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel

import mobi.lanvilin.device.toolkit_l1.model.WifiConfigDto

interface OnWifiConfigClickListener {
    fun onWifiConfigClick(wifiConfigDto: WifiConfigDto)
}
