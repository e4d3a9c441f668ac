/*
 * Renders a league scoreboard quick-link card as a vertical column, with the scoreboard body on
 * top and, below it, either a caption row capped in width and height or an optional blank gap of
 * the same 18 dp height. Clicks from both children go through the same itemSelected callback.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.Margins
import com.welbezo.shared.cards.models.CardsViewData
import com.welbezo.shared.components.CaptionCardComponent
import com.welbezo.shared.components.LeagueScoreboardCardBody
import com.welbezo.shared.core.cards.ScreenInputAction

@Composable
fun LeagueScoreboardQuickLinkViewDataComponent(
    data: CardsViewData.LeagueScoreboardQuickLinkViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
    showSpacer: Boolean = false
) {
    // Held in a local so the null check below can smart-cast it when it is passed to the caption
    // component.
    val captions = data.captions
    Column(
        verticalArrangement = Arrangement.spacedBy(Margins.defaultMargin.margin)
    ) {
        // The caller's modifier goes only to the body, while the caption builds its own fixed-size
        // modifier.
        LeagueScoreboardCardBody(
            data.eventChipHeader,
            data.action,
            modifier,
            itemSelected
        )
        // Captions show only when they are non-null and have at least one entry. A null or empty
        // list falls through to the spacer branch, which draws nothing when showSpacer is false.
        if (captions != null && !captions.captionData.isNullOrEmpty()) {
            com.welbezo.shared.components.CaptionCardComponent(
                captions,
                itemSelected,
                modifier = Modifier
                    .widthIn(max = 152.dp)
                    .height(18.dp),
            )
        } else if (showSpacer) {
            // Keeps the card height aligned with cards that show captions
            Spacer(modifier = Modifier.height(18.dp))
        }
    }

}
