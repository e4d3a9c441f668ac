/*
 * Draws a checkbox row: a square box that fills and shows a tick when checked, followed by an HTML
 * label. The component keeps no state of its own. Both the box and the label call onCheckChanged
 * with the inverted value, so the caller must store the new value and pass it back as checked.
 * CustomCheckBox also works alone, and its default checkmark is built once by buildCheckmark and
 * then reused from a file-level variable.
 */
package com.welbezo.shared.ui.components.miscellaneous

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.welbezo.shared.AccentDarkThemeRed
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral55
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.ui.components.text.CommonHtmlTextComponent

/**
 * Checkbox with an HTML text label. Tapping the label toggles the checkbox.
 */
@Composable
public fun CommonCheckBoxComponent(
  text: String,
  style: TextStyle = Typography.P2.commonStyle(),
  checked: Boolean,
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  isRedCheckBoxColor: Boolean = false,
  alignment: Alignment.Vertical = Alignment.CenterVertically,
  onCheckChanged: (Boolean) -> Unit
) {

  // When disabled, neither the row nor the label fills the width, so the row shrinks to fit its
  // content.
  Row(
    modifier = if (enabled) modifier.fillMaxWidth() else modifier
  ) {
    // The unchecked border is red when isRedCheckBoxColor is set and neutral55 otherwise; once the
    // box is checked, the border is hidden.
    CustomCheckBox(
      modifier = Modifier.padding(top = 5.dp).align(alignment),
      checked = checked,
      onCheckedChanged = { onCheckChanged(it) },
      uncheckedColor = if (isRedCheckBoxColor) AccentDarkThemeRed else MaterialTheme.colors.neutral55,
      enabled = enabled,
    )

    Spacer(Modifier.width(14.dp))

    // Label taps are ignored while disabled; otherwise they send the inverse of checked, the same
    // as a tap on the box.
    CommonHtmlTextComponent(
      htmlText = text,
      modifier = if (enabled) {
        Modifier.fillMaxWidth()
      } else {
        Modifier
      }.align(Alignment.CenterVertically).padding(top = 4.dp),
      style = style,
      onClick = { if (enabled) onCheckChanged(!checked) }
    )
  }
}

// Checkmark icon, built on first use and reused afterwards.
private var cachedImageVector: ImageVector? = null

/**
 * The default checkmark reads the cached vector, so only the first call without a checkmark
 * argument builds it. Clicks on the box report !checked and are turned off when enabled is false.
 */
@Composable
public fun CustomCheckBox(
  modifier: Modifier = Modifier,
  checked: Boolean,
  checkmark: ImageVector = cachedImageVector ?: buildCheckmark(),
  size: CheckBoxSize = CheckBoxSize.LARGE,
  onCheckedChanged: (Boolean) -> Unit,
  uncheckedColor: Color = MaterialTheme.colors.neutral55,
  checkedColor: Color = MaterialTheme.colors.onBackground,
  checkmarkColor: Color = Color.Transparent,
  cornerRadius: Float = 1f,
  enabled: Boolean = true
) {
  val borderColor = if (!checked) {
    uncheckedColor
  } else {
    Color.Transparent
  }

  Box(
    modifier = modifier
      .size(toDp(size).dp)
      // cornerRadius is the border width; the corners themselves are fixed at 4dp.
      .border(BorderStroke(cornerRadius.dp, borderColor), RoundedCornerShape(4.dp))
      .background(if (checked) checkedColor else checkmarkColor, RoundedCornerShape(4.dp))
      .clickable(enabled = enabled) { onCheckedChanged(!checked) },
    contentAlignment = Alignment.Center
  ) {
    // The tick is drawn only when checked. Its tint is black on light fills and white on dark
    // ones; for example, a white checkedColor has luminance 1.0, which is above 0.5, so the tick
    // is black.
    if (checked) {
      Icon(
        imageVector = checkmark,
        contentDescription = "Checked",
        modifier = Modifier.height(15.dp).width(15.dp),
        tint = if (checkedColor.luminance() > 0.5f) Color.Black else Color.White
      )
    }
  }
}

private fun buildCheckmark() =
  ImageVector.Builder(
    name = "Filled.Done",
    defaultWidth = 24.0f.dp,
    defaultHeight = 24.0f.dp,
    viewportWidth = 24.0f,
    viewportHeight = 24.0f
  ).apply {
    // The outline traces a tick about 1.4 units thick: from (9,16.2) down-left to (4.8,12), across
    // to (3.4,13.4), down to the low point (9,19), up to (21,7), back to (19.6,5.6) and home.
    path(fill = SolidColor(Color.Black)) {
      moveTo(9.0f, 16.2f)
      lineTo(4.8f, 12.0f)
      lineToRelative(-1.4f, 1.4f)
      lineTo(9.0f, 19.0f)
      lineTo(21.0f, 7.0f)
      lineToRelative(-1.4f, -1.4f)
      lineTo(9.0f, 16.2f)
      close()
    }
  }.build().also {
    cachedImageVector = it
  }

/**
 * LARGE maps to 20 and SMALL to 14, and the result is used as the box side in dp.
 */
private fun toDp(size: CheckBoxSize) =
  when(size) {
    CheckBoxSize.LARGE -> 20
    CheckBoxSize.SMALL -> 14
  }.toFloat()
