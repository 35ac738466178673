/*
 * Format type taken by CorrectionDataReceiver; it declares no constants.
 */
package mobi.lanvilin.device.correction;

public enum CorrectionDataFormat {
}
