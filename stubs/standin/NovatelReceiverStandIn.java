// Stand-in for a NovAtel-type smart antenna (a device outside this project, codes
// "novatel-ag-star", "leica-smart-ag", "eps-ag-dream"), working on a pair of streams. It answers the
// ASCII commands the app sends, each line with "[COM1]<OK" (replies carry the port prefix),
// LOG VERSIONA / LOG CHANCONFIGLISTA with a "#...A" log line, keeps the selected channel
// configuration, and sends NMEA (GGA, RMC) once its configuration is saved or a LOG GP... is
// requested, until UNLOGALL. It is no serial cable adapter: single cable bytes stay unanswered.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.CRC32;

public class NovatelReceiverStandIn extends NmeaReceiverStandIn {

    private static final String PORT = "[COM1]";
    private static final String[] CHANNEL_CONFIGS = {
            "2,14,GPSL1,4,SBASL1", "2,14,GPSL1,2,SBASL1", "2,14,GPSL1,12,GLOL1"};

    private int channelConfig = CHANNEL_CONFIGS.length;
    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());

    public NovatelReceiverStandIn(InputStream fromApp, OutputStream toApp, long periodMs) {
        super(fromApp, toApp, periodMs);
    }

    @Override
    public NmeaReceiverStandIn start() {
        return start(false);
    }

    /** The command lines received so far. */
    public List<String> getCommands() {
        synchronized (commands) {
            return new ArrayList<>(commands);
        }
    }

    @Override
    protected void onLine(String line) throws IOException {
        commands.add(line);
        String[] words = line.trim().split("\\s+");
        String command = words[0].toUpperCase();
        send(PORT + "<OK");
        if (command.equals("LOG") && words.length > 1) {
            String log = words[1].toUpperCase();
            if (log.equals("VERSIONA")) {
                sendLog("VERSIONA", "1,GPSCARD,\"STANDIN\",\"SN000001\",\"FW-1.0\"");
            } else if (log.equals("CHANCONFIGLISTA")) {
                sendLog("CHANCONFIGLISTA", channelConfig + "," + CHANNEL_CONFIGS.length + "," + String.join(",", CHANNEL_CONFIGS));
            } else if (log.startsWith("GP")) {
                setStreaming(true);
            }
        } else if (command.equals("SELECTCHANCONFIG") && words.length > 1) {
            channelConfig = Integer.parseInt(words[1]);
        } else if (command.equals("SAVECONFIG")) {
            setStreaming(true);
        } else if (command.equals("UNLOGALL")) {
            setStreaming(false);
        }
    }

    private void sendLog(String name, String body) throws IOException {
        String line = "#" + name + ",COM1,0,50.0,FINESTEERING,0,0.000,0,0,1;" + body;
        CRC32 crc = new CRC32();
        crc.update(line.substring(1).getBytes());
        send(PORT + line + String.format("*%08x", crc.getValue()));
    }
}
