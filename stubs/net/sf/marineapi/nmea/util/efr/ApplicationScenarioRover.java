// Stand-in for the marineapi fork's ApplicationScenarioRover (not served by Maven Central): the rover
// scenarios offered in a list; toInt() gives the ApplicationScenario code.
package net.sf.marineapi.nmea.util.efr;

public enum ApplicationScenarioRover {
    ROVER_LORA(ApplicationScenario.ROVER_LORA),
    ROVER_WIFI(ApplicationScenario.ROVER_WIFI),
    ROVER_LORA_WIFI(ApplicationScenario.Rover_LoRa_WiFi);

    private final ApplicationScenario scenario;

    ApplicationScenarioRover(ApplicationScenario scenario) {
        this.scenario = scenario;
    }

    public int toInt() {
        return scenario.toInt();
    }

    // Entry at a list position (the order of values()), null past the end.
    public static ApplicationScenarioRover valueOfPosition(int position) {
        return position >= 0 && position < values().length ? values()[position] : null;
    }
}
