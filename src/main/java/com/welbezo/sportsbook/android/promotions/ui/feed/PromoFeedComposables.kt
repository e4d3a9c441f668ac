/*
 * Shows the promotions feed. PromoFeedScreen gets the screen state and one-off action events from
 * a PromoFeedInteractor through Use. It turns each event into navigation, a pop-up, going up or a
 * referral share, then passes the state and its handlers to PromoFeedContent. PromoFeedContent
 * draws a top bar with a back arrow, wraps the body in pull-to-refresh, and draws the feed only
 * for a loaded state. The two composables share the screen state as one MutableState, and item
 * taps go back to the interactor's handler.
 */
package com.welbezo.sportsbook.android.promotions.ui.feed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.welbezo.shared.commonui.CommonUiInteractor
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.sportsbook.android.utils.shareReferralLink
import com.welbezo.shared.core.commonui.FooterViewData
import com.welbezo.shared.commonpromotionui.PromosClientInput
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.promofeed.PromoFeedInteractor
import com.welbezo.shared.promofeed.PromoFeedScreenViewData
import com.welbezo.shared.promofeed.provider.PromoFeedActions
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.ui.components.topbar.rememberCollapsableState
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.viewmodels.Use
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

@Composable
public fun PromoFeedScreen(
    // Action Handlers
    onLinkClicked: (String) -> Unit,
    navigateTo: (NavigationPath) -> Unit,
    onNavigateUp: () -> Unit,
) {
    val context = LocalContext.current

    // Holds whatever screenViewData last emitted, typed as Any? so that PromoFeedContent checks
    // for ViewState.Loaded itself; it is passed as the state holder rather than a value, so the
    // content reads the newest value when it recomposes.
    val screenData = remember { mutableStateOf<Any?>(null) }
    // The footer flow is fetched once and remembered, so recomposition does not call
    // listenForFooterViewData again; collectAsState without an initial value needs a flow that
    // already has a current value.
    val footerViewData by remember {
        CommonUiInteractor.get().listenForFooterViewData()
    }.collectAsState()

    val appsFlyerManager = koinInject<AppsFlyerDeepLinkManager>()
    // The pop-up to show; null means no pop-up.
    val modalViewData = remember { mutableStateOf<ModalViewData?>(null) }

    Use<PromoFeedInteractor> {
        // Copies the interactor's state into screenData each time this block recomposes.
        screenData.value = screenViewData.collectAsState().value
        // The interactor's events: a promo's details go to the caller's navigation, an opt-in's or
        // invite's failure shows its pop-up, an invite opens the share sheet with its link.
        val event by actionEvents.collectAsState(PromoFeedActions.NoEvent)
        // Keyed on the event, so the effect reruns only when a different event arrives; an event
        // equal to the previous one does not run it again.
        LaunchedEffect(event) {
            when (val action = event) {
                PromoFeedActions.NoEvent -> Unit
                is PromoFeedActions.Navigate -> navigateTo(action.path)
                is PromoFeedActions.ShowModal -> modalViewData.value = action.modal
                PromoFeedActions.NavigateUp -> onNavigateUp()
                is PromoFeedActions.Share -> {
                    // The link and the share sheet use the same refer-a-friend details; a link
                    // that can't be built shares nothing.
                    val details = FeatureFlagsInteractor.get().referAFriendLinkDetails
                    appsFlyerManager.buildReferralLink(action.link, details).getOrNull()
                        ?.let { context.shareReferralLink(it, action.link.humanReadableReferralCode, details) }
                }
            }
        }
        // The pop-up shows while modalViewData is set; its button or a dismiss clears it.
        modalViewData.value?.let {
            CommonModalComponent(modalViewData = it, onClick = { modalViewData.value = null }, onDismissed = { modalViewData.value = null })
        }
        PromoFeedContent(
                screenData = screenData,
                footerViewData = footerViewData,
                onLinkClicked = onLinkClicked,
                onNavigateUp = onNavigateUp,
                itemSelected = { handler.handleAction(it as PromosClientInput) },
                onRefresh = {
                    refreshPromotions()
                }
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
public fun PromoFeedContent(
    screenData: MutableState<Any?>,
    footerViewData: FooterViewData,
    onLinkClicked: (String) -> Unit,
    onNavigateUp: () -> Unit,
    itemSelected: (Any) -> Unit,
    onRefresh: () -> Unit,
) {
    val state = rememberCollapsableState()

    // Add swipe to refresh
    var refreshing by remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    // On pull, a coroutine in this composable's scope sets refreshing to true, calls onRefresh and
    // then clears the flag, and the indicator reads that flag.
    val pullRefreshState = rememberPullRefreshState(refreshing, {
        scope.launch {
            refreshing = true
            onRefresh()
            refreshing = false
        }
    })

    // pullRefresh sits on the outer Box, so the gesture covers the whole Scaffold. The indicator
    // is drawn after the Scaffold, so it appears on top of it.
    Box(Modifier.pullRefresh(pullRefreshState)) {
        // Only a ViewState.Loaded state draws the feed. Any other state, or null before the first
        // emission, leaves the body empty under the top bar.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = {},
                    navigationIcon = {
                        IconButton(onClick = onNavigateUp) {
                            Icon(Icons.Default.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding ->
            Box(Modifier.fillMaxSize().padding(padding)) {
                (screenData.value as? ViewState.Loaded<*>)?.let { PromoFeedScreenContent(state, pullRefreshState, itemSelected)(it.viewData as PromoFeedScreenViewData) }
            }
        }
        PullRefreshIndicator(refreshing, pullRefreshState, Modifier.align(Alignment.TopCenter))
    }
}
