/*
 * Adds a save-flag selector to the list-select confirmation, and the package-private constructor
 * limits subclasses to this package.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelect;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListSelectConfirm;

public abstract class ListSelectSaveFlagConfirm<T> extends ListSelectConfirm<T> {

    public final SaveFlagSelect saveFlag = new SaveFlagSelect();

    ListSelectSaveFlagConfirm(ListSelect<T> parent) {
        super(parent);
    }
}
