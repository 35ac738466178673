/*
 * Lists every device description that DeviceManager reports as supported and tells the host
 * activity which one the user taps. onAttach requires the activity to implement ActivityCallbacks
 * and keeps a reference to it. onViewCreated installs a vertical RecyclerView whose adapter puts
 * each description's name into a one-line row with a click listener that calls onDeviceSelected
 * with that description.
 */
package mobi.lanvilin.device.toolkit_l1.fragments;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import mobi.lanvilin.device.client.DeviceManager;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.toolkit_l1.R;

public class DeviceListFragment extends Fragment {

    /**
     * Contract the host activity must implement; onAttach rejects any activity that does not.
     */
    public interface ActivityCallbacks {
        void onDeviceSelected(DeviceDescription deviceDescription);
    }

    private ActivityCallbacks activityCallbacks;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws at attach time rather than waiting for the first tap to fail.
        if (activity instanceof ActivityCallbacks) {
            activityCallbacks = (ActivityCallbacks) activity;
        } else {
            throw new IllegalArgumentException(
                    activity.getClass().getSimpleName() + " must implement " +
                            ActivityCallbacks.class.getSimpleName());
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull  View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(new DeviceListAdapter());
    }

    private class DeviceListAdapter extends RecyclerView.Adapter<DeviceViewHolder> {

        /**
         * Read once when the adapter is created, so later changes to the supported list are not
         * shown until a new adapter is built.
         */
        private List<DeviceDescription> devices = DeviceManager.getSupportedDevices();

        @Override
        public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The platform simple_list_item_1 layout contains a TextView with id text1, which
            // DeviceViewHolder looks up.
            View view = LayoutInflater.from(getActivity()).inflate(android.R.layout.simple_list_item_1, parent, false);
            return new DeviceViewHolder(view);
        }

        @Override
        public void onBindViewHolder(DeviceViewHolder holder, int position) {
            // Each bind sets a new listener that captures this position's description, so a
            // recycled row never fires for the device it showed before.
            DeviceDescription deviceDescription = devices.get(position);
            holder.textView.setText(deviceDescription.getName());
            holder.textView.setOnClickListener(v -> activityCallbacks.onDeviceSelected(deviceDescription));
        }

        @Override
        public int getItemCount() {
            // An empty supported list simply yields no rows.
            return devices.size();
        }
    }

    private class DeviceViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(android.R.id.text1);
        }
    }

}
