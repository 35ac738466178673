/*
 * View model for a titled single text field with a confirm action. The action is enabled only
 * while the text is non-empty. Confirming, by the action or by the keyboard's Done key, passes the
 * text to the consumer.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.manaschaudhari.android_mvvm.FieldUtils;

import mobi.lanvilin.device.toolkit_l1.utils.SimpleConsumer;

public class SingleInputConfirm implements Action, TextView.OnEditorActionListener {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> value = new ObservableField<>();
    public final ObservableField<Boolean> actionEnabled;
    private final SimpleConsumer<String> consumer;

    public SingleInputConfirm(String title, SimpleConsumer<String> consumer) {
        this.consumer = consumer;
        this.title.set(title);

        actionEnabled = FieldUtils.toField(FieldUtils.toObservable(value)
                .map(a -> !TextUtils.isEmpty(a)));
    }

    @Override
    public void performAction() {
        // Boolean.TRUE.equals also covers a field with no value yet, which counts as disabled.
        if (Boolean.TRUE.equals(actionEnabled.get()))
            consumer.accept(value.get());
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the Done key. Other actions, or Done with empty text, fall
        // through to the TextView's default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE && Boolean.TRUE.equals(actionEnabled.get())) {
            performAction();
            return true;
        }
        return false;
    }
}
