/*
 * Shows the live drawable at a caller-given square size, tinted red when isLive is true and
 * otherwise left at Icon's default tint.
 */
package com.welbezo.shared.ui.components.icons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.welbezo.shared.lavaRed40
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.liveIcon
import org.jetbrains.compose.resources.painterResource

@Composable
public fun LiveIconIndicator(
    isLive: Boolean = true,
    size: Dp,
) {
    if (isLive) {
        // A null contentDescription makes accessibility services treat the icon as decorative.
        Icon(
            painter = painterResource(Res.drawable.liveIcon),
            contentDescription = null,
            modifier = Modifier
                .size(size),
            tint = lavaRed40,
        )
    } else {
        // Same drawable and size, but without a tint argument, so Icon uses its default tint taken
        // from the surrounding content color.
        Icon(
            painter = painterResource(Res.drawable.liveIcon),
            contentDescription = null,
            modifier = Modifier
                .size(size),
        )
    }
}
