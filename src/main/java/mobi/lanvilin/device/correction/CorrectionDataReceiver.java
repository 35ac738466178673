/*
 * Sink for raw correction bytes, plus a setter for their format.
 */
package mobi.lanvilin.device.correction;

public interface CorrectionDataReceiver {
    void acceptCorrectionData(byte[] data);

    void setCorrectionDataFormat(CorrectionDataFormat format);
}
