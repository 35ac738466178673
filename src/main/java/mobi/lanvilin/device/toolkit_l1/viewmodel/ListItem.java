/*
 * Named list entry carrying a value of any type, with an observable enable flag that starts true;
 * the nested listener receives the clicked item.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import androidx.databinding.ObservableBoolean;

public class ListItem<T> {

    public final ObservableBoolean enable = new ObservableBoolean(true);

    public final CharSequence name;
    public final T value;

    public ListItem(CharSequence name, T value) {
        this.name = name;
        this.value = value;
    }

    public interface ListItemClickListener<T> {

        void onItemClick(ListItem<T> item);
    }
}
