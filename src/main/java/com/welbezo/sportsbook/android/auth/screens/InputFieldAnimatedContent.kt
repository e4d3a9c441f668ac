/*
 * Renders the status line under an input field, an optional alert icon followed by the error text,
 * as an object that an animated visibility block calls with its scope. The constructor fixes the
 * outer modifier, a minimum width and the field's view data. Each call lays these out as one
 * vertically centered row inside a padded column.
 */
package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.model.InputAlertIcon
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.ui.components.icons.AlertIcon
import com.welbezo.shared.ui.components.icons.AlertIconTint
import com.welbezo.shared.ui.components.icons.AlertIconType
import com.welbezo.sportsbook.android.theme.AppTypography

class InputFieldAnimatedContent(
  val modifier: Modifier,
  val horizontalPadding: Dp,
  val viewData: InputFieldViewData
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // The row is always laid out. When errorInfo is null its alpha is 0, which hides the icon and
    // text but keeps their space, so the column's height does not change as an error comes and
    // goes.
    Column(
      modifier = modifier
        .padding(horizontal = 16.dp, vertical = 8.dp)
        .defaultMinSize(minWidth = horizontalPadding),
      verticalArrangement = Arrangement.Center
    ) {
      // Only show the error if we pass in an error message
      Row(
        modifier = Modifier
          .defaultMinSize(minWidth = horizontalPadding)
          .alpha(if (viewData.errorInfo != null) 1f else 0f),
        verticalAlignment = Alignment.CenterVertically
      ) {
        when (viewData.icon) {
          InputAlertIcon.NONE -> {
            // No icon for this input field.
          }

          InputAlertIcon.RED_EXCLAMATION -> {
            AlertIcon(
              alertIconType = AlertIconType.Caution,
              tint = AlertIconTint.Red
            )
            // The 12dp gap is added only next to a drawn icon, so with NONE the text starts at the
            // row's edge.
            Spacer(modifier = Modifier.width(12.dp))
          }

          InputAlertIcon.GREEN_CHECK -> {
            // No tint is passed here, so the success icon uses AlertIcon's default tint.
            AlertIcon(
              alertIconType = AlertIconType.Success
            )
            Spacer(modifier = Modifier.width(12.dp))
          }
        }
        Text(
          text = viewData.errorInfo ?: "",
          style = AppTypography.baseTextStyle,
        )
      }
    }
  }
}
