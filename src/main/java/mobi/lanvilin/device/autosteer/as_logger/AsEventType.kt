/*
 * Kinds of autosteer log event; AutosteerLogger writes each by its name.
 */
package mobi.lanvilin.device.autosteer.as_logger

enum class AsEventType {
    ERROR, REGULAR
}
