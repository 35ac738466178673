package mobi.lanvilin.device.toolkit_l1.viewmodel.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import mobi.lanvilin.device.toolkit_l1.App;

/**
 * Formatter. Accepts raw API response and formats it for display on the screen.
 *
 * NOTE: {@link SpannableStringBuilder} is mutating, so reset method must be called before every use.
 * This class can be used appending several model's to single spannable string with call to
 * reset every time.
 */
public abstract class OperationResponseAdapter<T> implements ObservableTransformer<T, CharSequence> {

    /**
     * Shared mutable buffer that subclasses append to. apply() copies it on each emission, so a
     * later reset() does not change text already emitted.
     */
    protected SpannableStringBuilder sb = new SpannableStringBuilder();
    protected Context context = App.getContext();
    /**
     * When true, any upstream or formatting error is emitted as "Invalid data" and then the stream
     * completes.
     */
    protected boolean mapErrors;

    public OperationResponseAdapter(boolean mapErrors) {
        this.mapErrors = mapErrors;
    }

    public OperationResponseAdapter() {
        this(true);
    }

    /**
     * Format operation name with default style. I.e: large font.
     */
    protected void formatOperationName(String operation) {
        SpannableString s = SpannableString.valueOf(operation);
        // The 1.5x size span covers the whole operation name and nothing appended after it.
        s.setSpan(new RelativeSizeSpan(1.5f), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(s);
    }

    /**
     * Format single output entry. I.e:
     * this_is_field: this is value
     * <p>
     * Value is formatted with {@link String#format(String, Object...)} with given suppliers
     */
    protected void appendField(String fieldName, String value, AdapterSupplier... suppliers) {
        // Only the field name and ": " are bold. The formatted value is appended unstyled.
        SpannableString s = SpannableString.valueOf(fieldName + ": ");
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        sb.append(s).append(formatSuppliers(value, suppliers));
    }

    /**
     * Format single output entry on new line. I.e:
     * (new line)
     * this_is_field: this is value
     * <p>
     * Value is formatted with {@link String#format(String, Object...)} with given suppliers
     */
    protected void appendFieldLn(String field, String value, AdapterSupplier... suppliers) {
        SpannableString s = SpannableString.valueOf(field + ": ");
        s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The newline comes before the field here, whereas appendTextLn puts it after the text.
        sb.append('\n').append(s).append(formatSuppliers(value, suppliers));
    }

    protected void appendFieldLn(String field, String value, AdapterSupplier supplier) {
        appendFieldLn(field, value, new AdapterSupplier[]{supplier});
    }

    /**
     * Plain text line
     */
    protected void appendTextLn(CharSequence text) {
        sb.append(text).append('\n');
    }

    /**
     * Clear internal {@link SpannableStringBuilder}
     */
    public void reset() {
        sb.clear();
    }

    /**
     * Format response with given suppliers. Extract cause message and a simple class name in case
     * of errors
     */
    private String formatSuppliers(final String value, AdapterSupplier... suppliers) {
        // Suppliers run in order. The first one that throws stops the loop, and "SimpleName:
        // message", or just "SimpleName" when the message is null, replaces the whole value.
        final Object[] values = new Object[suppliers.length];
        try {
            for (int i = 0; i < suppliers.length; i++) {
                values[i] = suppliers[i].get();
            }
        } catch (Exception e) {
            String exception = e.getClass().getSimpleName();
            String message = e.getLocalizedMessage();

            return message != null ? exception + ": " + message : exception;
        }

        // value is always used as a format string, even with no suppliers, so a literal '%' in it
        // must be written as "%%".
        return String.format(value, values);
    }

    /**
     * Formats emitted value and pulses action to main looper thread
     */
    @Override
    public ObservableSource<CharSequence> apply(Observable<T> upstream) {
        Observable<CharSequence> result = upstream
                .<CharSequence>map(i -> {
                    formatOperationResponse(i);
                    // A copy is needed because sb is reused and cleared for the next response.
                    return new SpannableString(sb);
                })
                .observeOn(AndroidSchedulers.mainThread());

        // onErrorReturn comes after observeOn, so the fallback text replaces errors from both
        // formatting and upstream.
        return mapErrors ? result.onErrorReturn((e -> "Invalid data")) : result;
    }

    /**
     * Accepts raw model and format it for display on the screen via {@link #sb} mutating buffer
     */
    public abstract void formatOperationResponse(T response);

    public interface AdapterSupplier {
        Object get();
    }
}
