package com.welbezo.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.utils.resize
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.theme.AppTypography.styleFor
import androidx.compose.material.Typography as MaterialTypography

/**
 * The text style of a [Typography] token: the preset that AppTypography keeps for it.
 */
@Composable
fun Typography.commonStyle(): TextStyle = styleFor()

@Composable
@JvmName("commonStyleOf")
fun commonStyle(type: Typography): TextStyle = type.commonStyle()

/** The Inter family that the text presets are set in. */
@Composable
fun Inter(): FontFamily = AppTypography.interFontFamily

/** The Material typography that CommonFbgTheme provides. */
@Composable
fun CommonTypography(): MaterialTypography = AppTypography.materialTypography

/**
 * The style with its font size and line height scaled from the design screen width to the current
 * one, as [resize] scales sizes.
 */
val TextStyle.resized: TextStyle
    @Composable
    get() = copy(
        fontSize = if (fontSize.isSp) resize(fontSize.value).sp else fontSize,
        lineHeight = if (lineHeight.isSp) resize(lineHeight.value).sp else lineHeight
    )
