/*
 * Shows one step of a FieldBEE setup flow. The step's FieldBEESetup arrives as a fragment
 * argument, and FieldBEESetupFlow turns it into a child view model that is bound to the layout
 * together with a SetupToolbar. Two lambdas are handed to FieldBEESetupFlow: one opens the next
 * step and the other starts DeviceControlActivity. Each next step is a new instance of this
 * fragment that replaces the current one in the same container.
 */
package mobi.lanvilin.device.toolkit_l1.fragments;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.RxFragment;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import mobi.lanvilin.device.toolkit_l1.DeviceControlActivity;
import mobi.lanvilin.device.toolkit_l1.databinding.FragmentFieldbeeSetupBinding;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEESetup;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEESetupFlow;
import mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee.SetupToolbar;

public class FieldBEESetupFragment extends RxFragment {

    private static final String ARG_SETUP = "setup";

    private final FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Packs the setup into the arguments bundle so the fragment can be recreated with it;
     * onCreateView reads it back under ARG_SETUP.
     */
    public static FieldBEESetupFragment newInstance(FieldBEESetup setup) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_SETUP, setup);
        FieldBEESetupFragment fragment = new FieldBEESetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        FragmentFieldbeeSetupBinding binding = FragmentFieldbeeSetupBinding.inflate(inflater, container, false);

        // Tags crash reports with a device name, preferring the base station over the rover; with
        // neither, the user id is left as it was.
        FieldBEESetup params = getArguments().getParcelable(ARG_SETUP);
        if (params != null && params.getBaseStation() != null) {
            crashlytics.setUserId(params.getBaseStation().getName());
        } else if (params != null && params.getRover() != null) {
            crashlytics.setUserId(params.getRover().getName());
        }
        SetupToolbar toolbar = new SetupToolbar(getActivity());
        if (params != null) {
            // Without a setup, no child view model is bound and only the toolbar is set. The first
            // lambda moves to the next step. The second opens DeviceControlActivity for the rover,
            // or for the base station when there is no rover, which is the opposite preference
            // from the crash tag above.
            binding.setChild(FieldBEESetupFlow.viewModelFor(
                    (RxAppCompatActivity) getActivity(),
                    this,
                    params,
                    toolbar,
                    (params2, addToBackStack, clearBackStack) -> this.lifecycle()
                            .filter(it -> it == FragmentEvent.RESUME)
                            .take(1)
                            .ignoreElements()
                            .subscribe(() -> {
                                        // Runs only after the first RESUME event from the
                                        // fragment's lifecycle, so the transaction is not
                                        // committed while the fragment is paused. The count check
                                        // keeps getBackStackEntryAt(0) off an empty stack. Popping
                                        // that bottom entry inclusively empties the whole stack:
                                        // with three entries, all three are removed.
                                        if (clearBackStack && getFragmentManager().getBackStackEntryCount() > 0) {
                                            getFragmentManager().popBackStackImmediate(getFragmentManager().getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        }
                                        // getId() is the container this fragment sits in, so the
                                        // new step takes its place; only when addToBackStack is
                                        // set does Back return to this step.
                                        FragmentTransaction ft = getFragmentManager().beginTransaction()
                                                .replace(getId(), FieldBEESetupFragment.newInstance(params2))
                                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                                        if (addToBackStack) {
                                            ft.addToBackStack(null);
                                        }
                                        ft.commit();
                                    },
                                    FirebaseCrashlytics.getInstance()::recordException),
                    params1 -> startActivity(new Intent(getActivity(), DeviceControlActivity.class)
                            .putExtra("device description",
                                    (params1.getRover() != null ? params1.getRover() : params1.getBaseStation()).getDeviceDescription())
                            .putExtra("device interface",
                                    (params1.getRover() != null ? params1.getRover() : params1.getBaseStation()).getDeviceInterface())
                    )));
        }

        binding.setTools(toolbar);

        return binding.getRoot();
    }

}
