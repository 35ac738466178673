/*
 * Holds firmware packs in an observable list with the item binding that renders them, and adds
 * nothing to ListSelect.
 */
package mobi.lanvilin.device.toolkit_l1.fragments.firmware

import androidx.databinding.ObservableArrayList

import me.tatarka.bindingcollectionadapter2.ItemBinding

import mobi.lanvilin.device.toolkit_l1.model.FirmwarePack
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect

class FirmwareListSelect(
    val itemBinding: ItemBinding<FirmwarePack>
) : ListSelect<FirmwarePack>(ObservableArrayList<FirmwarePack>(), itemBinding)
