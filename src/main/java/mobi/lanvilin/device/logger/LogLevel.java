/*
 * Severity levels a logged event can carry, from error to debug.
 */
package mobi.lanvilin.device.logger;

public enum LogLevel {
    ERROR, INFO, DEBUG
}
