/*
 * Builds prize pills in three fixed sizes on one shared renderer. The renderer owns the auto-fit
 * state: a scale reset for each viewData, a text style derived from it, and a draw gate. It passes
 * these to PrizePillContent, which shrinks the scale on overflow and opens the gate.
 * drawWithContent here skips drawing until the gate is open. A 5dp shadow in the border's shape is
 * added only when the pill style has a border.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welbezo.shared.casino.f2p.wheelspin.model.PrizePillViewData
import com.welbezo.sportsbook.android.theme.AppTypography
import com.welbezo.sportsbook.android.common.ui.StyledContent
import com.welbezo.sportsbook.android.common.ui.ext.toComposeShape

object PrizePillViews {

  // region Prize Pill

  @Composable
  fun renderPrizePill(modifier: Modifier, viewData: PrizePillViewData, horizontalPadding: Float, verticalPadding: Float, spacing: Float, iconSize: Float, textSize: TextUnit) {
    val contentPadding = PaddingValues(horizontalPadding.dp, verticalPadding.dp, horizontalPadding.dp, verticalPadding.dp)
    // remember has no keys here, so a different textSize passed later to the same call does not
    // change the base style.
    val baseTextStyle = remember { AppTypography.captionStyle.copy(fontSize = textSize) }
    // Starts at full size for each viewData and only shrinks while it is shown.
    val scale = remember(viewData) { mutableFloatStateOf(1f) }
    // Font size is the base size times the scale, so 12sp at scale 0.9 becomes 10.8sp. Keying on
    // scale means a new viewData's fresh scale also gets a fresh derived style.
    val textStyleState = remember(scale) { derivedStateOf { baseTextStyle.copy(fontSize = baseTextStyle.fontSize * scale.floatValue) } }
    // This state is not keyed on viewData, so once one layout has fit, the gate stays open even
    // while a new viewData's text is still shrinking.
    val flagEnabledState = remember { mutableStateOf(false) }
    // Content is only drawn once the text layout has settled.
    val scaleListener = remember<ContentDrawScope.() -> Unit> { { if (flagEnabledState.value) drawContent() } }

    StyledContent(
      modifier = modifier
        .drawWithContent(scaleListener)
        .then(
          viewData.prizePillStyleable.style.border?.let { border ->
            Modifier.shadow(elevation = 5.dp, shape = border.shape.toComposeShape())
          } ?: Modifier
        ),
      style = viewData.prizePillStyleable,
      alignment = Alignment.Center,
      content = {
        PrizePillContent(
          padding = contentPadding,
          spacing = spacing,
          viewData = viewData,
          height = verticalPadding,
          logoScale = iconSize,
          scaleState = scale,
          textStyleState = textStyleState,
          flagEnabledState = flagEnabledState,
        )
      },
    )
  }

  @Composable
  fun renderLargePrizePill(modifier: Modifier, viewData: PrizePillViewData) {
    // At each size the icon size equals the text size, so the logo starts as many dp wide as the
    // text is sp tall.
    renderPrizePill(modifier = modifier, viewData = viewData, horizontalPadding = 21f, verticalPadding = 4.5f, spacing = 10f, iconSize = 26f, textSize = 26.sp)
  }

  @Composable
  fun renderMediumPrizePill(modifier: Modifier, viewData: PrizePillViewData) {
    renderPrizePill(modifier = modifier, viewData = viewData, horizontalPadding = 11.6f, verticalPadding = 2.4f, spacing = 4f, iconSize = 12f, textSize = 12.sp)
  }

  @Composable
  fun renderSmallPrizePill(modifier: Modifier, viewData: PrizePillViewData) {
    // Each small value is the medium value times 0.8: 11.6 × 0.8 = 9.28 padding and 12 × 0.8 = 9.6
    // for text and icon.
    renderPrizePill(modifier = modifier, viewData = viewData, horizontalPadding = 9.28f, verticalPadding = 1.92f, spacing = 3.2f, iconSize = 9.6f, textSize = 9.6.sp)
  }

  // endregion

}
