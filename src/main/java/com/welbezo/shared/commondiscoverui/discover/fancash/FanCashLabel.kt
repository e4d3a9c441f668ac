/*
 * Lists label options: NONE plus six number-named values, ONE through TEN.
 */
package com.welbezo.shared.commondiscoverui.discover.fancash

enum class FanCashLabel {
    NONE,
    ONE,
    TWO,
    THREE,
    FIVE,
    SIX,
    TEN,
}
