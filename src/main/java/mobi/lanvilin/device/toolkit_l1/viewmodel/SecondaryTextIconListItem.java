/*
 * Icon list item with a second line of text; name, value, icon and tint go to the parent
 * unchanged, and only secondaryText is stored here.
 */
package mobi.lanvilin.device.toolkit_l1.viewmodel;

public class SecondaryTextIconListItem<T> extends IconListItem<T> {

    public final CharSequence secondaryText;

    public SecondaryTextIconListItem(
            CharSequence name,
            CharSequence secondaryText,
            T value,
            int iconRes,
            int iconTint
    ) {
        super(name, value, iconRes, iconTint);
        this.secondaryText = secondaryText;
    }
}
