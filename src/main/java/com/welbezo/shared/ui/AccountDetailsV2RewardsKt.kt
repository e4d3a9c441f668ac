/*
 * Holds a composable lambda that takes a Brush and draws one full-width box 48.dp tall.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.welbezo.shared.api.ats.di.applyRoundedClip

/**
 * Built like the fan cash and referrals lambdas apart from its height; applyRoundedClip gets 8.dp
 * and the Brush.
 */
internal val accountDetailsV2RewardsPlaceholder: @Composable (Brush) -> Unit = {
  Box(
    modifier = applyRoundedClip(
      8.dp,
      Modifier
        .fillMaxWidth()
        .height(48.dp),
      it,
    )
  )
}
