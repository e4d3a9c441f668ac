/*
 * Draws a market footer as one centred, full-width row of text groups, each optionally followed by
 * an icon. Tapping anywhere on the row reports the footer's action to the caller. A null footer
 * draws nothing.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.welbezo.shared.Margins
import com.welbezo.shared.commonmarketui.model.display.MarketFooterViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun MarketFooterDisplayComponent(
   data: MarketFooterViewData?,
   itemSelected: (ScreenInputAction) -> Unit,
   modifier: Modifier = Modifier
) {
   data?.let {
      // The whole row is the tap target, and indication = null shows no press highlight. A tap
      // passes the footer's action, not any single group's.
      Row(
         modifier = modifier
            .fillMaxWidth()
            .clickable(
               indication = null,
               interactionSource = MutableInteractionSource(),
               onClick = {
                  itemSelected(it.action)
               }
            ),
         horizontalArrangement = Arrangement.Center,
         verticalAlignment = Alignment.CenterVertically
      ) {
         // The outer it is the footer; it is then rebound to each group and then to that group's
         // end icon. Groups are drawn in list order, each as its text followed by its optional
         // icon.
         it.text.groups.forEach {
            CommonTextItemComponent(it.text)
            it.endIcon?.let {
               // requiredSize keeps the icon at largeMargin square even when the row's constraints
               // are tighter.
               render(
                  data = it,
                  modifier = Modifier.requiredSize(Margins.largeMargin.margin),
                  padded = false,
                  contentDescription = "Expand or collapse dropdown arrow",
               )
            }

         }
      }
   }
}
