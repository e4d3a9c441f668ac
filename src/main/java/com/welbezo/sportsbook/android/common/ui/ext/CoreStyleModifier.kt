/*
 * Builds one Modifier chain from a CoreStyle in a fixed order: the border, the content
 * description, the background colour, the background gradient and then the background asset. Each
 * part is appended to the receiver only when that part of the style is present. Gradients are
 * drawn through drawWithCache with a GradientDrawer, and every shape is turned into a Compose
 * shape on the way. A style with no border and no background, and a null description, returns the
 * receiver unchanged.
 */
package com.welbezo.sportsbook.android.common.ui.ext

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.graphics.orDefault
import com.welbezo.shared.commonui.style.CoreStyle
import com.welbezo.shared.ui.extensions.colorOfOrUnspecified

// The CoreStyle modifier (border, background colour, gradient and asset), moved out of
// _COROUTINE.AppUtils (the merged helper class its callers name _COROUTINE.b, member M) to sit
// beside the gradient drawer and asset painter it uses.

fun Modifier.applyStyleModifier(
    style: CoreStyle, contentScale: ContentScale, brandConfigurationFecSpacing: String?
): Modifier {
    val border = style.border
    var borderModifier: Modifier? = null
    // With a border, the part is outline, then gradient, then a clip to the border shape. The clip
    // is added even when the border has neither a colour code nor a gradient.
    if (border != null) {
        val shape = border.shape.toComposeShape()
        val colorCode = border.color
        // Without a colour code the outline is the empty Modifier, so only the gradient and the
        // clip remain.
        val outlineModifier = Modifier.then(
            colorCode?.let { Modifier.border(border.borderWidth.dp, it.colorOfOrUnspecified(), shape) } ?: Modifier
        )
        val gradientModifier = border.gradient?.let { gradient ->
            Modifier.drawWithCache(GradientDrawer(border.borderWidth, shape, gradient, 2) as CacheDrawScope.() -> DrawResult)
        }
        borderModifier = outlineModifier.then(gradientModifier ?: Modifier).clip(shape)
    }
    // Every border part sits before the description and all background parts in the chain.
    val semanticsModifier = this.then(borderModifier ?: Modifier)
    val background = style.background
    // This string is attached as the content description, with descendants left unmerged.
    val spacingModifier = brandConfigurationFecSpacing?.let { description ->
        Modifier.semantics(mergeDescendants = false) { contentDescription = description }
    }
    val backgroundColorModifier = semanticsModifier.then(spacingModifier ?: Modifier)
    // The colour and gradient backgrounds fall back to the default shape through orDefault when
    // the background declares none, unlike the asset clip below.
    val backgroundColorModifier1 = background?.color?.let { colorCode ->
        Modifier.background(colorCode.colorOfOrUnspecified(), background.shape.orDefault().toComposeShape())
    }
    val backgroundColorModifier2 = backgroundColorModifier.then(backgroundColorModifier1 ?: Modifier)
    val gradientBackgroundModifier = background?.gradient?.let { gradient ->
        val shape = background.shape.orDefault().toComposeShape()
        Modifier.drawWithCache(GradientDrawer(shape, gradient, 1.0f, 0) as CacheDrawScope.() -> DrawResult)
    }
    val gradientBackgroundModifier2 = backgroundColorModifier2.then(gradientBackgroundModifier ?: Modifier)
    var assetModifier: Modifier? = null
    // The asset is painted only when a background with an asset is present; a missing background
    // skips the colour, gradient and asset parts alike.
    if (background != null) {
        val asset = background.asset
        if (asset != null) {
            val resolvedAsset = Modifier.paintAsset(asset, contentScale = contentScale)
            val shape = background.shape
            // The clip is added only when the background declares a shape.
            if (shape != null) {
                assetModifier = Modifier.clip(shape.toComposeShape())
            }
            assetModifier = resolvedAsset.then(assetModifier ?: Modifier)
        }
    }
    // The asset parts come last, so they follow every border, description and colour part in the
    // chain.
    return gradientBackgroundModifier2.then(assetModifier ?: Modifier)
}
