/*
 * Builds a setup step that lists saved map positions above a floating button. Each row uses
 * list_item_map_position with setCallback bound as its listener, and the button's listener runs
 * callback.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel.fieldbee;

import android.view.View;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import mobi.lanvilin.device.toolkit_l1.BR;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.model.MapPosition;
import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;
import mobi.lanvilin.device.toolkit_l1.viewmodel.ListData;

public class SetupShowSaveStaticPositionBase extends SetupStepAction {

    public SetupShowSaveStaticPositionBase(SetupStepMessages messages,
                                    List<MapPosition> positions,
                                    SimpleConsumer<MapPosition> setCallback,
                                    Runnable callback) {
        super(messages);
        // positions is wrapped into ListData as given; an empty list gives no rows, only the
        // button.
        ListData list =
                new ListData<>(
                        positions,
                        ItemBinding.<MapPosition>of(16, R.layout.list_item_map_position)
                                .bindExtra(BR.listener, setCallback));

        item.add(new Child<>(
                ItemBinding.of(BR.data, R.layout.fragment_list_with_fab)
                        .bindExtra(BR.listener, (View.OnClickListener) v -> {
                            callback.run();
                        }),
                list
        ));
    }

}
