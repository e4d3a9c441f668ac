package com.welbezo.shared

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.core.cards.ScreenInputAction
import com.welbezo.shared.header.EventDetailCardHeaderContent
import com.welbezo.shared.header.ParlayEditorHeaderComponent
import com.welbezo.shared.header.SearchHeaderComponent
import com.welbezo.shared.header.StatsHeaderComponent
import com.welbezo.shared.header.SwitcherHeaderComponent
import com.welbezo.shared.header.TitleSubtitleCloseHeaderComponent
import com.welbezo.shared.ui.models.DataVizLogType

/**
 * onAction is shared by the switcher, title-close and stats headers, so it carries no sign of
 * which one fired.
 */
@Composable
fun CardsHeaderComponent(
    data: CardHeaderViewData,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
    onIntChange: (Int) -> Unit = {},
    onAction: () -> Unit = { },
    lazyListState: LazyListState = rememberLazyListState(),
    onDataVizLog: (DataVizLogType) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    // The modifier applies to the column holding both the header and the content.
    Column(modifier = modifier){
        // Empty, tournament, entity and league-detail headers, plus any unlisted variant, draw
        // nothing here, leaving only the content below.
        when (data) {
            is CardHeaderViewData.EmptyCardHeaderViewData -> {}
            is CardHeaderViewData.EventDetailCardHeader -> {
                // Only this branch uses isExpanded, onExpandedChange, onIntChange, lazyListState
                // and onDataVizLog; the other variants ignore them.
                EventDetailCardHeaderContent(
                    data = data,
                    isExpanded = isExpanded,
                    itemSelected = itemSelected,
                    onExpandedChange = onExpandedChange,
                    onIntChange = onIntChange,
                    lazyListState = lazyListState,
                    onDataVizLog = onDataVizLog
                )
            }
            is CardHeaderViewData.TournamentHeaderViewData -> {}
            is CardHeaderViewData.SearchPageHeader -> SearchHeaderComponent(data, itemSelected)
            is CardHeaderViewData.EntityCardHeader -> {}
            is CardHeaderViewData.LeagueDetailHeader -> {}
            is CardHeaderViewData.SwitcherHeader -> SwitcherHeaderComponent(header = data, onAction = onAction)
            is CardHeaderViewData.TitleSubtitleCloseHeader -> TitleSubtitleCloseHeaderComponent(
                title = data,
                onAction = onAction
            )
            is CardHeaderViewData.ParlayEditorHeader -> ParlayEditorHeaderComponent(data, itemSelectAction = itemSelected)
            is CardHeaderViewData.StatsHeader -> StatsHeaderComponent(data, onAction = onAction)
            else -> {}
        }
        // Content is drawn under the header for every variant, including those that render no
        // header.
        content()
    }
}
