/*
 * Bundles a bindable list with the item binding and the optional layout manager factory that a
 * bound collection view needs; layoutManager stays null unless it is given.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ListData<T> {

    public final ObservableList<T> list;
    public final ItemBinding<T> itemBinding;
    public final LayoutManagers.LayoutManagerFactory layoutManager;

    public ListData(ObservableList<T> list, ItemBinding<T> itemBinding) {
        this(list, itemBinding, null);
    }

    /**
     * Plain-List overload: the items are copied into a new observable list, so later changes to
     * the source list are not seen here.
     */
    public ListData(List<T> list, ItemBinding<T> itemBinding) {
        this(list, itemBinding, null);
    }

    public ListData(ObservableList<T> list, ItemBinding<T> itemBinding, LayoutManagers.LayoutManagerFactory layoutManager) {
        this.list = list;
        this.itemBinding = itemBinding;
        this.layoutManager = layoutManager;
    }

    public ListData(List<T> list, ItemBinding<T> itemBinding, LayoutManagers.LayoutManagerFactory layoutManager) {
        this(new ObservableArrayList<>(), itemBinding, layoutManager);
        // The copy goes into the fresh observable list that the delegated constructor has just
        // stored.
        this.list.addAll(list);
    }
}
