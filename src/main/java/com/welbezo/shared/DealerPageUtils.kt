/*
 * Derives per-page behaviour from a DealerPage: the padding under the top bar, the action of the
 * secondary modal button, and the source string for where an action was initiated. Each function
 * is a single when over the page and keeps no state. Only the modal action changes shared state,
 * by clearing modalViewData on the CardsScreenState it receives.
 */
package com.welbezo.shared

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.ui.components.topbar.TopBarDefaults

/**
 * Only Discover keeps the default top padding; every other page, including any new one, falls into
 * else and gets top set to 0.dp.
 */
fun DealerPage.contentPaddingByPage(): PaddingValues =
    when (this) {
        DealerPage.Discover ->
            TopBarDefaults.defaultContentPadding()
        else ->
            TopBarDefaults.defaultContentPadding(top = 0.dp)
    }

fun getSecondaryModalButtonAction(
    page: DealerPage,
    cardsScreenState: CardsScreenState,
    openExternalBrowser: (String) -> Unit,
) {
    when(page) {
        is DealerPage.MyBets -> {
            // The modal is cleared before the house rules URL from the feature flags opens in the
            // external browser; all other pages leave the state unchanged.
            cardsScreenState.modalViewData = null
            openExternalBrowser(FeatureFlagsInteractor.get().featureFlags.houseRuleUrlConfig.houseRuleUrl)
        }
        is DealerPage.CasinoSearch,
        is DealerPage.ParlayBuilder,
        is DealerPage.ParlayEditor,
        is DealerPage.ParlayHub,
        DealerPage.PromosFeed,
        is DealerPage.Switcher,
        is DealerPage.PageSwitcher,
        is DealerPage.StreamingMyBets,
        is DealerPage.BetPlaced,
        is DealerPage.DocsPage,
        is DealerPage.Search,
        is DealerPage.Stats,
        is DealerPage.PlayerPage,
        DealerPage.Schedule,
        DealerPage.ScheduleLive,
        is DealerPage.LeagueDetail,
        is DealerPage.EventDetail,
        is DealerPage.Casino, DealerPage.Discover -> {
            // no open action
        }
    }
}

/**
 * This when is an expression over the subtypes, so every new page needs a string here; Switcher
 * shares single_event_page with EventDetail, and both schedule pages report schedule.
 */
fun DealerPage.initiatedThrough(): String = when (this) {
    is DealerPage.EventDetail -> "single_event_page"
    is DealerPage.LeagueDetail -> "single_league_page"
    is DealerPage.Search -> "search"
    is DealerPage.Schedule,
    is DealerPage.ScheduleLive,
    -> "schedule"
    is DealerPage.Discover -> "discover"
    is DealerPage.Casino -> "casino"
    is DealerPage.CasinoSearch -> "casino_search"
    is DealerPage.MyBets -> "my_bets"
    is DealerPage.ParlayBuilder -> "parlay_builder"
    is DealerPage.ParlayHub -> "parlay_hub"
    is DealerPage.Switcher -> "single_event_page"
    is DealerPage.DocsPage -> "docs"
    is DealerPage.ParlayEditor -> "parlay_editor"
    is DealerPage.PageSwitcher -> "page_switcher"
    is DealerPage.StreamingMyBets -> "streaming_my_bets"
    is DealerPage.BetPlaced -> "bet_placed"
    is DealerPage.PromosFeed -> "promos"
    is DealerPage.PlayerPage -> "player_page"
    is DealerPage.Stats -> "stats"
}
