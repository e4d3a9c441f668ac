package com.welbezo.sportsbook.android.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import com.welbezo.shared.utils.resize

/**
 * The style with its font size scaled from the design width to the current screen width, as
 * [resize] scales sizes. A style without a font size is returned as it is.
 */
@Composable
fun scaledTextStyle(style: TextStyle): TextStyle =
    if (style.fontSize.isUnspecified) style else style.copy(fontSize = resize(style.fontSize.value).sp)
