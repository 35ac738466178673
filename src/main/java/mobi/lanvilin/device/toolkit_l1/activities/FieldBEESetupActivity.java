/*
 * Starts the FieldBEE setup wizard. It builds a FieldBEESetup whose first step asks whether a base
 * station exists, seeds it from the role of a StoredDevice when one is passed, and shows
 * FieldBEESetupFragment over the content view. Because it extends BaseDeviceActivity, the same
 * extra also drives the device connection.
 */
package mobi.lanvilin.device.toolkit_l1.activities;

import android.os.Bundle;

import mobi.lanvilin.device.nmea.FieldBEE;
import mobi.lanvilin.device.toolkit_l1.fragments.FieldBEESetupFragment;
import mobi.lanvilin.device.toolkit_l1.model.FieldBEESetup;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;

public class FieldBEESetupActivity extends BaseDeviceActivity {
    /**
     * Same key string as in BaseDeviceActivity, so one intent extra serves both.
     */
    public static final String EXTRA_STORED_DEVICE = "stored device";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs only on first creation; after recreation the fragment manager restores the existing
        // fragment.
        if (savedInstanceState == null) {
            FieldBEESetup fieldBEESetup = new FieldBEESetup();
            fieldBEESetup.nextSteps("ask has base");

            Bundle extras = getIntent().getExtras();

            if (extras != null) {
                StoredDevice storedDevice = extras.getParcelable(EXTRA_STORED_DEVICE);
                if (storedDevice != null) {
                    // role 1 is the base station, role 2 the rover
                    switch (storedDevice.getRole()) {
                        case FieldBEE.ROLE_BASE_STATION:
                            fieldBEESetup.setBaseStation(storedDevice);
                            fieldBEESetup.setHasBaseStation(true);
                            fieldBEESetup.nextSteps("bond bt base", "view base");
                            break;
                        case FieldBEE.ROLE_ROVER:
                            fieldBEESetup.setRover(storedDevice);
                            // A rover counts as having a base station only when its rover mode is
                            // MODE_NTRIP_EF.
                            fieldBEESetup.setHasBaseStation(storedDevice.getRoverMode() == StoredDevice.MODE_NTRIP_EF);
                            fieldBEESetup.nextSteps("bond bt rover", "view rover");
                            break;
                    }
                }
            }

            // A device whose role matches neither case reaches this point with only the initial
            // step.
            getFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, FieldBEESetupFragment.newInstance(fieldBEESetup))
                    .commit();
        }
    }
}
