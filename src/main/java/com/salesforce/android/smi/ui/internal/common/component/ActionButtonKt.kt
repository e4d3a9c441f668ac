/*
 * Renders a Material 3 elevated button labeled with text, letting callers set its container and
 * text colors, shape, border and label padding.
 */
package com.salesforce.android.smi.ui.internal.common.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight

import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * contentPadding pads the Text itself, so it adds to the button's default inner padding rather
 * than replacing it.
 */
@Composable
internal fun ActionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
    color: Color,
    textColor: Color,
    shape: Shape = RoundedCornerShape(SMIDimens.Radius.dp8),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(SMIDimens.Padding.dp4),
) {
  // Only the enabled colors are overridden; when enabled is false, the theme's disabled colors
  // apply instead.
  ElevatedButton(
      modifier = modifier,
      colors = ButtonDefaults.buttonColors(containerColor = color, contentColor = textColor),
      shape = shape,
      border = border,
      onClick = onClick,
      enabled = enabled,
  ) {
    // The label takes its color from the button's contentColor, which is textColor, and its weight
    // is forced to Light.
    Text(
        text = text,
        modifier = Modifier.padding(contentPadding),
        style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.Light),
    )
  }
}
