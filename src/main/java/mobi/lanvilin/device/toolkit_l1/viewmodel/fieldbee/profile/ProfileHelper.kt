/*
 * Base for device profiles: keeps the FieldBEE to configure, the step wait DELAY, and getStatus,
 * which resolves resource ids through App's context, inserting parameter's text into step's
 * format.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.profile

import mobi.lanvilin.device.nmea.FieldBEE
import mobi.lanvilin.device.toolkit_l1.App

abstract class ProfileHelper(val fieldBEE: FieldBEE) {

    companion object {
        const val DELAY = 5L
    }

    fun getStatus(step: Int, parameter: Int): String {
        return App.getContext().getString(step, App.getContext().getString(parameter))
    }

    fun getStatus(step: Int): String {
        return App.getContext().getString(step)
    }
}
