/*
 * Lays out, inside a caller's Row, a fixed logo followed by a run of remote header images, each
 * optionally preceded by a vertical divider. Images load asynchronously from imageUrl. An image
 * becomes tappable only when it carries a linkUrl, which is then handed to onLinkClicked.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.welbezo.shared.core.commonui.HeaderImage
import com.welbezo.shared.fanaticsRed
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_logo
import org.jetbrains.compose.resources.painterResource

@Composable
internal fun RowScope.TopBarLogosWithHeaderImages(
    headerImages: List<HeaderImage>,
    onLinkClicked: (String) -> Unit,
) {
    // The logo is 35dp tall and tinted with a fixed color. It has no content description, so
    // accessibility services skip it.
    Image(
        painter = painterResource(Res.drawable.ic_logo),
        contentDescription = null,
        modifier = Modifier.height(35.dp),
        colorFilter = ColorFilter.tint(fanaticsRed),
    )

    Spacer(modifier = Modifier.width(5.dp))
    // Every image adds a trailing 5dp spacer. For example, two images without dividers place 5dp,
    // image, 5dp, image, 5dp after the logo.
    headerImages.forEach { headerImage ->
        if (headerImage.showDivider) {
            Divider(
                modifier = Modifier
                    .size(width = 1.dp, height = 40.dp),
            )
            Spacer(modifier = Modifier.width(5.dp))
        }
        // The context is required by ImageRequest.Builder; reading it inside the loop yields the
        // same composition local on each pass.
        val deviceContext = LocalContext.current
        // Width is capped at 70dp while height is fixed at 24dp, so a wide image cannot stretch
        // the row beyond that cap.
        AsyncImage(
            model = ImageRequest.Builder(deviceContext).data(headerImage.imageUrl).build(),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = 70.dp)
                .height(24.dp)
                .clickable(
                    enabled = headerImage.linkUrl != null,
                    onClick = {
                        headerImage.linkUrl?.let {
                            // Clicks are disabled when linkUrl is null, and the null-safe call
                            // also keeps a null link from ever reaching the callback.
                            onLinkClicked(it)
                        }
                    },
                ),
        )
        Spacer(modifier = Modifier.width(5.dp))
    }
}
