/*
 * Draws the parlay editor header: a back-or-close button pinned to the start edge, with a centered
 * title and an optional subtitle laid over it in the same Box. Both the system back gesture and
 * the on-screen button report the same headerItem.backAction through itemSelected, so the caller
 * handles leaving in one place. Each title or subtitle group becomes one text component, placed
 * side by side in a centered row.
 */
package com.welbezo.shared.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.BackIconButton
import com.welbezo.shared.ui.components.buttons.CloseIconButton
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.utils.BackHandler

@Composable
fun ParlayEditorHeaderComponent(
    headerItem: CardHeaderViewData.ParlayEditorHeader,
    modifier: Modifier = Modifier,
    itemSelected: ((ScreenInputAction) -> Unit),
) {
    // Handle back button
    BackHandler {
        // This sends the same action as the on-screen button, so a system back press and a tap
        // have an identical effect.
        itemSelected(headerItem.backAction)
    }
    Box(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp)
    ) {
        // isBackClose only chooses the icon. Both branches inset the button 16dp at the start edge
        // and send backAction.
        if (headerItem.isBackClose) {
            CloseIconButton(
                size = 40f,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterStart),
                onButtonPressed = {
                    itemSelected(headerItem.backAction)
                }
            )
        } else {
            BackIconButton(
                size = 40.dp,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .align(Alignment.CenterStart),
                onButtonPressed = {
                    itemSelected(headerItem.backAction)
                }
            )
        }
        // The Column is a later child of the Box, so it draws over the button. It fills the whole
        // width, so the text is centered across the full header rather than in the space after the
        // button.
        Column(
            modifier = Modifier.fillMaxWidth()
                .align(Alignment.Center)
        ) {
            // Title row
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally),
                horizontalArrangement = Arrangement.Center
            ) {
                // Each title group is drawn in list order within one centered row. An empty list
                // leaves the row blank.
                headerItem.title.groups.forEach { titleGroup ->
                    CommonTextGroupComponent(
                        data = titleGroup,
                        modifier = Modifier,
                        lineHeight = 4f
                    )
                }
            }

            // Subtitle row (if present)
            val subtitle = headerItem.subtitle
            if (subtitle != null) {
                // The 70dp side padding keeps wrapped subtitle text clear of the 40dp button plus
                // its 16dp inset (56dp). It applies on both sides so the subtitle stays centered.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 70.dp)
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Subtitle groups get 2dp padding on every side, while title groups sit flush
                    // against each other.
                    subtitle.groups.forEach { group ->
                        CommonTextGroupComponent(
                            data = group,
                            modifier = Modifier.padding(horizontal = 2.dp, vertical = 2.dp),
                            lineHeight = 4f
                        )
                    }
                }
            }
        }
    }
}
