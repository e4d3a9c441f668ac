/*
 * Chooses which chip header composable to draw for an EventChipHeader by matching its concrete
 * variant, then forwards only the parameters that variant's component takes. Callers supply every
 * possible input up front. Tracker state, tracker data, bet info and the data-viz logger reach
 * only the hero variant, and isSelected reaches only the match variant.
 */
package com.welbezo.shared.components.cards

import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.welbezo.shared.cards.models.MyBetsInfoData
import com.welbezo.shared.cards.models.MyBetsTrackerToggleState
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.eventdetail.TrackerViewData
import com.welbezo.shared.eventpreview.model.EventChipHeader
import com.welbezo.shared.ui.components.sportsbook.eventchipheader.CondensedEventChipHeaderComponent
import com.welbezo.shared.ui.eventchipheader.HeroEventChipHeaderComponent
import com.welbezo.shared.ui.eventchipheader.MatchEventChipComponent
import com.welbezo.shared.ui.eventchipheader.RegularEventChipHeaderComponent
import com.welbezo.shared.ui.eventchipheader.SwitcherChipComponent
import com.welbezo.shared.ui.eventchipheader.TournamentEventChipHeaderComponent
import com.welbezo.shared.ui.eventchipheader.TournamentSwitcherChipComponent
import com.welbezo.shared.ui.models.DataVizLogType

/**
 * onClick has no default and may be null; it is passed unchanged to every branch that draws
 * something. The color default is read from MaterialTheme, so it follows the current theme.
 */
@Composable
fun EventChipHeaderComponent(
    modifier: Modifier = Modifier,
    item: EventChipHeader,
    color: Color = MaterialTheme.colors.background,
    onClick: (() -> Unit)?,
    initiatedThrough: String,
    itemSelected: (ScreenInputAction) -> Unit,
    state: MyBetsTrackerToggleState? = null,
    data: TrackerViewData? = null,
    allBetInfoData: MyBetsInfoData? = null,
    onDataVizLogged: (DataVizLogType) -> Unit = {},
    isSelected: Boolean = false
) {
    // Regular and condensed headers both receive a literal false as their third argument. Match
    // and tournament chips receive no color, so a caller's color has no effect on them.
    when (item) {
        is EventChipHeader.EventChipHeaderViewData -> RegularEventChipHeaderComponent(item, color, false, modifier, onClick)
        is EventChipHeader.CondensedEventChipHeaderViewData -> CondensedEventChipHeaderComponent(item, color, false, initiatedThrough, modifier, onClick)
        is EventChipHeader.HeroEventChipViewData -> Column {
            // The modifier is applied to the inner hero component, not to the wrapping Column.
            HeroEventChipHeaderComponent(modifier, item, color, onClick, itemSelected, state, data, allBetInfoData, onDataVizLogged)
        }
        is EventChipHeader.MatchEventChipViewData -> MatchEventChipComponent(item, onClick, itemSelected, initiatedThrough, isSelected)
        is EventChipHeader.TournamentEventChipViewData -> TournamentEventChipHeaderComponent(item, onClick, modifier)
        // Quick-link chips render nothing here.
        is EventChipHeader.LeagueScoreboardQuickLinkEventChipViewData -> {}
        is EventChipHeader.SwitcherEventChipViewData -> SwitcherChipComponent(item, color, modifier, onClick, itemSelected)
        is EventChipHeader.TournamentSwitcherEventChipViewData -> { TournamentSwitcherChipComponent(modifier, item, color, onClick, itemSelected) }
    }
}
