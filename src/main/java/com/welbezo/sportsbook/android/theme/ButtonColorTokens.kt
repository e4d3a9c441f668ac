package com.welbezo.sportsbook.android.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/** The background of secondary buttons: the Material scheme's secondary colour. */
fun Colors.buttonSecondary(): Color = secondary
