/*
 * Draws a full-width account row title made of an optional leading image, the title text, a
 * flexible gap and an optional right chevron. Both overloads share this layout. The first tints
 * the text and chevron with the theme's neutral color. The second takes colors as strings, draws
 * the icon as a small tinted Icon and leaves the chevron untinted.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.neutral
import com.welbezo.shared.ui.components.icons.Chevron
import com.welbezo.shared.ui.extensions.colorOfOrDefault
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

/**
 * The defaults give a plain row with no icon and a chevron shown. The image reuses the title text
 * as its content description.
 */
@Composable
fun AccountItemTitle(
    text: String,
    icon: DrawableResource? = null,
    showChevron: Boolean = true,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The icon and its 8 dp gap are emitted together, so a null icon leaves the text flush
        // with the start of the row.
        icon?.let {
            Image(
                painter = painterResource(it),
                contentDescription = text,
            )
            Spacer(Modifier.size(8.dp))
        }
        Text(
            text = text,
            color = MaterialTheme.colors.neutral,
            style = Typography.P3_SemiBold.commonStyle()
        )
        // This weighted spacer takes all leftover width and pushes the chevron to the end edge,
        // which works because the row fills the maximum width.
        Spacer(Modifier.weight(1f))
        // The chevron is decorative, so its content description is null, and it is tinted neutral
        // to match the text.
        if (showChevron) {
            Image(
                imageVector = Chevron.right,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(MaterialTheme.colors.neutral),
            )
        }
    }
}

/**
 * This overload is chosen whenever a caller passes iconColor or titleColor. The color strings are
 * converted by colorOfOrDefault with a fallback color, so a malformed string still renders.
 */
@Composable
fun AccountItemTitle(
    text: String,
    icon: DrawableResource? = null,
    iconColor: String? = "#FFFFFF",
    titleColor: String? = "#5535f5",
    showChevron: Boolean = true,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // The icon is fixed at 12 dp and tinted. A null iconColor is replaced by the same string
        // as the default before conversion, with white as the fallback.
        icon?.let { icon ->

            Icon(
                painter = painterResource(icon),
                contentDescription = "check",
                modifier = Modifier.size(12.dp),
                tint = (iconColor ?: "#FFFFFF").colorOfOrDefault(Color.White),
            )
            Spacer(Modifier.size(8.dp))

        }

        // Uses titleColor, falling back to onSurface rather than neutral when it is null or invalid.
        Text(
            text = text,
            color = titleColor?.colorOfOrDefault(MaterialTheme.colors.onSurface) ?: MaterialTheme.colors.onSurface,
            style = Typography.P3_SemiBold.commonStyle()
        )
        Spacer(Modifier.weight(1f))
        if (showChevron) {
            // Unlike the first overload, no color filter is applied, so the chevron keeps the
            // colors of its own vector.
            Image(
                imageVector = Chevron.right,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
            )
        }
    }
}
