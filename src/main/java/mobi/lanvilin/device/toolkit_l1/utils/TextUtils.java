/*
 * Formatting helpers for display text. They join navigation system names, bold a string, map a
 * stored device's role and rover-mode codes to labels, and test whether a string parses as a
 * number. Role labels come from string resources through the application context; rover-mode
 * labels are fixed English text.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.StoredDevice;
import mobi.lanvilin.ntrip.record.NavSystem;

public class TextUtils {

    /**
     * Both null and empty arrays give "". Constants are joined by name, so two systems A and B
     * yield "A, B".
     */
    public static String navSystemsString(NavSystem[] systems) {
        if (systems == null) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        if (systems.length > 0) {
            result.append(systems[0].name());
        }
        for (int i = 1; i < systems.length; i++) {
            result.append(", ");
            result.append(systems[i].name());
        }
        return result.toString();
    }

    public static CharSequence makeBold(CharSequence text) {
        Spannable result = new SpannableString(text);
        // The span covers the whole text. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge
        // later from turning bold.
        result.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }
    public static String getRoleString(StoredDevice device){
        // Role 1 is a base station and 2 an RTK receiver; any other code returns null, which
        // callers must handle.
        switch (device.getRole()){
            case 1:
                return App.getContext().getString(R.string.fieldbee_base_station);
            case 2:
                return App.getContext().getString(R.string.fieldbee_rtk_receiver);
            default:
                return null;
        }
    }

    public static String getRoverModeString(StoredDevice device){
        switch (device.getRoverMode()){
            case 1:
                return "Correction from FieldBee base station";
            case 2:
                // Mode 2 with no NTRIP settings falls through to the default message.
                if(device.getNtripSettings() != null)
                    return "Correction from NTRIP provider: " + device.getNtripSettings().getHost();
            default:
                return "No correction service configured";
        }
    }

    /**
     * Accepts anything Double.valueOf parses after trimming, including "1e3", "NaN" and
     * "Infinity"; str must not be null.
     */
    public static boolean stringIsNumbers(String str){
        try{
            Double.valueOf(str.trim());
            return true;
        } catch (NumberFormatException ex){
            return false;
        }
    }
}
