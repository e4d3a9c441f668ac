/*
 * Draws the odds text groups side by side, separated by the small margin. The whole row becomes
 * tappable only when the view data carries an action.
 */
package com.welbezo.shared.components.mybets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.MyBetsOddsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent

@Composable
fun OddsComponent(
    viewData: MyBetsOddsViewData,
    modifier: Modifier = Modifier,
    onAction: ((ScreenInputAction) -> Unit) = {}
) {
    // With no action, clickable is disabled, so taps do nothing; the let in onClick checks for
    // null again before calling onAction.
    val clickable = viewData.action != null
    Row(
        modifier = modifier.clickable(
            enabled = clickable,
            onClick = {
                viewData.action?.let { onAction(it) }
            }
        ),
        horizontalArrangement = Arrangement.spacedBy(Margins.smallMargin.margin),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One text group is drawn per entry, in list order, and an empty odds list gives an empty
        // row.
        viewData.odds.forEach {
            CommonTextGroupComponent(data = it)
        }
    }
}
