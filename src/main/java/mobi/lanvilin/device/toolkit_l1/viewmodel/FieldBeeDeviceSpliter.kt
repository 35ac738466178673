/*
 * Splits all stored devices into a rover list and a base list for two bound UI lists. Each list's
 * item binding gets a long-click listener tied to that list's contents. loadStoredDevices() fills
 * both lists from the database and must be called to populate them.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel

import android.app.Activity

import androidx.databinding.ObservableArrayList

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.BR
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice_

class FieldBeeDeviceSpliter(
        activity: Activity,
        itemBindingRover: ItemBinding<StoredDevice>,
        itemBindingBase: ItemBinding<StoredDevice>
) {
    val btRoverDevices: ListData<StoredDevice> = ListSelect(ObservableArrayList(), itemBindingRover)
    val btBaseDevices: ListData<StoredDevice> = ListSelect(ObservableArrayList(), itemBindingBase)

    init {
        itemBindingRover.bindExtra(BR.longClickListener, StoredDeviceLongClickListener(activity, btRoverDevices.list))
        itemBindingBase.bindExtra(BR.longClickListener, StoredDeviceLongClickListener(activity, btBaseDevices.list))
    }

    /**
     * Each call clears both lists and reloads them. The query sorts by lastUsedDate descending, so
     * each list shows most recently used devices first.
     */
    fun loadStoredDevices() {
        btRoverDevices.list.clear()
        btBaseDevices.list.clear()
        val storedDevices = (App.getContext() as App).boxStore.boxFor(StoredDevice::class.java).query()
                .orderDesc(StoredDevice_.lastUsedDate)
                .build()
                .find()
        for (storedDevice in storedDevices) {
            // role: 2 = rover, 1 = base, 0 = unknown (guessed from the name suffix)
            when (storedDevice.role) {
                2 -> btRoverDevices.list.add(storedDevice)
                1 -> btBaseDevices.list.add(storedDevice)
                0 -> {
                    // A role-0 device with no name is skipped. Otherwise a name like "X1R" goes to
                    // rovers and "X1B" to bases, since any name not ending in 'R' counts as a
                    // base.
                    val name = storedDevice.name ?: continue
                    if (name.endsWith('R'))
                        btRoverDevices.list.add(storedDevice)
                    else
                        btBaseDevices.list.add(storedDevice)
                }
            }

        }
    }
}
