/*
 * Callback that performs an action on a DeviceOperationViewModel.
 */
package mobi.lanvilin.device.toolkit_l1.model;

import mobi.lanvilin.device.toolkit_l1.viewmodel.DeviceOperationViewModel;

public interface OperationActionCallback {
    void performAction(DeviceOperationViewModel viewModel);
}
