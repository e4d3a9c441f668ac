/*
 * Provides two composable lambdas that each take a Brush and lay out boxes in a full-width Row:
 * either one full-width box or two side-by-side boxes that share the width. Every box gets its
 * modifier from applyRoundedClip, given a dp value, a sizing modifier and the same Brush.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import com.welbezo.shared.api.ats.di.applyRoundedClip

/**
 * The 32.dp bottom padding means this row takes 88.dp of height around its 56.dp box.
 */
internal val walletCardPlaceholderFull: @Composable (Brush) -> Unit = {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(bottom = 32.dp),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    Box(
      modifier = applyRoundedClip(
        8.dp,
        Modifier
          .height(56.dp)
          .fillMaxWidth(),
        it,
      )
    )
  }
}

internal val walletCardPlaceholderSplit: @Composable (Brush) -> Unit = {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Both boxes use weight 1f with fill, so they split the width left after the spacer evenly: a
    // 328.dp row gives (328 - 8) / 2 = 160.dp each.
    Box(
      modifier = applyRoundedClip(
        40.dp,
        Modifier
          .weight(1f, true)
          .height(45.dp),
        it,
      )
    )
    Spacer(modifier = Modifier.width(8.dp))
    // This box is 40.dp tall against 45.dp for the first, so CenterVertically places it 2.5.dp
    // below the row's top.
    Box(
      modifier = applyRoundedClip(
        40.dp,
        Modifier
          .weight(1f, true)
          .height(40.dp),
        it,
      )
    )
  }
}
