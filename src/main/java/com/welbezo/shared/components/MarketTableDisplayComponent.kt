/*
 * Renders a market's content by choosing one of three bet layouts from the type of its table
 * display. The table layout also draws an optional description and title above the table. Betslip
 * toggles and screen actions are passed down unchanged to whichever layout is chosen. A null
 * content, or any other display type, draws nothing.
 */
package com.welbezo.shared.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welbezo.shared.Margins
import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.GridBetDisplayComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupRowComponent
import com.welbezo.shared.ui.markets.MoveTheLineDisplayComponent
import com.welbezo.shared.ui.markets.TableBetDisplayComponent

@Composable
fun MarketTableDisplayComponent(
   data: MarketContentViewData?,
   toggleBetslipMarketSelection: (String) -> Unit,
   modifier: Modifier = Modifier,
   titleModifier: Modifier = Modifier,
   onAction: (ScreenInputAction) -> Unit = { _ -> }
) {
   data?.let {
      // The content's table field alone selects the branch, and the else case renders nothing.
      when (val display = it.table) {
         is MarketDisplay.TableDisplay -> {
            // Clip cuts long description text off at the edge instead of adding an ellipsis.
            it.descriptionText?.let {
               CommonTextItemComponent(it, Modifier.fillMaxWidth(), overflow = TextOverflow.Clip)
            }
            // Inside this lambda, it still refers to the content because the title is named. When
            // a description is shown above, the title is pulled up 4 dp toward it. In both cases
            // it gets defaultMargin of space below, before the table. titleModifier comes first,
            // so the caller's title modifiers are applied before the offset and padding.
            it.title?.let { title ->
                CommonTextGroupRowComponent(
                   data = title,
                   modifier = titleModifier.then(
                       if (it.descriptionText != null)
                        Modifier.offset(
                            y = (-4).dp
                        )
                       else
                        Modifier
                   ).padding(bottom = Margins.defaultMargin.margin),
                )
            }
            // Selection here goes through toggleBetslipMarketSelection and onAction, so
            // onSeeAllClicked does nothing. The caller's modifier reaches only this branch.
            TableBetDisplayComponent(
               display.table,
               onSeeAllClicked = {},
               toggleBetslipMarketSelection = toggleBetslipMarketSelection,
               onAction = onAction,
               modifier = modifier,
            )
         }
         is MarketDisplay.MoveTheLineDisplay -> {
            // This layout always fills the full width, whatever modifier the caller passed.
            // onAction is forwarded under the name itemSelected.
            MoveTheLineDisplayComponent(
               display,
               modifier = Modifier.fillMaxWidth(fraction = 1f),
               toggleBetslipMarketSelection = toggleBetslipMarketSelection,
               itemSelected = onAction
            )
         }
         is MarketDisplay.GridBetDisplayViewData -> {
            // The callbacks are passed by position here, so their order must follow the parameter
            // order of GridBetDisplayComponent.
            GridBetDisplayComponent(
               display,
               toggleBetslipMarketSelection,
               onAction
            )
         }
         else -> Unit
      }
   }

}
