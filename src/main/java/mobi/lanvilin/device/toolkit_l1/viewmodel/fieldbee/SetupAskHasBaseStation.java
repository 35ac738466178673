/*
 * Holds the two-answer list for the question of whether the user has a base station, with a true
 * value for yes and a false value for no, both rendered with list_item_1 and both reporting taps
 * to the supplied listener.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import java.util.Arrays;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListItem;

public class SetupAskHasBaseStation {
    /**
     * Fixed-size list from Arrays.asList; the yes entry comes first and the no entry second.
     */
    public final ListData<ListItem<Boolean>> answerList;

    /**
     * The listener gets the tapped ListItem and reads its Boolean value to tell the two answers
     * apart.
     */
    public SetupAskHasBaseStation(ListItem.ListItemClickListener<Boolean> clickListener) {
        answerList = new ListData<>(Arrays.asList(
                new ListItem<>(App.getContext().getString(R.string.have_bee_station), true),
                new ListItem<>(App.getContext().getString(R.string.dont_have_bee_station), false)),
                ItemBinding.<ListItem<Boolean>>of(16, R.layout.list_item_1)
                        .bindExtra(BR.listener, clickListener));

    }
}
