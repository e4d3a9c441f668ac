/*
 * Holds observable UI state for a cards page and connects a stream of screen actions to it.
 * rememberCardsScreenState keeps one CardsScreenState across recompositions and starts one
 * collector over actionEventsFlow. Each action updates a state field, scrolls the outer list, or
 * is passed to a navigation or share callback. Composables that read the fields recompose when the
 * collector writes them.
 */
package com.welbezo.shared

import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.welbezo.shared.cards.interactor.ScreenConsumerAction
import com.welbezo.shared.cards.models.DealerPage
import com.welbezo.shared.commonui.components.modal.ModalViewData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.featureconfig.domain.model.LandingPageRAFConfig
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.referafriend.domain.data.source.ReferAFriendInvite
import kotlinx.coroutines.flow.Flow

class CardsScreenState(
    val page: DealerPage,
    val pageScrollState: LazyListState,
) {
    /**
     * Holds the modal from the most recent ShowModal action, or null until one arrives.
     */
    var modalViewData by mutableStateOf<ModalViewData?>(null)

    var updateQueryAction by mutableStateOf<ScreenConsumerAction.UpdateSearchQuery?>(null)

    var isRefreshing by mutableStateOf(false)
}

/**
 * remember has no keys, so the state keeps the first page and outerScrollState it was built with,
 * even if later calls pass different ones.
 */
@Composable
fun rememberCardsScreenState(
    page: DealerPage,
    outerScrollState: LazyListState,
    actionEventsFlow: Flow<ScreenConsumerAction>,
    onNavigateAction: (NavigationPath) -> Unit,
    auxiliaryAction: (NavigationPath) -> Unit,
    actionOverrides: ((ScreenConsumerAction) -> Boolean)? = null,
    shareLink: (ReferAFriendInvite, LandingPageRAFConfig) -> Unit,
): CardsScreenState = remember { CardsScreenState(page, outerScrollState) }.also {
    val density = LocalDensity.current
    // With Unit as its key, the collector starts once when it enters composition. It is not
    // restarted when the flow or callbacks change, so it keeps the ones captured at first launch.
    LaunchedEffect(key1 = Unit) {
        actionEventsFlow.collect { action ->
            if (actionOverrides?.let { override -> override(action) } == true) return@collect // Handle any custom overrides requested.
            // ScrollTo adds indexOffset to index and converts scrollOffset from dp to pixels. For
            // example, 8 dp at density 2 gives 16 px.
            when (action) {
                ScreenConsumerAction.None -> Unit
                is ScreenConsumerAction.NavigateAction -> {
                    if (action.performAuxiliaryAction) auxiliaryAction(action.path)
                    else onNavigateAction(action.path)
                }

                is ScreenConsumerAction.UpdateRefreshStatus -> it.isRefreshing = action.refreshing

                is ScreenConsumerAction.Share ->
                    shareLink(action.link, FeatureFlagsInteractor.get().referAFriendLinkDetails)

                is ScreenConsumerAction.ScrollTo ->
                    outerScrollState.scrollToItem(
                        index = action.index + action.indexOffset,
                        scrollOffset = with(density) { action.scrollOffset.dp.toPx().toInt() },
                    )

                is ScreenConsumerAction.ShowModal -> it.modalViewData = action.modal
                is ScreenConsumerAction.UpdateSearchQuery -> it.updateQueryAction = action
                is ScreenConsumerAction.DismissBetslip -> Unit
                is ScreenConsumerAction.FollowLive, is ScreenConsumerAction.StopFollowingLive -> Unit
            }
        }
    }
}
