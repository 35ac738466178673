/*
 * Bindable action: it inherits observable text and adds a progress flag, initially false, and a
 * status string, initially empty.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public abstract class ActionData extends CharSequenceData implements Action {
    public ObservableBoolean isShowProgress = new ObservableBoolean(false);
    public ObservableField<String> status = new ObservableField<>("");
}
