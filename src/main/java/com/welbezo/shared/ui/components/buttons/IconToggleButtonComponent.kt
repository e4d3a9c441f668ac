/*
 * Renders a circular toggle that shows one of two drawables depending on checked and reports taps
 * through onCheckedChange. The caller holds the state, so the icon changes only after it passes a
 * new checked value back.
 */
package com.welbezo.shared.ui.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.welbezo.shared.blackBackground
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_toggle_checked
import com.welbezo.ui_core_components.generated.resources.ic_toggle_unchecked
import org.jetbrains.compose.resources.painterResource

@Suppress("MagicNumber")
@Composable
fun IconToggleButtonComponent(
    modifier: Modifier = Modifier,
    checked: Boolean,
    size: Int = 24,
    colorHex: String? = "#121212",
    onCheckedChange: (Boolean) -> Unit
) {
    // The background uses RectangleShape but comes after clip(CircleShape), so it still shows as a
    // circle; colorHex may be null and is resolved by colorOfOrDefault with blackBackground.
    IconToggleButton(
        modifier = modifier
            .clip(CircleShape)
            .size(size.dp)
            .background(colorOfOrDefault(colorHex, blackBackground), RectangleShape),
        checked = checked,
        onCheckedChange = onCheckedChange
    ) {
        // For example, checked = true selects ic_toggle_checked.
        val resource = if (checked) {
            Res.drawable.ic_toggle_checked
        } else {
            Res.drawable.ic_toggle_unchecked
        }

        // A null contentDescription leaves the image without a spoken label.
        Image(
            painter = painterResource(resource),
            contentDescription = null
        )
    }
}
