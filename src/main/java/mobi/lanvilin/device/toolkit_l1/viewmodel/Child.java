/*
 * Immutable pair of an item and the ItemBinding to use with it. Both fields are public and final.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Class represents pair item binding
 */

public class Child<T> {

    public final ItemBinding<T> binding;
    public final T item;


    public Child(ItemBinding<T> binding, T item) {
        this.binding = binding;
        this.item = item;
    }
}
