/*
 * Turns corner radii view data into a Compose rounded corner shape.
 */
package com.welbezo.shared.utils

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.CornerRadiiViewData

fun CornerRadiiViewData.asRoundedCornerShape(): RoundedCornerShape {
    // The argument order is top-start, top-end, bottom-end, bottom-start, and each radius is
    // converted to dp through toFloat.
    return RoundedCornerShape(
        topStart.toFloat().dp,
        topEnd.toFloat().dp,
        bottomEnd.toFloat().dp,
        bottomStart.toFloat().dp
    )
}
