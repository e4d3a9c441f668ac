/*
 * Draws a TextFieldMessage as one row: an optional alert icon and a 12dp gap, then small text in
 * onSurface at 75% alpha.
 */
package com.welbezo.shared.ui.components.text

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.AlertIconType

@Composable
internal fun TextFieldMessage(message: TextFieldMessage) {
    // A null value emits nothing, so no space is taken, while an empty string still draws the row.
    if (message.value != null) {
        Row(verticalAlignment = Alignment.Top) {
            // Neutral means neither icon nor spacer is drawn, and any other type draws both.
            if (message.icon != AlertIconType.Neutral) {
                // The icon centers itself vertically although the Row aligns children to the top,
                // so it stays mid-height beside multi-line text.
                AlertIcon(message.icon, Modifier.align(Alignment.CenterVertically), message.iconTint)
                Spacer(Modifier.width(12.dp))
            }
            Text(
                text = message.value,
                color = MaterialTheme.colors.onSurface.copy(alpha = 0.75f),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 16.sp
            )
        }
    }
}
