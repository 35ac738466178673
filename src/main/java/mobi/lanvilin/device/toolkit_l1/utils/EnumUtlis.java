/*
 * Returns each enum constant's toString text by trimming the brackets off Arrays.toString and
 * splitting on ", ".
 */
package mobi.lanvilin.device.toolkit_l1.utils;

import java.util.Arrays;

public class EnumUtlis {

    public static String[] getNames(Class<? extends Enum<?>> e) {
        // Example: "[A, B]" loses its first and last characters to become "A, B", then splits into
        // {"A", "B"}.
        return Arrays.toString(e.getEnumConstants()).replaceAll("^.|.$", "").split(", ");
    }
}
