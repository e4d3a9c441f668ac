/*
 * Renders a knowledge-base card from a CardsViewData.KnowledgeBaseCard: a header row with an
 * optional icon and text, then a row of action buttons. Each button tap hands that button's
 * ScreenInputAction to the caller's itemSelected callback, so the caller decides what happens. No
 * state is held here; every value comes from viewData on each recomposition.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.icons.render
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackground
import com.welbezo.shared.ui.components.text.CommonTextItemComponent

@Composable
fun KnowledgeBaseCardComponent(
    modifier: Modifier = Modifier,
    viewData: CardsViewData.KnowledgeBaseCard,
    itemSelected: (ScreenInputAction) -> Unit
) {
    // The caller's modifier is clipped to an 8dp rounded shape, and the background slot is given
    // an empty lambda.
    BoxWithBackground(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp)),
        background = { }
    ) {
        // The Column is clipped again with the same 8dp corners before padding, so its content
        // keeps the card's rounded outline.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .padding(Margins.largeMargin.margin)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The icon is drawn only when header.startIcon is non-null; when it is null, the
                // text starts at the row's start edge.
                viewData.header.startIcon?.render(
                    modifier = Modifier.size(24.dp),
                    contentDescription = "help icon"
                )
                CommonTextItemComponent(
                    data = viewData.header.text
                )
                // The trailing weighted Spacer takes up all leftover width, which keeps the icon
                // and text packed at the start of the row.
                Spacer(modifier = Modifier.weight(1f))
            }
            // If viewData.buttons is empty, this row still exists but has no children.
            Row(
                horizontalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth()
            ) {
                // Each button gets weight(1f), so buttons split the row equally after the
                // defaultMargin gaps. For example, two buttons each take half of the width that is
                // left after one gap.
                viewData.buttons.forEach { buttonAction ->
                    val pad = Margins.defaultMargin.margin
                    // A button's enabled state comes from button.isActive. Its top padding of
                    // largeMargin separates the button row from the header.
                    CommonButtonViewDataComponent(
                        item = buttonAction.button,
                        isEnabled = buttonAction.button.isActive,
                        contentPadding = PaddingValues(
                            start = pad,
                            top = pad,
                            end = pad,
                            bottom = pad,
                        ),
                        modifier = Modifier
                            .weight(1f)
                            .padding(top = Margins.largeMargin.margin)
                            .width(159.dp),
                        textAlign = TextAlign.Center,
                        onClick = { itemSelected(buttonAction.action) }
                    )
                }
            }
        }
    }
}
