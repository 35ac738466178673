/*
 * List item that also carries an icon resource and a tint value, bound next to its name and value.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

public class IconListItem<T> extends ListItem<T> {

    public final int iconRes;
    public final int iconTint;

    public IconListItem(CharSequence name, T value, int icon, int iconTint) {
        super(name, value);
        this.iconRes = icon;
        this.iconTint = iconTint;
    }
}
