/*
 * Draws a status icon over a round coloured background, and maps CommonIcon and BannerIcon values
 * onto AlertIconType. AlertIcon gets its drawable from getDrawable and draws nothing when there is
 * none, as for Neutral. The tint can override the background colour, the icon colour, or both.
 */
package com.welbezo.shared.ui.components.icons

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.welbezo.shared.core.commonui.CommonIcon
import com.welbezo.shared.ui.components.banners.BannerIcon
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.alertIconAlertTriangle
import com.welbezo.ui_core_components.generated.resources.alertIconCheckCircle
import com.welbezo.ui_core_components.generated.resources.alertIconCircleClose
import com.welbezo.ui_core_components.generated.resources.alertIconCircleDownRight
import com.welbezo.ui_core_components.generated.resources.alertIconCircleX
import com.welbezo.ui_core_components.generated.resources.alertIconDiamondTiny
import com.welbezo.ui_core_components.generated.resources.alertIconLocation
import com.welbezo.ui_core_components.generated.resources.alertIconPlus
import com.welbezo.ui_core_components.generated.resources.trending_up_arrow

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource

@Composable
fun AlertIcon(
    alertIconType: AlertIconType,
    modifier: Modifier = Modifier,
    tint: AlertIconTint = AlertIconTint.Default,
    size: Dp = 16.dp
) {
    val drawableResource = getDrawable(alertIconType)
    // A Neutral type has no drawable, so the function returns before emitting anything and the
    // icon takes no space.
    val resource = drawableResource ?: return
    val innerColor = tint.innerColor
    // Size is applied before background, so the fill covers exactly the icon box. The corner
    // radius equals the size, for example 16.dp on a 16.dp box, which is more than half the side
    // and rounds the box into a circle. A null inner colour falls back to the type's
    // defaultInnerColor.
    val backgroundModifier = modifier.size(size).background(
        innerColor ?: alertIconType.defaultInnerColor, RoundedCornerShape(size)
    )
    val iconColor = tint.iconColor
    // Without an icon colour the drawable keeps its own colours. With a null content description,
    // accessibility services treat the image as decorative.
    Image(
        painter = painterResource(resource),
        modifier = backgroundModifier,
        contentDescription = null,
        colorFilter = if (iconColor != null) ColorFilter.tint(iconColor) else null
    )
}

// Entries of CommonIcon are matched by their declaration position
@Suppress("CyclomaticComplexMethod")
val CommonIcon.alertIcon: AlertIconType
    get() = when (ordinal) {
        // Ordinals 8 and 13 both map to Error. Ordinals not listed become Neutral, which AlertIcon
        // draws as nothing.
        5 -> AlertIconType.Success
        6 -> AlertIconType.Caution
        8 -> AlertIconType.Error
        12 -> AlertIconType.Positive
        84 -> AlertIconType.Custom(Res.drawable.alertIconDiamondTiny)
        13 -> AlertIconType.Error
        15 -> AlertIconType.Custom(Res.drawable.alertIconPlus)
        21 -> AlertIconType.Custom(Res.drawable.trending_up_arrow)
        else -> AlertIconType.Neutral
    }

/**
 * This when has no else branch, so every new BannerIcon entry needs a branch here.
 */
val BannerIcon.alertIconType: AlertIconType?
    get() = when (this) {
        BannerIcon.Success -> AlertIconType.Success
        BannerIcon.Caution -> AlertIconType.Caution
        BannerIcon.Error -> AlertIconType.Error
        BannerIcon.Positive -> AlertIconType.Positive
        BannerIcon.Refund -> AlertIconType.Custom(Res.drawable.alertIconCircleX)
        // Neutral yields null rather than AlertIconType.Neutral.
        BannerIcon.Neutral -> null
        BannerIcon.Location -> AlertIconType.Location
    }

/**
 * Custom carries its own drawable, and the null for Neutral triggers the early return in
 * AlertIcon.
 */
private fun getDrawable(alertIconType: AlertIconType): DrawableResource? = when (alertIconType) {
    is AlertIconType.Success -> Res.drawable.alertIconCheckCircle
    is AlertIconType.Caution -> Res.drawable.alertIconAlertTriangle
    is AlertIconType.Error -> Res.drawable.alertIconCircleClose
    is AlertIconType.Positive -> Res.drawable.alertIconCircleDownRight
    is AlertIconType.Neutral -> null
    is AlertIconType.Location -> Res.drawable.alertIconLocation
    is AlertIconType.Custom -> alertIconType.drawableRes
}
