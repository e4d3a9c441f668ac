package com.welbezo.shared.cards

import android.content.Context
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Scale

/**
 * Builds a coil image request for the given casino image URL using the given scale.
 */
fun getCasinoCoilImageRequest(
    imageUrl: String,
    context: Context,
    scale: Scale = Scale.FIT
): ImageRequest = ImageRequest.Builder(context = context).apply {
    this.data(imageUrl)
    // Callers that omit scale get Scale.FIT; pass another Scale to change sizing.
    this.scale(scale)
    this.crossfade(true)
}.build()
