/*
 * Shows one device operation picked by id and lets that operation's item binding choose the layout
 * and fill it. onCreate builds FieldBEEOperations from the device in the arguments and looks up
 * the operation. onCreateView inflates that binding's layout and onViewCreated binds the
 * operation's item into it, so both rely on onCreate having set the operation.
 */
package mobi.lanvilin.device.toolkit_l1.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.toolkit_l1.DeviceControlActivity;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEEOperations;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class DeviceOperationFragment extends Fragment {

	/**
	 * Set in onCreate through a raw cast, then used for both the layout and the item to bind.
	 */
	private Child<? super Object> operation;
    private ViewDataBinding binding;

    /**
     * The literal keys here must match the ones onCreate reads back.
     */
    public static DeviceOperationFragment newInstance(DeviceDescription deviceDescription, int operationId) {
        Bundle args = new Bundle();
        args.putParcelable("device description", deviceDescription);
        args.putInt("operation id", operationId);
        DeviceOperationFragment fragment = new DeviceOperationFragment();
        fragment.setArguments(args);
        return fragment;
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The host must be a DeviceControlActivity or this cast throws.
        DeviceControlActivity parentActivity = (DeviceControlActivity) getActivity();
        FieldBEEOperations fieldBEEOperations = new FieldBEEOperations(
                getActivity(),
                getArguments().getParcelable("device description"),
                parentActivity);
		operation = (Child) fieldBEEOperations.getOperationById(parentActivity, getArguments().getInt("operation id"));
	}

	@Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, operation.binding.layoutRes(), container, false);
        return binding.getRoot();
	}
	
	@Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binds the operation's item into the inflated binding using the operation's own
		// ItemBinding.
		operation.binding.bind(binding, operation.item);
	}
}
