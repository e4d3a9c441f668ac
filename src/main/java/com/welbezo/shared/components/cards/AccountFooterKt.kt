/*
 * Renders an account footer from FooterViewData: nothing when it is unavailable, otherwise HTML
 * text above a row of remote images. Taps on text links go to the caller's onLinkClicked callback.
 * Taps on images open the image's linkUrl through the platform UriHandler, and any failure there
 * is logged rather than thrown.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.welbezo.shared.core.commonui.FooterImage
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent
import com.welbezo.shared.ui.components.text.LinkClick
import com.welbezo.shared.ui.components.text.LinkClickResolution
import com.welbezo.shared.utils.Spacer
import com.welbezo.shared.utils.sendLocalLog

@Composable
fun AccountFooter(footerViewData: FooterViewData,
                  onLinkClicked: (LinkClick) -> LinkClickResolution,
                  modifier: Modifier = Modifier) {
    when (footerViewData) {
        is FooterViewData.Unavailable -> { return }
        is FooterViewData.Available -> {
            AccountFooterAvailable(
                footerViewData.htmlText, footerViewData.imagesV2, onLinkClicked, modifier
            )
        }
    }

}

@Composable
private fun AccountFooterAvailable(text: String, images: List<FooterImage>,
                                   onLinkClicked: (LinkClick) -> LinkClickResolution,
                                   modifier: Modifier = Modifier) {
    // Read here because CompositionLocals can only be read during composition, not inside the
    // click lambda, which captures this handler instead.
    val uriHandler = LocalUriHandler.current

    Column(modifier = modifier.fillMaxWidth(1f)) {
        CommonHtmlTextComponent(htmlText = text, onLinkClick = onLinkClicked)
        Spacer(16.dp)
        Row(
            modifier = Modifier.fillMaxWidth(1f)
        ) {
            // Images lay out in list order within one row; an empty list leaves an empty row below
            // the spacer.
            images.forEach { image ->
                val imageRequest = ImageRequest.Builder(LocalContext.current)
                    .data(image.imageUrl)
                    .build()

                AsyncImage(
                    imageRequest,
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(enabled = image.linkUrl != null, onClick =
                        {
                            openImageLink(image, uriHandler)
                        })
                        .padding(end = 4.dp),
                    contentScale = ContentScale.Inside
                )
                // A spacer follows every image, including the last one.
                Spacer(12.dp)
            }
        }
    }
}

private fun openImageLink(image: FooterImage, uriHandler: UriHandler) {
    image.linkUrl?.let {
        try {
            // openUri can throw, for example when no app handles the URI; catching it keeps an
            // image tap from crashing the screen.
            uriHandler.openUri(it)
        } catch (e: Exception) {
            sendLocalLog("Failed to open link: $e")
        }
    }
}
