/*
 * Creates a Device for a described model. It first opens a connection through the given interface,
 * then builds the implementing class around that connection. NovatelSmartAg is built directly with
 * an extra argument of 0, and every other class is built through reflection.
 */
package mobi.lanvilin.device.service;

import android.content.Context;

import mobi.lanvilin.device.Device;
import mobi.lanvilin.device.connection.AbsConnection;
import mobi.lanvilin.device.logger.Logger;
import mobi.lanvilin.device.model.DeviceDescription;
import mobi.lanvilin.device.model.DeviceInterface;
import mobi.lanvilin.device.nmea.NovatelSmartAg;

public class DeviceFactory {
    public static Device createDevice(Context context, DeviceDescription description, DeviceInterface deviceInterface, Logger logger) throws Exception {
        AbsConnection connection = deviceInterface.createConnection(context, logger);
        if (description.getImplementingClass() == NovatelSmartAg.class) {
            return new NovatelSmartAg(context, connection, logger, 0);
        } else {
            // Needs a public (Context, AbsConnection, Logger) constructor; without one, reflection
            // throws and the exception goes to the caller.
            return (Device) description.getImplementingClass()
                    .getConstructor(Context.class, AbsConnection.class, Logger.class)
                    .newInstance(context, connection, logger);
        }
    }
}
