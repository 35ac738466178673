// Stand-in for the marineapi fork's ApplicationScenario (not served by Maven Central): codes as sent in EFR replies.
package net.sf.marineapi.nmea.util.efr;

public enum ApplicationScenario {
    TRANSPARENT(0), ROVER_WIFI(1), ROVER_LORA(2), BASE_WIFI(3), BASE_LORA(4), ROVER_FSK(5), BASE_FSK(6),
    BASE_LORA_WIFI(7), BASE_FSK_WIFI(8), Rover_LoRa_WiFi(9), TEST_ROVER_LORA(10), TEST_BASE_LORA(11), FLASH_M(12);

    private final int code;

    ApplicationScenario(int code) {
        this.code = code;
    }

    public int toInt() {
        return code;
    }

    public static ApplicationScenario valueOf(int code) {
        for (ApplicationScenario v : values()) {
            if (v.code == code) return v;
        }
        throw new IllegalArgumentException("ApplicationScenario code " + code);
    }
}
