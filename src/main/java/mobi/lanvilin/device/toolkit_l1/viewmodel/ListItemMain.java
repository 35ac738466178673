/*
 * Named entry with a value and an observable status string held by reference, so whoever keeps
 * that field can update the bound row later. It is a separate class from ListItem and also starts
 * enabled.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class ListItemMain<T> {

    public final ObservableBoolean enable = new ObservableBoolean(true);

    public final CharSequence name;
    public final T value;
    public final ObservableField<String> status;

    public ListItemMain(CharSequence name, T value, ObservableField<String> status) {
        this.name = name;
        this.value = value;
        this.status = status;
    }

    public interface ListItemClickListener<T> {

        void onItemClick(ListItem<T> item);
    }
}
