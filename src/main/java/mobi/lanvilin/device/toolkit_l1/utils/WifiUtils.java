/*
 * Classifies a scan result's security from its first bracketed capability block, using the text
 * before the first "-". EAP gives 2, WEP gives 1, and WPA or WPA2 give 0. Anything else, or no
 * block, gives -1. For example, "[WPA2-PSK-CCMP][ESS]" gives "WPA2", so 0, while "[ESS]" gives -1.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.net.wifi.ScanResult;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WifiUtils {
    public static final Pattern WIFI_CAPABILITIES_BLOCK = Pattern.compile("\\[([^\\]]+)\\]");

    public static int getWifiProtection(ScanResult scanResult) {
        String capabilities = scanResult.capabilities;
        Matcher groupMatcher = WIFI_CAPABILITIES_BLOCK.matcher(capabilities);

        if (groupMatcher.find()) {
            String protection = groupMatcher.group(1).split("-")[0];
            switch (protection) {
                case "EAP":
                    return 2;
                case "WEP":
                    return 1;
                case "WPA":
                case "WPA2":
                    return 0;

            }
        }
        return -1;
    }
}
