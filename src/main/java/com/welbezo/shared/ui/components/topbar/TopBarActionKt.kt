/*
 * Draws a clickable top-bar item as a row with a small tinted icon followed by its label. The
 * whole row is clipped to rounded corners so the click feedback follows that shape.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral75
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun TopBarAction(icon: DrawableResource, text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Clip comes before clickable so the ripple stays inside the rounded shape. Padding comes
    // after clickable so the padded area is also part of the touch target.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label text also serves as the icon's content description. Icon and text both use the
        // neutral75 color.
        Icon(
            painter = painterResource(icon),
            contentDescription = text,
            modifier = Modifier
                .size(13.dp),
            tint = MaterialTheme.colors.neutral75
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = text,
            color = MaterialTheme.colors.neutral75,
            style = commonStyle(Typography.P3)
        )
    }
}
