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
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_close
import org.jetbrains.compose.resources.painterResource

/**
 * Reusable close icon button with consistent behavior
 *
 * @param size size of the icon, also used to derive the ripple radius
 * @param onButtonPressed on clicked of the button
 * @param modifier modifiers to apply
 */
@Composable
fun CloseIconButton(
    size: Float = 18f,
    modifier: Modifier = Modifier,
    onButtonPressed: () -> Unit,
) {
    // The ripple radius is half the icon size, so the bounded ripple spans the icon: the default
    // 18 gives a 9dp radius over an 18dp icon.
    val radius = (size / 2)
    // Remembered so the same interaction source survives recomposition and ripple state is not
    // reset.
    val interactionSource = remember { MutableInteractionSource() }

    Box(
        modifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = ripple(bounded = true, radius = radius.dp),
            role = Role.Button,
            onClick = onButtonPressed,
            onClickLabel = null
        )
    ) {
        // Accessibility services read this description, and the tint follows the theme's
        // onBackground colour.
        Icon(
            painter = painterResource(Res.drawable.ic_close),
            contentDescription = "Close Icon",
            modifier = Modifier.size(size.dp),
            tint = MaterialTheme.colors.onBackground
        )
    }
}
