/*
 * Holds an x/y aspect pair; both components default to zero when omitted.
 */
package com.misaRen

data class CropRatio(
    val aspectX: Float = 0F,
    val aspectY: Float = 0F
) {
    override fun toString(): String = "AspectRatio(aspectX=$aspectX, aspectY=$aspectY)"
}
