/*
 * Draws a back-arrow icon of the given size inside a clickable Box. Taps are reported through
 * onButtonPressed, and the Box is marked as a button for accessibility. The ripple is bounded,
 * with a radius of half the size, so a 24.dp button gets a 12.dp ripple.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp

import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.back_arrow

import org.jetbrains.compose.resources.painterResource

@Composable
fun BackIconButton(
    size: Dp,
    modifier: Modifier = Modifier,
    onButtonPressed: () -> Unit,
) {

    // Remembered so that the same interaction source survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // The caller's modifier is applied before clickable, so any padding it adds lies outside the
    // tappable area.
    Box(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = ripple(
                    bounded = true,
                    radius = size / 2
                ),
                role = Role.Button,
                onClick = onButtonPressed
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The tint comes from the theme's secondaryVariant color, so the arrow's color follows the
        // active MaterialTheme.
        Icon(
            painter = painterResource(Res.drawable.back_arrow),
            contentDescription = "Close Icon",
            modifier = Modifier.size(size),
            tint = MaterialTheme.colors.secondaryVariant
        )
    }

}
