/*
 * Draws a top bar's back button from the shared back_arrow drawable resource.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.back_arrow
import org.jetbrains.compose.resources.painterResource

/**
 * The back arrow of a top bar, tinted with arrowColor; a tap calls onBackClick.
 */
@Composable
fun CommonBackComponent(
    arrowColor: Color,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier goes on the IconButton, so it shapes the touch target, not the arrow.
    IconButton(onClick = onBackClick, modifier = modifier) {
        // The arrow is always 24dp, and its content description is the fixed text "Back", not a
        // string resource.
        Icon(
            painter = painterResource(Res.drawable.back_arrow),
            contentDescription = "Back",
            modifier = Modifier.size(24.dp),
            tint = arrowColor,
        )
    }
}
