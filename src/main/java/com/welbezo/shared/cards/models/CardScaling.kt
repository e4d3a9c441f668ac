/*
 * Each scaling mode carries a height percentage between 0.0 and 100.0.
 */
package com.welbezo.shared.cards.models

enum class CardScaling(val heightPercent: Double) {
    SIZE_TO_FIT(0.0),
    SCALE_TO_FILL(100.0),
    CUSTOM_55(55.0),
    CUSTOM_40(40.0),
    CUSTOM_70(70.0),
}
