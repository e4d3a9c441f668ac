package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The forward arrow icon (material AutoMirrored.Filled.ArrowForwardIos, which the icons library
 * builds once and caches), drawn in the given tint with no content description.
 */
class ArrowForwardIconContent(val tint: Color) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(Icons.AutoMirrored.Filled.ArrowForwardIos, contentDescription = null, tint = tint)
    }
}
