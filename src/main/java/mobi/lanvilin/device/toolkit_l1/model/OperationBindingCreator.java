/*
 * Creates an untyped object from an ActivityDeviceProvider; callers cast it.
 */
package mobi.lanvilin.device.toolkit_l1.model;

public interface OperationBindingCreator {
    Object create(ActivityDeviceProvider provider);
}
