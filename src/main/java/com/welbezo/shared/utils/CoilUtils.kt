package com.welbezo.shared.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Constraints
import coil3.compose.AsyncImagePainter
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Dimension
import coil3.size.Size
import coil3.size.SizeResolver
import coil3.svg.SvgDecoder

// A [SizeResolver] that uses the original image's size.
@Stable
val OriginalSizeResolver: SizeResolver = SizeResolver(Size.ORIGINAL)

/**
 * All bounds are zero, which toSizeOrNull maps to null.
 */
@Stable
val ZeroConstraints = Constraints(0, 0, 0, 0)

@Composable
fun imageRequestOf(model: Any?): ImageRequest {
    // An existing request is returned as is, so the composition context is not applied to it.
    if (model is ImageRequest) return model
    val context = LocalContext.current
    // A new request is built only when context or model changes.
    return remember(context, model) { ImageRequest.Builder(context).data(model).build() }
}

/**
 * Create an [ImageRequest]. The size resolver only depends on [ContentScale].
 */
@Stable
@Composable
fun imageRequestOfWithSizeResolver(model: Any?, contentScale: ContentScale): ImageRequest {
    // If the model is already an ImageRequest with a size resolver return it
    if (model is ImageRequest && model.defined.sizeResolver != null) return model

    // ContentScale.None draws the image unscaled, so it loads at original size. Other scales use a
    // remembered resolver, which keeps the request keys stable across recompositions.
    val sizeResolver = when (contentScale) {
        ContentScale.None -> OriginalSizeResolver
        else -> remember { ConstraintsSizeResolver() }
    }
    if (model is ImageRequest) {
        // The caller's request keeps its settings; only the size resolver is added.
        return remember(model, sizeResolver) {
            model.newBuilder()
                .size(sizeResolver)
                .build()
        }
    }

    val context = LocalContext.current
    return remember(context, model, sizeResolver) {
        ImageRequest.Builder(context)
            .data(model)
            .size(sizeResolver)
            .build()
    }
}

/**
 * Remember a [Painter] from the [data] loaded with an [SvgDecoder].
 */
@Composable
fun rememberSvgPainter(
    data: Any?
): AsyncImagePainter {
    // A new request is built on every recomposition.
    return rememberAsyncImagePainter(
        model = ImageRequest.Builder(LocalContext.current)
            .decoderFactory(SvgDecoder.Factory())
            .data(data)
            .build()
    )
}

/** Return the [Size] for the [Constraints], or null if they are zero. Unbounded sides are undefined. */
fun Constraints.toSizeOrNull(): Size? = when {
    // For example, a bounded maxWidth of 300 and an unbounded height give Size(300, Undefined).
    isZero -> null
    else -> Size(
        if (hasBoundedWidth) Dimension(maxWidth) else Dimension.Undefined,
        if (hasBoundedHeight) Dimension(maxHeight) else Dimension.Undefined,
    )
}
