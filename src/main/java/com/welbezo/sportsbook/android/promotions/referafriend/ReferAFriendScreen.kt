/*
 * Hosts the My Referrals screen. It gets an interactor, reacts to that interactor's client
 * actions, shows a modal while one is set, and renders its screen state with pull-to-refresh.
 * Client actions flow into a LaunchedEffect that runs ReferralShareCoroutine. That coroutine and
 * the modal share the caller-owned modalViewData state. Refreshing runs in the caller's
 * coroutineScope, and loaded data is handed to MyReferralsContent.
 */
package com.welbezo.sportsbook.android.promotions.referafriend

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ScaffoldState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.core.ActionsCorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.myreferrals.MyReferralsClientAction
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager
import com.welbezo.sportsbook.android.viewmodels.Use
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ReferAFriendScreen(
    deepLinkRouter: AppsFlyerDeepLinkManager,
    appContext: Context,
    onAction: ((Any?) -> Unit)?,
    coroutineScope: CoroutineScope,
    modalViewData: MutableState<ModalViewData?>,
    loading: MutableState<Boolean?>,
    scaffoldState: ScaffoldState,
    scrollState: ScrollState,
    goBack: () -> Unit
) {
    // The block runs with a MyReferralsInteractor as its receiver, which is captured as interactor
    // for the lambdas below.
    Use<MyReferralsInteractor> {
        val interactor = this

        // remember keeps the same publisher across recompositions instead of reading it again each
        // time.
        val clientActions: ActionsCorePublisher<MyReferralsClientAction> = remember { interactor.actionEvents }

        // This holds None until the interactor emits its first action.
        val myReferralsEvents by clientActions.collectAsState(MyReferralsClientAction.None)

        // The effect is keyed on the latest action. A new action cancels the running effect and
        // starts a new one, while an equal value does not restart it.
        LaunchedEffect(myReferralsEvents) {
            // The current action is wrapped in a fresh state, and the built coroutine is invoked
            // with the effect's scope. Navigation goes to onAction only when onAction is non-null.
            ReferralShareCoroutine(
                appsFlyerManager = deepLinkRouter,
                navigateTo = { onAction?.invoke(it) },
                myReferralActions = mutableStateOf(myReferralsEvents),
                context = appContext,
                modalViewData = modalViewData,
            )(this)
        }

        // The modal is shown while modalViewData is non-null. Both a click and a dismissal clear
        // it, which removes the modal on the next recomposition.
        modalViewData.value?.let { viewData ->
            CommonModalComponent(
                modalViewData = viewData,
                onClick = {
                    modalViewData.value = null
                },
                onDismissed = {
                    modalViewData.value = null
                }
            )
        }
        val viewState by interactor.screenViewData.collectAsState()
        // The refreshing flag is true when the state equals a new ViewState.Loading(). onRefresh
        // is remembered on the scope and the interactor, so the lambda stays stable.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = viewState == ViewState.Loading(),
            onRefresh = remember(coroutineScope, interactor) {
                {
                    // The handler only runs when refresh throws. It resets the shared loading flag
                    // to false.
                    coroutineScope.launch(CoroutineExceptionHandler { _, _ -> loading.value = false }) {
                        interactor.refresh()
                    }
                }
            },
        )

        // Content appears only for a loaded state. All shared state, including pullRefreshState,
        // is passed to MyReferralsContent.
        CommonViewStateScreen(
            modifier = Modifier.pullRefresh(pullRefreshState),
            viewState = interactor.screenViewData.collectAsState().value,
            onLoaded = { viewData ->
                MyReferralsContent(
                    viewData = viewData,
                    scaffoldState = scaffoldState,
                    scrollState = scrollState,
                    goBack = goBack,
                    interactor = interactor,
                    pullRefreshState = pullRefreshState,
                    coroutineScope = coroutineScope,
                    loading = loading,
                )
            }
        )
    }
}
