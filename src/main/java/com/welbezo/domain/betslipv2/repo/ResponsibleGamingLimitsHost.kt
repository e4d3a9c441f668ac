/*
 * Shows the limits history screen. The host resolves the shared view model by its interactor's
 * type and ties the interactor to the screen's lifecycle. It then renders the interactor's view
 * state, handing the screen data to content that lays out a top bar with back and the history
 * list.
 */
package com.welbezo.domain.betslipv2.repo

import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.viewmodels.LifecycleInteractorObserver
import com.welbezo.sportsbook.android.viewmodels.SingleViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

// The limits history screen, moved out of BetslipComposeHelpers (the auth nav graph and the
// betslip's limits history branch call it).

@Composable
fun ResponsibleGamingLimitsHost(
    popBackstack: () -> Unit,
    onNavigateToResponsibleGaming: () -> Unit,
) {
    // The view model is looked up by the interactor's type qualifier, so its type argument is lost
    // at lookup, and the unchecked cast restores it.
    @Suppress("UNCHECKED_CAST")
    val viewModel = koinViewModel<SingleViewModel<*>>(
        qualifier = TypeQualifier(LimitHistoryInteractor::class)
    ) as SingleViewModel<LimitHistoryInteractor>
    val interactor = viewModel.interactor
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle, so the observer is removed when the composable leaves or the
    // lifecycle changes, and no observer outlives the screen.
    DisposableEffect(lifecycle) {
        val observer = LifecycleInteractorObserver(interactor, 0)
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }
    // Collected as state so each new view state recomposes the screen.
    val viewData = interactor.screenViewData.collectAsState()
    CommonViewStateScreen(viewState = viewData.value) {
        LimitsHistoryContent(it, popBackstack, onNavigateToResponsibleGaming)
    }
}

@Composable
fun LimitsHistoryContent(
    viewData: LimitsHistoryScreenData,
    popBackstack: () -> Unit,
    onNavigateToResponsibleGaming: () -> Unit
) {
    // statusBarsPadding keeps the top bar below the status bar.
    Scaffold(
        modifier = Modifier.statusBarsPadding(),
        backgroundColor = MaterialTheme.colors.background,
        topBar = { ResponsibleGamingTopBar(popBackstack) },
        content = {
            LimitsHistoryList(
                limitsHistoryScreenData = viewData,
                onNavigateToResponsibleGaming = onNavigateToResponsibleGaming
            )
        }
    )
}
