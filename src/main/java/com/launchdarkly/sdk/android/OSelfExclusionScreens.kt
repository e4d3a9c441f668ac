// The self-exclusion screens of the merged object O (O.kt): the route (O.n: ResponsibleGamingScreenContent's
// SelfExclusionScreen destination, the lowered SelfExclusionLambda 0) and its content (O.m: LimitsScreenLambda 8, the
// lowered AccountScreenContentLambda 6). Their bodies survive nowhere; each is written from its callers' values.
package com.launchdarkly.sdk.android

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.responsiblegaming.SelfExclusionInteractor
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionDurationViewData
import com.welbezo.shared.responsiblegaming.model.exclusions.SelfExclusionFormViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreenLambda
import com.welbezo.sportsbook.android.navigation.LimitsHistoryScreen
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionForm
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionScreen
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionState
import com.welbezo.sportsbook.android.selfexclusion.SelfExclusionViewModel
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import org.koin.androidx.compose.koinViewModel

/**
 * The self-exclusion route: the screen's view model and state, then the screen content
 * (LimitsScreenLambda 8) over the self-exclusion interactor. [onOpenLink] opens a URL (the route
 * passes NavigationHandler 18, the in-app browser), [onContactSupport] opens support.
 */
@Composable
fun O.n(
    accountViewModel: UserLimitsViewModel,
    navController: NavController,
    onBack: () -> Unit,
    onOpenLink: (Any?) -> Any?,
    onContactSupport: (Any?) -> Unit,
) {
    val selfExclusionViewModel: SelfExclusionViewModel = viewModel()
    val state = remember { SelfExclusionState(mutableStateOf(null)) }
    val interactor = remember { SelfExclusionInteractor.get() }
    LimitsScreenLambda(selfExclusionViewModel, state, navController, onBack, onOpenLink, onContactSupport)(interactor)
}

/**
 * The self-exclusion screen: a top bar (back, and the limits-history button when the view data has
 * one) over the form view state: the form for an internal exclusion, the external page otherwise.
 * Once the exclusion is accepted (the state holds its length) the form gives way to a progress
 * indicator while the logout the request started takes the app away.
 */
@Composable
fun O.m(
    viewState: ViewState<SelfExclusionFormViewData, Unit>,
    viewModel: SelfExclusionViewModel,
    state: SelfExclusionState,
    navController: NavController,
    onBack: () -> Unit,
    onOpenLink: (Any?) -> Unit,
    onContactSupport: (Any?) -> Unit,
) {
    val limitsHistoryButton = (viewState as? ViewState.Loaded<SelfExclusionFormViewData>)?.viewData.let { data ->
        when (data) {
            is SelfExclusionFormViewData.SelfExclusionInternalFormViewData -> data.limitsHistoryTextButton
            is SelfExclusionFormViewData.SelfExclusionExternalViewData -> data.limitsHistoryTextButton
            null -> null
        }
    }
    Scaffold(
        topBar = {
            CommonTopBar(
                startContent = { Back(onBack) },
                endContent = {
                    limitsHistoryButton?.let { button ->
                        CommonButtonViewDataComponent(
                            button,
                            onClick = { navController.navigate(LimitsHistoryScreen) },
                        )
                    }
                },
            )
        },
    ) { padding ->
        if (state.exclusionSet.value != null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            CommonViewStateScreen(Modifier.fillMaxSize().padding(padding), viewState = viewState) { data ->
                when (data) {
                    is SelfExclusionFormViewData.SelfExclusionInternalFormViewData -> SelfExclusionForm(
                        data,
                        koinViewModel<UserLimitsViewModel>(),
                        viewModel,
                        navController,
                        { duration: SelfExclusionDurationViewData -> state.exclusionSet.value = duration },
                        { url: String -> onContactSupport(url) },
                    )
                    is SelfExclusionFormViewData.SelfExclusionExternalViewData ->
                        SelfExclusionScreen.SelfExclusionForm(data, navController, onOpenLink, onContactSupport)
                }
            }
        }
    }
}
