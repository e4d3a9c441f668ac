/*
 * Maps each shared CoreShape variant to the Compose Shape that draws it.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.graphics.CoreShape

/**
 * Capsule becomes CircleShape, whose fully rounded corners give a pill. RoundedCorner reads each
 * radius as dp, and start/end follow layout direction.
 */
public fun CoreShape.toComposeShape(): Shape =
    when (this) {
        is CoreShape.Capsule -> CircleShape
        is CoreShape.RoundedCorner -> RoundedCornerShape(
            topStart = CornerSize(topStart.dp),
            topEnd = CornerSize(topEnd.dp),
            bottomEnd = CornerSize(bottomEnd.dp),
            bottomStart = CornerSize(bottomStart.dp)
        )
        is CoreShape.Rectangle -> RectangleShape
    }
