/*
 * Displays an image fetched from icon.url through Coil, with SVG decoding, in a box sized from the
 * icon's width and height in dp.
 */
package com.welbezo.shared.ui.components.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.welbezo.shared.commonui.components.NetworkIconViewData

@Composable
public fun NetworkIconView(
    icon: NetworkIconViewData,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
    alignment: Alignment = Alignment.Center,
) {
    // The painter loads asynchronously, so the box keeps its fixed size before and after loading.
    // With Fit, a 24 by 16 box shows the whole image scaled to fit inside it without cropping,
    // placed by alignment.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current).apply {
                // Adds the SVG decoder to this request so SVG data from the URL can be decoded.
                decoderFactory(SvgDecoder.Factory())
                data(icon.url)
            }.build()
        ),
        contentDescription = contentDescription,
        modifier = Modifier
            .size(icon.iconDimensions.width.dp, icon.iconDimensions.height.dp),
        alignment = alignment,
        contentScale = contentScale,
    )
}
