/*
 * Picks and draws the header that matches the given card header data, then draws the caller's
 * content under it in one column. A type check on data sends each variant to its own header and
 * passes only the callbacks that variant takes. Several variants, and null, draw no header at all.
 * isExpanded, onExpandedChange, onIntChange, lazyListState and onDataVizLog reach only the event
 * detail header.
 */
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
 * onBackClicked is shared by the switcher, title-close and stats headers, so it carries no sign of
 * which one fired.
 */
@Composable
fun CardsHeaderComponent(
    data: CardHeaderViewData?,
    itemSelected: (ScreenInputAction) -> Unit,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
    onIntChange: (Int) -> Unit = {},
    onBackClicked: () -> Unit = { },
    lazyListState: LazyListState = rememberLazyListState(),
    onDataVizLog: (DataVizLogType) -> Unit = {},
    content: @Composable () -> Unit = {}
) {
    Column(modifier = modifier){
        // Null matches no branch and falls to else, so only content is drawn. Empty, tournament,
        // entity and league detail data likewise draw no header.
        when (data) {
            is CardHeaderViewData.EmptyCardHeaderViewData -> {}
            is CardHeaderViewData.EventDetailCardHeader -> {
                // isExpanded goes in as portrait mode and changes come back through
                // onExpandedChange, so the caller holds that flag and must pass the new value back
                // in.
                EventDetailCardHeaderContent(
                    header = data,
                    portraitModeEnabled = isExpanded,
                    itemSelected = itemSelected,
                    onShowTopBarChange = onExpandedChange,
                    setTrackerContainerHeight = onIntChange,
                    scrollState = lazyListState,
                    dataVizLogCallback = onDataVizLog
                )
            }
            is CardHeaderViewData.TournamentHeaderViewData -> {}
            is CardHeaderViewData.SearchPageHeader -> SearchHeaderComponent(data, itemSelected)
            is CardHeaderViewData.EntityCardHeader -> {}
            is CardHeaderViewData.LeagueDetailHeader -> {}
            is CardHeaderViewData.SwitcherHeader -> SwitcherHeaderComponent(headerItem = data, onBack = onBackClicked)
            is CardHeaderViewData.TitleSubtitleCloseHeader -> TitleSubtitleCloseHeaderComponent(
                headerItem = data,
                onBack = onBackClicked
            )
            is CardHeaderViewData.ParlayEditorHeader -> ParlayEditorHeaderComponent(data, itemSelected = itemSelected)
            is CardHeaderViewData.StatsHeader -> StatsHeaderComponent(data, onBackClicked = onBackClicked)
            else -> {}
        }
        // content is drawn after any header in the same Column. It sits below the header, or at
        // the top when no header was drawn.
        content()
    }
}
