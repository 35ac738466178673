/*
 * Starts writing a map position to a device as its static base position: setPosition raises
 * isRunning, then builds a SetStaticPositionBase from all five constructor values and calls its
 * performAction.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee

import androidx.databinding.ObservableField
import com.trello.rxlifecycle3.LifecycleProvider
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import mobi.lanvilin.device.toolkit_l1.model.MapPosition
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice

class SetBaseStaticPositionAction(val activity: RxAppCompatActivity,
                                  val lifecycleProvider: LifecycleProvider<*>,
                                  val storedDevice: StoredDevice,
                                  val mapPosition: MapPosition,
                                  val nextAction: Runnable) {
    /**
     * Starts false; it is an ObservableField so bound views can react once setPosition marks the
     * work as started.
     */
    val isRunning: ObservableField<Boolean> = ObservableField(false)

    fun setPosition() {
        isRunning.set(true)

        SetStaticPositionBase(activity, lifecycleProvider, storedDevice, mapPosition, nextAction).performAction()
    }
}
