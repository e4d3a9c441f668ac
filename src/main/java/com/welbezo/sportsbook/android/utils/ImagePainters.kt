package com.welbezo.sportsbook.android.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import coil.size.Size
import coil.size.SizeResolver

object ImagePainters {
    /** Loads an image at its original size. */
    val originalSize: SizeResolver = SizeResolver(Size.ORIGINAL)

    val zeroConstraints: Constraints = Constraints(0, 0, 0, 0)
}

/**
 * Composable-only, since the Context comes from the current composition. Each call builds a fresh
 * request for imageUrl, which is passed on unchanged; SVG images are decoded too.
 */
@Composable
fun rememberImagePainter(imageUrl: String?): AsyncImagePainter {
    val request = ImageRequest.Builder(LocalContext.current)
        .decoderFactory(SvgDecoder.Factory())
        .data(imageUrl)
        .build()
    return rememberAsyncImagePainter(request)
}
