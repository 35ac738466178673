/*
 * List data that also tracks a selected index in an observable int, starting at zero.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListSelect<T> extends ListData<T> {

    public final ObservableInt selectedPosition = new ObservableInt();

    public ListSelect(ObservableList<T> list, ItemBinding<T> itemBinding) {
        super(list, itemBinding);
    }

    public ListSelect(List<T> list, ItemBinding<T> itemBinding) {
        super(list, itemBinding);
    }

    public T getSelectedItem() {
        // Reads the item at the current index; this throws on an empty list or on an index past
        // the end.
        return list.get(selectedPosition.get());
    }
}
