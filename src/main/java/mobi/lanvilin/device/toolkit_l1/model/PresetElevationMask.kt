/*
 * Holds a satellite elevation mask made of an elevation value and a CNR value, with an optional
 * display name. Equality and hashing use only elevation and cnr. A mask built without a name
 * therefore still matches the named preset with the same numbers. The companion builds the fixed
 * preset list with localised names.
 */
package mobi.lanvilin.device.toolkit_l1.model

import android.content.Context
import mobi.lanvilin.device.toolkit_l1.R

class PresetElevationMask(
    var name: String? = null,
    val elevation: Int,
    val cnr: Int,
) {
    /**
     * The javaClass check makes a subclass instance unequal to this class. The name is ignored, so
     * (null, 5, 34) equals the second preset.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PresetElevationMask

        if (elevation != other.elevation) return false
        return cnr == other.cnr
    }

    /**
     * This hash uses the same two fields as equals. For example, elevation 5 and cnr 34 give
     * 31*5+34 = 189.
     */
    override fun hashCode(): Int {
        var result = elevation
        result = 31 * result + cnr
        return result
    }

    companion object {
        /**
         * Returns a new list on each call, ordered as three levels then manual. Levels two and
         * three differ only in cnr, so both numbers are needed to tell them apart. The manual
         * entry is 0 and 0.
         */
        fun getPresetMasks(context: Context): List<PresetElevationMask> {
            val elevationLevels = arrayListOf<PresetElevationMask>()
            elevationLevels.add(
                PresetElevationMask(
                    name = context.getString(R.string.elevation_mask_level_1),
                    elevation = 7,
                    cnr = 34
                )
            )
            elevationLevels.add(
                PresetElevationMask(
                    name = context.getString(R.string.elevation_mask_level_2),
                    elevation = 5,
                    cnr = 34
                )
            )
            elevationLevels.add(
                PresetElevationMask(
                    name = context.getString(R.string.elevation_mask_level_3),
                    elevation = 5,
                    cnr = 25
                )
            )
            elevationLevels.add(
                PresetElevationMask(
                    name = context.getString(R.string.elevation_mask_manual),
                    elevation = 0,
                    cnr = 0
                )
            )

            return elevationLevels
        }
    }
}
