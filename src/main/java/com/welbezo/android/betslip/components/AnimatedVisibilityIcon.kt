package com.welbezo.android.betslip.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.X5
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.theme.AppColors

/**
 * Ignores the animation scope and the Int argument, so the icon looks the same in every animation
 * state. It is drawn at a fixed 18dp.
 */
internal val AnimatedVisibilityIcon: Function3<AnimatedVisibilityScope, Composer, Int, Unit> =
    { _, composer, _ ->
        X5.a(2, 0, 390, 24, AppColors.scrimMedium, 0L, composer, Modifier.size(18.dp))
    }
