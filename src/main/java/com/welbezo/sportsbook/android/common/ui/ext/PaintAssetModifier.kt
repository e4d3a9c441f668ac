/*
 * Supplies the composed modifier body behind paintAsset. It turns the asset into a Coil request,
 * ensures the request has a size source, loads it with an async painter, and paints that with the
 * caller's alignment, scale, alpha and color filter. A size the request already defines wins.
 * ContentScale.None uses ImagePainters.originalSize. Any other scale uses a
 * ConstraintsSizeResolver, which also joins the modifier chain so layout constraints can reach it.
 * Non-default blend flags wrap the painter in ShapedPainter.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import coil.size.SizeResolver
import com.welbezo.shared.commonui.style.CoreAsset
import com.welbezo.sportsbook.android.utils.ConstraintsSizeResolver
import com.welbezo.sportsbook.android.utils.ImagePainters

/**
 * Returns a lambda that composed invokes in composition for each element using the modifier.
 */
internal fun PaintAssetModifier(
    image: CoreAsset.Image,
    contentScale: ContentScale,
    blendFlags: Int,
    sizeToIntrinsics: Boolean,
    alignment: Alignment,
    alpha: Float,
    colorFilter: ColorFilter?,
): @Composable Modifier.() -> Modifier = {
    val baseRequest = image.rememberImageRequest()
    // A request that already defines its size is used as it is.
    val imageRequest = if (baseRequest.defined.sizeResolver != null) {
        baseRequest
    } else {
        val sizeResolver: SizeResolver = if (contentScale == ContentScale.None) {
            ImagePainters.originalSize
        } else {
            // Remembered so the same resolver survives recomposition, keeping the request key
            // below stable.
            remember { ConstraintsSizeResolver() }
        }
        // Rebuilt only when the base request or the resolver changes, avoiding a new load on each
        // recomposition.
        remember(baseRequest, sizeResolver) {
            baseRequest.newBuilder()
                .size(sizeResolver)
                .build()
        }
    }
    val sizedModifier = this.then(
        imageRequest.sizeResolver as? ConstraintsSizeResolver ?: Modifier
    )
    val painter = rememberAsyncImagePainter(imageRequest, contentScale = contentScale)
    val info = BlendModeInfo(blendFlags)
    val shapedPainter: Painter = remember(painter, info) {
        // blendFlags 3 equals the default info, so the plain painter is used and no extra layer is
        // drawn. Any other value wraps it.
        info.takeUnless { it == ShapedPainter.defaultInfo }
            ?.let { ShapedPainter(painter, it) } ?: painter
    }
    sizedModifier
        .paint(
            shapedPainter,
            sizeToIntrinsics,
            alignment,
            contentScale,
            alpha,
            colorFilter,
        )
}
