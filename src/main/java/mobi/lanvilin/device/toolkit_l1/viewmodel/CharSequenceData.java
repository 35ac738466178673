package mobi.lanvilin.device.toolkit_l1.viewmodel;

import androidx.databinding.ObservableField;

/**
 * Data object with char sequence field
 */
public class CharSequenceData {
    /**
     * Null until a value is set.
     */
    public final ObservableField<CharSequence> text = new ObservableField<>();
}
