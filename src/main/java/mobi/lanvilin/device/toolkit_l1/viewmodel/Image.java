/*
 * Bindable image holding an icon resource and a tint in observable ints, so a bound view follows
 * later changes; both start at zero.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

import androidx.databinding.ObservableInt;

public class Image {

    public final ObservableInt res = new ObservableInt();
    public final ObservableInt tint = new ObservableInt();

    public Image() {
    }

    public Image(int imageRes, int tintColor) {
        this.res.set(imageRes);
        this.tint.set(tintColor);
    }
}
