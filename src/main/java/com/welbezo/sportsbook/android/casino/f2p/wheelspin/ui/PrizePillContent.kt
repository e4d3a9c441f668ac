/*
 * Lays out a prize pill's row: an optional flag logo, then one line of text. It shares three
 * states with its caller: a scale, a text style derived from that scale, and a flag that gates
 * drawing. Each text layout that overflows shrinks the scale, which shrinks the text and logo and
 * brings another layout. The first layout that fits sets the flag, and the pill is drawn.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData
import com.welbezo.sportsbook.android.R
import com.welbezo.sportsbook.android.common.ui.StyleableText

@Composable
internal fun BoxScope.PrizePillContent(
  padding: PaddingValues,
  spacing: Float,
  viewData: PrizePillViewData,
  height: Float,
  logoScale: Float,
  scaleState: MutableFloatState,
  textStyleState: State<TextStyle>,
  flagEnabledState: MutableState<Boolean>,
) {
  Row(
    modifier = Modifier.padding(padding),
    horizontalArrangement = Arrangement.spacedBy(spacing.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    if (viewData.fanaticsFlag) {
      // Padding is the pill's vertical padding divided by 1.5; for the large pill's 4.5 that gives
      // 3dp above and below the logo.
      Box(modifier = Modifier.padding(vertical = (height / 1.5f).dp)) {
        // The logo side is scale times logoScale dp, so it shrinks with the text: 26 at scale 0.9
        // gives 23.4dp.
        Image(
          modifier = Modifier.size((scaleState.floatValue * logoScale).dp),
          painter = painterResource(R.drawable.fanatics_flag_logo),
          contentDescription = "Fanatics Flag",
        )
      }
    }

    StyleableText(
      text = viewData.text,
      textStyleable = viewData.prizePillStyleable,
      style = textStyleState.value,
      maxLines = 1,
      // Shrinks the text until it fits, then lets the pill be drawn.
      onTextLayout = { result ->
        if (result.hasVisualOverflow) {
          // Each overflowing layout multiplies the scale by 0.9, so two in a row leave 0.81 of the
          // starting size.
          scaleState.floatValue *= 0.9f
        } else {
          // Nothing in this file sets the flag back to false.
          flagEnabledState.value = true
        }
      },
    )
  }
}
