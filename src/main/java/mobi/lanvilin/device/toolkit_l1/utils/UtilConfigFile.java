/*
 * Converts Wi-Fi device settings between JSON and EFR0404Imp. saveWifiConfig builds a document
 * with a "device" name and a nested "config" object, then writes it to a file named after a code
 * in a fixed folder under external storage. parseWiFiConfig reads the "config" object of such a
 * document back using the same keys and ignores "device". wifi_mode is stored as the enum and
 * written in its string form, and parsing reads it back with WifiMode.valueOf, which accepts only
 * a constant name.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;

import mobi.lanvilin.device.toolkit_l1.model.EFR0404Imp;

import net.sf.marineapi.nmea.util.efr.WifiMode;

import org.json.JSONException;
import org.json.JSONObject;

public class UtilConfigFile {
    /**
     * Throws JSONException when the text is not JSON, when "config" or any key is missing, or when
     * a value has the wrong type. getInt also accepts numeric strings such as "2101". An unknown
     * wifi_mode throws IllegalArgumentException from valueOf instead.
     */
    public EFR0404Imp parseWiFiConfig(String decodedFile) throws JSONException {
        Log.d(getClass().getSimpleName(), "Parsing wifi config");

        JSONObject jObject = new JSONObject(decodedFile);
        JSONObject config = jObject.getJSONObject("config");

        // The values are read in the same order saveWifiConfig writes them.
        return new EFR0404Imp(WifiMode.valueOf(config.getString("wifi_mode")),
                config.getString("caster_ip"),
                config.getInt("caster_port"),
                config.getString("feeder_ip"),
                config.getInt("feeder_port"),
                config.getString("settings_server_ip"),
                config.getInt("settings_server_port"),
                config.getString("wifi_ssid"),
                config.getString("wifi_password"),
                config.getString("caster_mountpoint"),
                config.getString("feeder_mountpoint"),
                config.getString("caster_login"),
                config.getString("caster_password"),
                config.getString("feeder_login"),
                config.getString("feeder_password")
        );
    }
    /**
     * code becomes part of the file name, so saving again with the same code replaces the earlier
     * file. With the JSONObject put API, a null string value removes its key, so the saved file
     * would later fail in parseWiFiConfig. A JSONException is only logged, and nothing is written.
     */
    public void saveWifiConfig(String code,
                               String deviceName,
                               WifiMode wifiMode,
                               String casterIp,
                               int casterPort,
                               String feederIp,
                               int feederPort,
                               String settingsIp,
                               int settingsPort,
                               String wifiName,
                               String wifiPass,
                               String casterMount,
                               String feederMount,
                               String casterLogin,
                               String casterPass,
                               String feederLogin,
                               String feederPass) {

        JSONObject mainObject = new JSONObject();
        JSONObject config = null;


        try {
            config = new JSONObject();
            mainObject.put("device", deviceName);
            mainObject.put("config",config);
            config.put("wifi_mode", wifiMode);
            config.put("caster_ip", casterIp);
            config.put("caster_port", casterPort);
            config.put("feeder_ip", feederIp);
            config.put("feeder_port", feederPort);
            config.put("settings_server_ip",settingsIp );
            config.put("settings_server_port", settingsPort);
            config.put("wifi_ssid", wifiName);
            config.put("wifi_password",wifiPass );
            config.put("caster_mountpoint", casterMount);
            config.put("feeder_mountpoint", feederMount);
            config.put("caster_login",casterLogin);
            config.put("caster_password", casterPass);
            config.put("feeder_login", feederLogin);
            config.put("feeder_password", feederPass);
            String rawFileName = "Fieldbee_wifi_" + code;
            // The folder is created by save if it is missing.
            String path = Environment.getExternalStorageDirectory().getAbsolutePath()+"/lanviLin/FieldBEE/wifi_config";
            save(rawFileName, path, mainObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the folder if needed and writes data as UTF-8 to fileName + ".cfg". The file is
     * written from the start, replacing any earlier content. If the folder cannot
     * be created it returns silently; write errors are only logged.
     */
    private void save(String fileName, String path, String data) {
        File dir = new File(path);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return;
            }
        }
        FileOutputStream fOut;
        File file = new File(dir, fileName + ".cfg");
        try {
            // createNewFile only makes an empty file when none exists. Both branches then open the
            // file in overwrite mode, so earlier content is always replaced.
            if (file.createNewFile()) {
                fOut = new FileOutputStream(file);
            } else {
                fOut = new FileOutputStream(file, false);
            }
            // Closing pw also closes fOut through the writer chain.
            PrintWriter pw = new PrintWriter(new OutputStreamWriter(fOut
                    ,"UTF-8"));
            pw.print(data);
            pw.flush();
            pw.close();
            fOut.flush();
            fOut.close();
        } catch (IOException e) {
            // Reached by failures in createNewFile or when opening the stream or encoder.
            // PrintWriter records write errors for checkError instead of throwing them.
            Log.e("Exception", "File write failed: " + e.toString());
        }
    }
}
