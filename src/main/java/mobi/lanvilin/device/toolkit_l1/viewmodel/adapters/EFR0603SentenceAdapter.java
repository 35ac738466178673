/*
 * Formats the magnetometer parameter response as nine decimal integer fields: pitch, roll and yaw
 * for the base, gyro and accelerometer readings.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import net.sf.marineapi.nmea.sentence.EFR0603Sentence;

class EFR0603SentenceAdapter extends OperationResponseAdapter<EFR0603Sentence> {
    /**
     * This constructor is public, but the class is package-private, so only code in this package
     * can create the adapter.
     */
    public EFR0603SentenceAdapter() {}

    @Override
    public void formatOperationResponse(EFR0603Sentence msg) {
        reset();

        formatOperationName("Magnitometer param");

        appendFieldLn("Pitch", "%d", msg::getPitch);
        appendFieldLn("Roll", "%d", msg::getRoll);
        appendFieldLn("Yaw", "%d", msg::getYaw);
        appendFieldLn("Gyro Pitch", "%d", msg::getGyroPitch);
        appendFieldLn("Gyro Roll", "%d", msg::getGyroRoll);
        appendFieldLn("Gyro Yaw", "%d", msg::getGyroYaw);
        appendFieldLn("Acc Pitch", "%d", msg::getAccPitch);
        appendFieldLn("Acc Roll", "%d", msg::getAccRoll);
        appendFieldLn("Acc Yaw", "%d", msg::getAccYaw);
    }
}
