/*
 * Passes a device description and an operation id to a fragment through its arguments Bundle, then
 * reads them back to set an operation object as a data-binding variable. setOperationArgs has to
 * run before setBinding, because setBinding reads the same two keys from the arguments. setBinding
 * also expects the host activity to be a DeviceControlActivity. The variable is set only when the
 * description is non-null and its implementing class is FieldBEEImpl or a subclass; in every other
 * case the binding is left unchanged.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.app.Fragment;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.nmea.FieldBEEImpl;
import mobi.lanvilin.device.toolkit_l1.DeviceControlActivity;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEEOperations;

public class DeviceControlOperationFragmentHelper {
    /**
     * Keys shared by the writer and reader methods below.
     */
    public static final String ARG_DEVICE_DESCRIPTION = "device description";
    public static final String ARG_OPERATION_ID = "operation id";

    public static void setOperationArgs(Fragment fragment, DeviceDescription description, int operationId) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_DEVICE_DESCRIPTION, description);
        bundle.putInt(ARG_OPERATION_ID, operationId);
        fragment.setArguments(bundle);
    }

    public static void setBinding(Fragment fragment,
                                  ViewDataBinding binding,
                                  int variableId) {
        Bundle bundle = fragment.getArguments();
        DeviceDescription description = bundle.getParcelable(ARG_DEVICE_DESCRIPTION);
        // Bundle.getInt yields 0 when the key is absent.
        int operationId = bundle.getInt(ARG_OPERATION_ID);
        DeviceControlActivity activity = (DeviceControlActivity) fragment.getActivity();
        // isAssignableFrom accepts FieldBEEImpl and any subclass of it.
        if (description != null && FieldBEEImpl.class.isAssignableFrom(description.getImplementingClass())) {
            FieldBEEOperations fieldBEEOperations = new FieldBEEOperations(fragment.getActivity(), description, activity);
            binding.setVariable(variableId, fieldBEEOperations.getOperationById(activity, operationId));
        }
    }
}
