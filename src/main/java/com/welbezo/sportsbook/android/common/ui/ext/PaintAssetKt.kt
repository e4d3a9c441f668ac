package com.welbezo.sportsbook.android.common.ui.ext

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.NoInspectorInfo
import com.welbezo.shared.commonui.style.CoreAsset

/**
 * Compose extension: `Modifier.paintAsset(CoreAsset.Image)`
 * See [Modifier.paint] for other parameters.
 */
public fun Modifier.paintAsset(
    asset: CoreAsset.Image,
    sizeToIntrinsics: Boolean = true,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter? = null,
    blendFlags: Int = 3,
): Modifier = composed(
    inspectorInfo = NoInspectorInfo,
    factory = PaintAssetModifier(asset, contentScale, blendFlags, sizeToIntrinsics, alignment, alpha = alpha, colorFilter = colorFilter),
)
