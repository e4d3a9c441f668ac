/*
 * Renders a section header column: a text group or else a title, then an optional subtitle, plus
 * trailing space on the home screen. Nothing is emitted, not even the modifier, unless a non-blank
 * title or subtitle exists.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.utils.Spacer

@Composable
fun SectionTitleCard(
  isHomeScreen: Boolean,
  modifier: Modifier = Modifier,
  title: TextItemViewData? = null,
  group: TextGroupViewData? = null,
  subtitle: TextItemViewData? = null,
) {
  // A group alone is still skipped here, because only the title and subtitle are checked.
  if (titleOrSubtitleExists(title, subtitle)) {
    Column(
      modifier = modifier
    ) {
      // The group wins, so a valid title is not drawn whenever group is non-null.
      if(group != null) {
        CommonTextGroupComponent(
          data = group
        )
      } else if(title != null && !title.text.isNullOrBlank()) {
        Spacer(16.dp)
        CommonTextItemComponent(
          data = title,
          maxLines = 2,
          minLines = 1
        )
      }
      if (subtitle != null && !subtitle.text.isNullOrBlank()) {
        // minLines = 2 makes a one-line subtitle keep a two-line height.
        CommonTextItemComponent(
          data = subtitle,
          maxLines = 2,
          minLines = 2
        )
      }

      if (isHomeScreen) {
        Spacer(16.dp)
      }
    }
  }
}

private fun titleOrSubtitleExists(
  titleViewData: TextItemViewData? = null,
  subtitleViewData: TextItemViewData? = null
): Boolean {
  // Null text counts as blank, so a title of spaces with a null subtitle gives false.
  return (titleViewData != null && !titleViewData.text.isNullOrBlank())
    || (subtitleViewData != null && !subtitleViewData.text.isNullOrBlank())
}
