/*
 * Turns shared CoreAsset descriptions into the objects Coil and Lottie Compose load from.
 * buildImageRequest chooses the request data: resource images become drawable ids through
 * toDrawableRes, and URI images pass their uri unchanged. rememberImageRequest builds on it inside
 * composition, keeps the built request across recompositions, and adds a placeholder when
 * rendering in inspection mode so previews show an image without a load. rememberLottieAsset maps
 * a resource or URI Lottie to the matching composition spec and lets Lottie load and remember the
 * composition.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.ui.ext.toDrawableRes
import com.welbezo.sportsbook.android.ui.ext.toLottieRes

/**
 * Returns an instance of [ImageRequest.Builder] with the correct `data` field.
 */
public fun CoreAsset.Image.buildImageRequest(context: Context): ImageRequest.Builder =
    ImageRequest.Builder(context)
        .data(
            when (this) {
                is CoreAsset.ResourceImage -> resource.toDrawableRes()
                is CoreAsset.UriImage -> uri
            }
        )

/**
 * Returns an instance of [ImageRequest] with the correct `data` field.
 * In inspection mode a placeholder is set: the resource itself, or a fallback drawable for URIs.
 */
@Composable
public fun CoreAsset.Image.rememberImageRequest(): ImageRequest {
    val context = LocalContext.current
    val previewMode = LocalInspectionMode.current
    // Keyed on the asset and the context, so a new request is built only when one of them changes.
    return remember(this, context) {
        buildImageRequest(context).apply {
            // The placeholder is set only in inspection mode; at runtime the request carries no
            // placeholder from here.
            if (previewMode) placeholder(
                when (val image = this@rememberImageRequest) {
                    is CoreAsset.ResourceImage -> image.resource.toDrawableRes()
                    is CoreAsset.UriImage -> R.drawable.casino_fallback_sq
                }
            )
        }.build()
    }
}

@Composable
public fun rememberLottieAsset(lottieAsset: CoreAsset.Lottie): LottieCompositionResult {
    // Resource animations load from raw resources through toLottieRes, while URI animations are
    // fetched by Lottie from the network address.
    val spec = when (lottieAsset) {
        is CoreAsset.ResourceLottie -> LottieCompositionSpec.RawRes(lottieAsset.resource.toLottieRes())
        is CoreAsset.UriLottie -> LottieCompositionSpec.Url(lottieAsset.uri)
    }
    // The result starts without a composition and receives one when loading finishes, so callers
    // must handle the not-yet-loaded state.
    return rememberLottieComposition(spec)
}
