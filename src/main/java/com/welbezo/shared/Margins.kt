/*
 * Named spacing values, each a dp size wrapped in Dimens; largeMargin and middleMargin are both 16
 * dp.
 */
package com.welbezo.shared

import androidx.compose.ui.unit.dp

object Margins {
    val defaultMargin = Dimens(8.dp)
    val smallMargin = Dimens(4.dp)
    val mediumMargin = Dimens(12.dp)
    val largeMargin = Dimens(16.dp)
    val middleMargin = Dimens(16.dp)
    val midLargeMargin = Dimens(24.dp)
    val xLargeMargin = Dimens(48.dp)

    val midRangeMargin = Dimens(20.dp)
}
