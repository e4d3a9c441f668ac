package com.welbezo.sportsbook.android.composeable.input

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.sportsbook.android.theme.AppTheme

/**
 * The 16 dp up/down chevron of an input field, drawn only while [visible]: the background colour
 * once the field has text, the on-primary colour while it is blank.
 */
class ChevronIcon(
    @JvmField val visible: Boolean,
    @JvmField val isUp: Boolean,
    @JvmField val text: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        if (visible) {
            val modifier = Modifier.size(16.dp)
            val icon = if (isUp) Chevron.Up else Chevron.Down
            val color = if (text.isNotBlank()) {
                AppTheme.getBackgroundColor(MaterialTheme.colors)
            } else {
                AppTheme.getOnPrimaryColor(MaterialTheme.colors)
            }
            Image(icon, null, modifier, colorFilter = ColorFilter.tint(color, BlendMode.SrcIn))
        }
    }
}
