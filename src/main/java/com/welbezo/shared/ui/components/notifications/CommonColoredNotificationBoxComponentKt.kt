/*
 * Renders a rounded notification card from ColoredNotificationBoxViewData: an optional colored
 * strip on the start edge, a column holding title and description, and a trailing action icon. The
 * whole card is one click target. The icon is drawn only when a click callback exists, and
 * ActionIcon picks dismiss or navigate artwork from the view data's action and dismissible flag.
 * Clicks are passed to the caller as NotificationElements values.
 */
package com.welbezo.shared.ui.components.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxAction
import com.welbezo.shared.commonui.components.notification.ColoredNotificationBoxViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.extensions.toColor
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.ic_dismiss
import com.welbezo.ui_core_components.generated.resources.ic_navigate
import org.jetbrains.compose.resources.painterResource

@Composable
private fun ActionIcon(
  data: ColoredNotificationBoxViewData
) {
  // Branches are checked in order, and when neither matches nothing is drawn.
  when {
    // Dismissal takes precedence, so a Navigate action with isDismissible set still shows the 16dp
    // dismiss icon.
    data.action is ColoredNotificationBoxAction.Dismiss || data.isDismissible -> {
      Image(
        painter = painterResource(Res.drawable.ic_dismiss),
        contentDescription = "Action Item",
        modifier = Modifier.size(16.dp)
      )
    }
    // Reached only for a Navigate action that is not dismissible, and draws a smaller 12dp icon.
    data.action is ColoredNotificationBoxAction.Navigate -> {
      Image(
        painter = painterResource(Res.drawable.ic_navigate),
        contentDescription = "Action Item",
        modifier = Modifier.size(12.dp)
      )
    }
  }
}

@Composable
fun CommonColoredNotificationBoxComponent(
  modifier: Modifier = Modifier,
  viewData: ColoredNotificationBoxViewData,
  verticalPadding: Dp = 8.dp,
  onClick: ((NotificationElements) -> Unit)? = null
) {
  // Intrinsic max height lets the inner rows fill the card's height, so the start strip spans the
  // whole card; when toColor returns null the background falls back to Color.Unspecified.
  Surface(
    shape = RoundedCornerShape(6.dp),
    color = viewData.backgroundColor.toColor() ?: Color.Unspecified,
    elevation = 0.dp,
    modifier = modifier
      .height(IntrinsicSize.Max)
      .fillMaxWidth()
      .clickable(
        enabled = onClick != null
      ) {
        // A click anywhere on the card, including the icon, reports CONTENT, and the handler is
        // disabled when onClick is null.
        onClick?.invoke(NotificationElements.CONTENT)
      }
  ) {

    Row(
      modifier = Modifier.fillMaxHeight().fillMaxWidth()
    ) {
      // Colored strip along the start edge
      viewData.startColor?.let {
        val startColor = it.toColor() ?: Color.Unspecified
        Box(
          modifier = Modifier
            .fillMaxHeight()
            .width(3.dp)
            .clip(RoundedCornerShape(topStart = 6.dp, bottomStart = 6.dp))
            .background(startColor)
        )
      }
      // The padding is applied inside this row, so the strip stays flush with the card's edge.
      Row(
        modifier = Modifier.fillMaxHeight().fillMaxWidth()
          .padding(vertical = verticalPadding)
          .padding(start = 16.dp, end = 12.dp)
      ) {
        Row(
          horizontalArrangement = Arrangement.spacedBy(8.dp),
          verticalAlignment = Alignment.CenterVertically,
          modifier = Modifier
        ) {
          // The weight gives the text the remaining width, so the icon keeps its size at the end
          // of the row.
          Column(
            verticalArrangement = Arrangement.spacedBy(4.dp),
            modifier = Modifier.weight(1f)
          ) {
            viewData.title?.let {
              CommonTextGroupComponent(it)
            }
            viewData.description?.let {
              CommonTextItemComponent(it)
            }
          }
          // The icon appears only when onClick is set, whatever the action or dismissible flag
          // says.
          if (onClick != null) ActionIcon(viewData)
        }
      }
    }
  }
}
