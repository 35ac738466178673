/*
 * One operation with no arguments and no result, implemented by ActionData.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

public interface Action {
    void performAction();
}
