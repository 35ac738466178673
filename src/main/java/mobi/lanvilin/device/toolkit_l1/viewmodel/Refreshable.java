/*
 * Contract for objects that can reload their shown state on demand.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

public interface Refreshable {

    void refresh();
}
