package com.welbezo.sportsbook.android.theme

import androidx.compose.ui.text.TextStyle
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.sportsbook.android.theme.AppTypography.styleFor

/** The preset text style of a [Typography] token, in the call form the screens use. */
fun textStyleFor(typography: Typography): TextStyle = typography.styleFor()
