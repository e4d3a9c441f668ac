/*
 * Draws one account balance row in Compose from the view data passed to the constructor. The
 * composable stacks a header row above an optional lower block. The header holds the leading icon,
 * the text group and the trailing icon if one is set. The lower block shows annotated texts and
 * then the optional text item. Nothing is kept between calls, so each recomposition reads the
 * constructor values again.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.accountv2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.IconViewData
import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.commonui.components.TextItemViewData
import com.welbezo.shared.ui.components.icons.IconView
import com.welbezo.shared.ui.components.text.CommonAnnotatedTextComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width

class AccountBalanceRowContent(
  val annotatedTexts: List<TextItemViewData>?,
  val leadingIcon: IconViewData.Local,
  val textGroup: TextGroupViewData,
  val trailingIcon: IconViewData.Local?,
  val textItem: TextItemViewData?
) {
  /**
   * As an operator extension on BoxScope, this can only be called as row() from inside a Box
   * content lambda.
   */
  @Composable
  operator fun BoxScope.invoke() {
    Column(
      modifier = Modifier.padding(horizontal = 24.dp, vertical = 12.dp)
    ) {
      Row(
        verticalAlignment = Alignment.CenterVertically
      ) {
        // Bottom padding lifts the leading icon 4dp, so it sits slightly higher than the
        // vertically centred text beside it.
        IconView(leadingIcon, modifier = Modifier.padding(bottom = 4.dp), false)
        Spacer(Modifier.width(8.dp))
        // weight(1f) gives the text group all the width left over, which pushes any trailing icon
        // to the far end; the test tag lets UI tests find the label.
        CommonTextGroupComponent(textGroup, modifier = Modifier.testTag("fancash balance label").weight(1f))
        trailingIcon?.let {
          IconView(it)
        }
      }
      // When annotatedTexts is null the whole lower block is skipped, text item included, so a
      // text item never renders on its own.
      annotatedTexts?.let {
        Spacer(Modifier.height(6.dp))
        CommonAnnotatedTextComponent(
          textItems = it,
        )
        Spacer(Modifier.height(2.dp))
        textItem?.let {
          CommonTextItemComponent(it)
        }
      }
    }
  }
}
