/*
 * A labelled "Quality test" action whose performAction opens a QualityTestFragmentL1 for the
 * current device and also stores that fragment on the activity's device monitor.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee

import mobi.lanvilin.device.toolkit_l1.activities.MainDeviceSettingsActivity
import mobi.lanvilin.device.toolkit_l1.activities.QualityTestFragmentL1
import mobi.lanvilin.device.toolkit_l1.model.ActivityDeviceProvider
import mobi.lanvilin.device.toolkit_l1.viewmodel.ActionData

class QualityTest(val deviceProvider: ActivityDeviceProvider) : ActionData() {

    init {
        text.set("Quality test")
    }

    override fun performAction() {
        // The cast throws ClassCastException if the provider holds any other activity type.
        val activity = deviceProvider.activity as MainDeviceSettingsActivity
        // If deviceName holds null, Kotlin's toString on a nullable gives the text "null", which
        // is then passed as the name.
        val fragment = QualityTestFragmentL1.newInstance(activity.deviceMonitor.deviceName.get().toString())
        activity.deviceMonitor.qualityTestFragmentL1 = fragment
        activity.addFragment(fragment)
    }
}
