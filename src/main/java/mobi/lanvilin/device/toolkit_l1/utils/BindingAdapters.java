/*
 * Static binding helpers that push values onto Android views: visibility, spinner selection,
 * images and tints, dates, toolbar menus, password masking and two custom widgets. The main piece
 * fills a ViewGroup with children built from Child items, and each item inflates and binds its own
 * layout. When the bound list is an ObservableList, a ChildChangeListener stored on the view under
 * R.id.childListener keeps the children in step with the list's inserts, removals, moves and
 * changes, so the views are not rebuilt each time. Because the listener is stored on the view, the
 * next call can detach it from the old list before attaching it to the new one.
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.format.DateFormat;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ListenerUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import mobi.lanvilin.device.toolkit_l1.App;
import mobi.lanvilin.device.toolkit_l1.R;
import mobi.lanvilin.device.toolkit_l1.viewmodel.Child;

public class BindingAdapters {
    /**
     * Only the item animator is applied; the RecyclerView's layout manager is not changed.
     */
    public static void setLayoutManager(RecyclerView recyclerView, RecyclerView.ItemAnimator itemAnimator) {
        recyclerView.setItemAnimator(itemAnimator);
    }

    /**
     * Read side of two-way selection binding; AdapterView returns INVALID_POSITION (-1) when
     * nothing is selected.
     */
    public static int getSelectedItemPosition(AdapterView view) {
        return view.getSelectedItemPosition();
    }

    /**
     * Replaces any existing OnItemSelectedListener, so each user selection calls listener.onChange
     * and the binding then reads the value back through getSelectedItemPosition.
     */
    public static void setSelectedItemPosition(AdapterView view, int position, InverseBindingListener listener) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                listener.onChange();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Negative values, such as -1 for no selection, leave the current selection unchanged.
        if(position >= 0) {
            view.setSelection(position);
        }
    }

    /**
     * false maps to GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
     */
    public static void setVisibility(View view, boolean value) {
        view.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Single-item form: the group is always cleared and a fresh binding inflated, even when the
     * same item was shown before.
     */
    public static <T> void addChild(ViewGroup view, Child<T> item) {
        view.removeAllViews();
        view.addView(bindChild(LayoutInflater.from(view.getContext()), view, item).getRoot());
    }

    /**
     * List form, called with the previous and the new bound list. An unchanged reference returns
     * early; in-place changes to the same ObservableList reach the views through the tracked
     * listener instead.
     */
    public static <T> void addChild(ViewGroup view, List<Child<T>> oldValue, List<Child<T>> newValue) {
        if (oldValue == newValue) {
            return;
        }

        // One callback object per view is reused across calls, so the same listener moves from the
        // old list to the new one.
        ChildChangeListener<T> listener = (ChildChangeListener<T>) ListenerUtil.getListener(view, R.id.childListener);
        // Detaching first stops later changes to the old list from touching this view.
        if (listener != null && oldValue != null) {
            ((ObservableList<Child<T>>) oldValue).removeOnListChangedCallback(listener);
        }
        // A null list clears the children, but the tracked listener stays on the view for reuse.
        if (newValue == null) {
            view.removeAllViews();
        } else {
            // Plain lists are rendered once and not observed.
            if (newValue instanceof ObservableList) {
                if (listener == null) {
                    listener = new ChildChangeListener<>(view);
                    ListenerUtil.trackListener(view, listener, R.id.childListener);
                }
                ((ObservableList<Child<T>>) newValue).addOnListChangedCallback(listener);
            }
            // A new list reference always triggers a full rebuild, even when most items match.
            resetViews(view, newValue);
        }
    }

    /**
     * Inflates without attaching (attachToParent false) so the caller picks the insertion index,
     * then lets the item's binding object fill the layout with item.item.
     */
    private static <T> ViewDataBinding bindChild(LayoutInflater inflater, ViewGroup view, Child<T> item) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, item.binding.layoutRes(), view, false);
        item.binding.bind(binding, item.item);
        return binding;
    }

    /**
     * Children are added in list order, so child index i matches list index i. The listener's
     * index-based updates depend on this.
     */
    private static <T> void resetViews(ViewGroup view, List<Child<T>> items) {
        view.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        for (int i = 0; i < items.size(); i++) {
            view.addView(bindChild(inflater, view, items.get(i)).getRoot());
        }
    }

    /**
     * Mirrors list changes onto target's children position by position, relying on child i showing
     * list item i.
     */
    private static class ChildChangeListener<T> extends ObservableList.OnListChangedCallback<ObservableList<Child<T>>> {

        private final ViewGroup target;

        public ChildChangeListener(ViewGroup target) {
            this.target = target;
        }

        @Override
        public void onChanged(ObservableList<Child<T>> items) {
            // A change with no range information falls back to a full rebuild.
            resetViews(target, items);
        }

        @Override
        public void onItemRangeChanged(ObservableList<Child<T>> items, int positionStart, int itemCount) {
            // Each changed position gets a newly inflated view. Removing at i and adding at i
            // keeps every other child's index unchanged.
            LayoutInflater inflater = LayoutInflater.from(target.getContext());
            for (int i = positionStart, end = positionStart + itemCount; i < end; i++) {
                ViewDataBinding binding = bindChild(inflater, target, items.get(i));
                target.removeViewAt(i);
                target.addView(binding.getRoot(), i);
            }
        }

        @Override
        public void onItemRangeInserted(ObservableList<Child<T>> items, int positionStart, int itemCount) {
            LayoutInflater inflater = LayoutInflater.from(target.getContext());
            // Walks the new range backwards and always adds at positionStart, so each view pushes
            // the ones already added to the right. Example: positionStart 2, itemCount 3 adds
            // items 4, 3, 2 at index 2, which ends as 2, 3, 4.
            for (int i = positionStart + itemCount - 1; i >= positionStart; i--) {
                ViewDataBinding binding = bindChild(inflater, target, items.get(i));
                target.addView(binding.getRoot(), positionStart);
            }
        }

        @Override
        public void onItemRangeMoved(ObservableList<Child<T>> items, int fromPosition, int toPosition, int itemCount) {
            // Each pass removes whatever view sits at fromPosition, because the previous removal
            // shifted the next moved view into that slot. For a backward move (from > to), views
            // go to toPosition + i; for a forward move, each goes to toPosition.
            for (int i = 0; i < itemCount; i++) {
                View view = target.getChildAt(fromPosition);
                target.removeViewAt(fromPosition);
                target.addView(view, fromPosition > toPosition ? toPosition + i : toPosition);
            }
        }

        @Override
        public void onItemRangeRemoved(ObservableList<Child<T>> items, int positionStart, int itemCount) {
            // The index never advances: each removal shifts the next view to delete into
            // positionStart, and the loop runs itemCount times.
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                target.removeViewAt(positionStart);
            }
        }
    }

    public static void setImageViewRes(ImageView target, int imageRes) {
        target.setImageResource(imageRes);
    }

    /**
     * color is a packed ARGB value, not a resource id.
     */
    public static void setImageViewTint(ImageView target, int color) {
        target.setColorFilter(color);
    }

    /**
     * Unlike setImageViewTint, color here is a resource id resolved through the application
     * context. The same SRC_IN filter goes on both the indeterminate and the progress drawables,
     * so the bar is tinted in either mode.
     */
    public static void setProgressTint(ProgressBar bar, int color) {
        Resources resources = App.getContext().getResources();
        bar.getIndeterminateDrawable().setColorFilter(resources.getColor(color), PorterDuff.Mode.SRC_IN);
        bar.getProgressDrawable().setColorFilter(resources.getColor(color), PorterDuff.Mode.SRC_IN);

    }

    /**
     * With no drawable set, nothing happens. A colorRes of 0 clears the tint list instead of
     * resolving a resource.
     */
    public static void setImageViewTintRes(ImageView target, int colorRes) {
        if (target.getDrawable() != null) {
            Drawable wrapped = DrawableCompat.wrap(target.getDrawable());
            DrawableCompat.setTintList(wrapped, colorRes == 0 ? null : target.getResources().getColorStateList(colorRes));
            target.setImageDrawable(wrapped);
        }
    }

    /**
     * dateTime is epoch milliseconds, formatted with the device's locale date and time formats
     * joined by a space.
     */
    public static void setDateTimeText(TextView target, long dateTime) {
        Date date = new Date(dateTime);
        target.setText(
                DateFormat.getDateFormat(target.getContext()).format(date) + " "
                        + DateFormat.getTimeFormat(target.getContext()).format(date)
        );
    }

    public static void setEditorActionListener(TextView view, TextView.OnEditorActionListener listener) {
        view.setOnEditorActionListener(listener);
    }

    public static void setToolbarBackButton(Toolbar toolbar, boolean enabled, View.OnClickListener listener) {
        toolbar.setNavigationIcon(R.drawable.back_arrow_icon);
        toolbar.setNavigationOnClickListener(listener);
    }

    /**
     * Clearing first keeps repeated bindings from stacking menu items; a menuRes of 0 leaves the
     * menu empty but still sets the listener.
     */
    public static void setToolbarMenu(Toolbar toolbar, int menuRes, Toolbar.OnMenuItemClickListener listener) {
        toolbar.getMenu().clear();
        if (menuRes != 0) {
            toolbar.inflateMenu(menuRes);
        }
        toolbar.setOnMenuItemClickListener(listener);
    }

    /**
     * true removes the transformation so the text shows plainly; false masks it with a new
     * PasswordTransformationMethod.
     */
    public static void isShowPassword(EditText editText, boolean isShowPassword) {
        if (isShowPassword) {
            editText.setTransformationMethod(null);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
        }
    }

    /**
     * Same masking switch for any TextView.
     */
    public static void isShowPassword(TextView textView, boolean isShowPassword) {
        if (isShowPassword) {
            textView.setTransformationMethod(null);
        } else {
            textView.setTransformationMethod(new PasswordTransformationMethod());
        }
    }

    /**
     * clip is a percentage of the widget's quarter-circle sweep.
     */
    public static void setClipping(SemiCircleProgressBarView progressBarView, float clip){
        progressBarView.setClipping(clip);
    }

    /**
     * The widget rebuilds its background bitmap from this drawable resource and redraws.
     */
    public static void setCircleDrawable(SemiCircleProgressBarView progressBarView, int drawableResId){
        progressBarView.setBackgroundCircleDrawable(drawableResId);
    }

    public static void setOnItemSelected(Spinner spinner, AdapterView.OnItemSelectedListener listener) {
        spinner.setOnItemSelectedListener(listener);
    }

    public static void setCorrectionState(CorrectionStatusWidget widget, CorrectionStatusWidget.State state) {
        widget.setState(state);
    }

}
