/*
 * A small spinner for animated-visibility slots, drawn in the theme's medium scrim colour.
 */
package com.welbezo.android.betslip.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.theme.AppColors

/**
 * The lambda has AnimatedVisibilityScope as its receiver, so it can be passed where that scope is
 * supplied, though it never uses the scope.
 */
internal val AnimatedVisibilityIcon: @Composable AnimatedVisibilityScope.() -> Unit =
    {
        CircularProgressIndicator(modifier = Modifier.size(18.dp), color = AppColors.scrimMedium, strokeWidth = 2.dp)
    }
