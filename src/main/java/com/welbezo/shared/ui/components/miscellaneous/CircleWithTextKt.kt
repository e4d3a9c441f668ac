package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape

import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

/**
 * A reusable UI component that renders a circular background with centered text.
 *
 * This composable displays a [CommonTextItemComponent] inside a styled `Box`,
 * applying background color, shape, and text properties based on the provided parameters.
 */
@Composable
fun CircleWithText(
    text:String,
    backgroundColor: Color = Color.White,
    textColor: String = "#000000",
    typography: Typography = Typography.P3,
    size: Dp = 16.dp,
    modifier: Modifier = Modifier

) {
  // The text colour is passed as an HTML-style string such as "#000000", while the background
  // takes a Color.
  val data = TextItemViewData(
      text=text,
      typography = typography,
      textColor = textColor
  )
  // size sets equal width and height, so CircleShape draws a circle. The shape only bounds the
  // background, so the text is not clipped to it.
  Box(
      modifier = modifier
          .size(size)
          .background(backgroundColor,CircleShape),
      contentAlignment = Alignment.Center
  ) {
      CommonTextItemComponent(data)
  }

}
