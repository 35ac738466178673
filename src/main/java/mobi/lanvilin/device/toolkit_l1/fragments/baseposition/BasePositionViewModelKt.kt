/*
 * Helpers for base positions: one formats a position as three labelled lines for display, one
 * compares two positions by their horizontal location, and one rounds a Double to a set number of
 * decimal places.
 */
@file:JvmName("BasePositionViewModelKt")

package mobi.lanvilin.device.toolkit_l1.fragments.baseposition

import kotlin.math.round
import mobi.lanvilin.device.toolkit_l1.App
import mobi.lanvilin.device.toolkit_l1.R
import mobi.lanvilin.device.toolkit_l1.model.MapPosition

fun getMapPositioReadableData(mapPosition: MapPosition?): String {
    // A null position gives an empty string, so the status text is cleared.
    return mapPosition?.run {
        """
        ${App.getContext().getString(R.string.set_static_position_base_lat_hint)} ${this.latitude}
        ${App.getContext().getString(R.string.set_static_position_base_lon_hint)} ${this.longitude}
        ${App.getContext().getString(R.string.set_static_position_base_altitude_hint)} ${this.altitude}
    """.trimIndent()
    } ?: ""
}

/**
 * Altitude is ignored; positions within the six-decimal rounding count as equal.
 */
fun equalsByLocation(mapPosition: MapPosition, other: MapPosition): Boolean {
    return mapPosition.latitude.roundTo(6) == other.latitude.roundTo(6)
            && mapPosition.longitude.roundTo(6) == other.longitude.roundTo(6)
}

/**
 * For 1.23456789 with n = 6 the multiplier is 1000000, 1234567.89 rounds to 1234568, and the
 * result is 1.234568.
 */
fun Double.roundTo(n : Int) : Double {
    var multiplier = 1.0
    repeat(n) { multiplier *= 10 }
    return round(this * multiplier) / multiplier
}

@JvmName("roundValueTo") fun roundTo(x: Double, n: Int): Double = x.roundTo(n)
