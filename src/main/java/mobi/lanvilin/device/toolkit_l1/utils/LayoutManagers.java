/*
 * Adds a factory to the binding-collection library's LayoutManagers. For each RecyclerView it
 * creates a LinearLayoutManager from that view's context, with stackFromEnd set by the caller.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import androidx.recyclerview.widget.LinearLayoutManager;

public class LayoutManagers extends me.tatarka.bindingcollectionadapter2.LayoutManagers {

    public static LayoutManagerFactory linear(boolean stackFromEnd) {
        return recyclerView -> {
            LinearLayoutManager manager = new LinearLayoutManager(recyclerView.getContext());
            manager.setStackFromEnd(stackFromEnd);
            return manager;
        };
    }
}
