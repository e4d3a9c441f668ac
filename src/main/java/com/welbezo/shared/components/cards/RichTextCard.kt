/*
 * Wraps a rich-text card in a Box that carries the caller's modifier, and hands all rendering to
 * the supplied markdownView slot. The color defaults to the theme's onSurface and the style to
 * commonStyle P2.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Box
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

import com.welbezo.shared.commonStyle
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.commonui.components.Typography

@Composable
public fun RichTextCard(
  modifier: Modifier = Modifier,
  viewData: CardsViewData.RichTextCard,
  color: Color = MaterialTheme.colors.onSurface,
  style: TextStyle = commonStyle(Typography.P2),
  markdownView: @Composable (CardsViewData.RichTextCard, Color, TextStyle) -> Unit
) {
  Box(
    modifier = modifier
  ) {
    // The card draws no text itself: whatever markdownView emits becomes the Box's only content.
    markdownView(viewData, color, style)
  }
}
