/*
 * Renders one of several account-area screens behind a single composable callable. The integer
 * fixed at construction picks a branch, and the Any argument is cast to that branch's interactor
 * or screen data. Most branches draw their UI from the interactor's screenViewData flow, and some
 * also start a coroutine that collects the interactor's action stream. Results leave through two
 * callbacks: onAction for plain completion or back, and onSelect for navigation with an optional
 * string. The argument must match the type its branch casts to, or the cast throws
 * ClassCastException.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.work.impl.N
import com.welbezo.android.betslip.BetslipComposableLambda
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.shared.location.error.GeoLocationErrorInteractor
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor
import com.welbezo.shared.location.error.GeoLocationClientInput
import com.welbezo.shared.offers.model.WhatIsBonusBetsAction
import com.welbezo.shared.offers.model.WhatIsBonusBetsClientInput
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.offers.bonusbets.WhatIsBonusBetsInteractor
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs
import com.welbezo.shared.shareablebetslip.models.SharedBetslipBuilderScreenData
import com.welbezo.shared.ui.components.miscellaneous.DispatchingLambda
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreen
import com.welbezo.shared.wallet.deposit.provider.DepositProviderDispatch
import com.welbezo.sportsbook.android.auth.biometrics.BiometricsCipher
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsLaunchFunction
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsViewStateScreen
import com.welbezo.sportsbook.android.auth.screens.AuthScreenContentFunction
import com.welbezo.sportsbook.android.casino.ui.CasinoGenericErrorContent
import com.welbezo.sportsbook.android.casino.ui.CasinoGenericFullScreenErrorContent
import com.welbezo.sportsbook.android.casino.ui.ContentHolderDefault
import com.welbezo.sportsbook.android.casino.ui.GameHistoryPageContent
import com.welbezo.sportsbook.android.casino.ui.collectCasinoActionMenuActions
import com.welbezo.sportsbook.android.fancash.marketplace.OfferInitiatedTracker
import com.welbezo.sportsbook.android.fancashprogramdetails.ui.WhatIsBonusBetsScreen
import com.welbezo.sportsbook.android.shareablebetslip.BetslipBuilderScreen
import com.welbezo.sportsbook.android.viewmodels.UserLimitsViewModel
import org.chromium.support_lib_boundary.util.UtilityHelpers
import org.koin.compose.koinInject

/**
 * Screen content shared by several screens; [screenIndex] selects which screen is rendered
 * for the received interactor or screen data.
 */
class ScreenContent(
    private val onAction: () -> Unit,
    private val onSelect: (String?) -> Unit,
    private val screenIndex: Int,
) : @Composable (Any) -> Unit {

    /**
     * Takes the callbacks in the opposite order and forwards them to the primary constructor, so
     * both constructors build identical instances.
     */
    constructor(onSelect: (String?) -> Unit, onAction: () -> Unit, screenIndex: Int) :
        this(onAction, onSelect, screenIndex)

    /**
     * Runs on every recomposition with the current screen object. Any screenIndex outside 0 to 7,
     * negatives included, falls to the else branch.
     */
    @Composable
    override fun invoke(screen: Any) {
        when (screenIndex) {
            0 -> {
                val interactor = screen as SecurityInteractor
                // Holds the modal to show, with null meaning none. The dispatching lambda, the
                // dismiss setter and the action observer all receive this one state object, so the
                // modal block and the observer share it across recompositions.
                val modalViewData = remember { mutableStateOf<ModalViewData?>(null) }
                val biometricsCipher: BiometricsCipher = koinInject()
                // Keyed on the interactor, so the lambda is rebuilt only when a different
                // interactor arrives. The same instance handles both modal buttons, so both clicks
                // reach one handler with the button's string.
                val modalAction = remember(interactor) { DispatchingLambda(21, interactor, modalViewData) as (String) -> Unit }

                // Reading value here subscribes this branch to the state, so the modal appears or
                // disappears on the next recomposition after the state changes.
                modalViewData.value?.let { viewData ->
                    CommonModalComponent(
                        modalViewData = viewData,
                        onClick = modalAction,
                        onSecondButtonClick = modalAction,
                        onDismissed = remember { StateSetterAction(modalViewData, 20) }
                    )
                }

                // Wrapping the flow in remember keeps one flow instance, so collectAsState keeps
                // its subscription instead of restarting whenever the getter returns a new flow.
                val screenDataState by remember { interactor.screenViewData }.collectAsState()

                val securityAction = remember(interactor) { DepositProviderDispatch(interactor, 3) }
                SecurityScreen(onAction, onSelect, securityAction, screenDataState)

                // The Unit key starts the observer once for as long as this branch stays composed.
                // It is cancelled when the branch leaves, and it is not restarted if a different
                // interactor is passed later.
                LaunchedEffect(Unit) {
                    observeSecurityActions(interactor, biometricsCipher, onSelect, modalViewData)
                }
            }

            1 -> {
                val interactor = screen as GeoLocationErrorInteractor

                // The actions reach onSelect as they are (GeoLocationErrorActions).
                LaunchedEffect(Unit) {
                    // Collection lasts only as long as the effect, so actions emitted after the
                    // branch leaves composition are not forwarded.
                    interactor.actionEvents.collect { (onSelect as (Any?) -> Unit)(it) }
                }

                // The state is held without delegation, so the call below reads value explicitly
                // and recomposes on each new screen data.
                val screenDataState = remember { interactor.screenViewData }
                    .collectAsState()

                // The item callback casts whatever the content reports to GeoLocationClientInput
                // before handing it to the interactor.
                UtilityHelpers.geoLocationErrorContent(
                    screenDataState.value,
                    onAction,
                    { interactor.itemSelected(it as GeoLocationClientInput) }
                )
            }

            2 -> {
                val interactor = screen as LimitsInteractor
                // The limits view model is resolved from Koin on each composition of this branch.
                val userLimitsViewModel: UserLimitsViewModel = koinInject()

                val screenDataState = remember { interactor.screenViewData }.collectAsState()

                // This function object is not remembered and is rebuilt on each recomposition. The
                // coroutine scope it gets stays the same across recompositions and is cancelled
                // when the branch leaves composition.
                val launchFunction = LimitsLaunchFunction(
                    rememberCoroutineScope(),
                    interactor,
                    onAction,
                    onSelect,
                    userLimitsViewModel,
                    0
                )

                // The third argument reports a selection with no path by calling onSelect with
                // null.
                LimitsViewStateScreen(
                    screenDataState.value,
                    launchFunction,
                    { onSelect(null) }
                )
            }

            3 -> {
                val interactor = screen as CasinoActionMenuInteractor
                // Unlike the other branches, the flow is read straight from the interactor without
                // remember.
                val screenDataState by interactor.screenViewData
                    .collectAsState()

                // Keyed on the interactor, so passing a different interactor cancels the old
                // collection and starts one for the new interactor.
                LaunchedEffect(interactor) {
                    collectCasinoActionMenuActions(interactor, onSelect)
                }

                // The view state decides which content shows: loading, error or loaded. In the
                // error content, retry calls onAction, the same callback other branches use for
                // dismiss or back.
                CommonViewStateScreen(
                    modifier = Modifier,
                    alignment = Alignment.Center,
                    viewState = screenDataState,
                    loadingContent = ContentHolderDefault.defaultLambda,
                    errorContent = {
                        Column { CasinoGenericErrorContent(
                            onRetry = { onAction() },
                        )(this, it) }
                    },
                    onLoaded = {
                        // The casino action menu (AuthScreenContentFunction kind 23).
                        AuthScreenContentFunction(23, interactor, onAction)(it)
                    }
                )
            }

            4 -> {
                val interactor = screen as CasinoGameHistoryInteractor
                // The state is delegated, so screenData always holds the latest emitted view
                // state.
                val screenData by interactor.screenViewData.collectAsState()

                // In the loaded content, a game click passes the game id to onSelect and back
                // calls onAction. Errors fill the whole screen here, not the column used by the
                // action menu.
                CommonViewStateScreen(
                    viewState = screenData,
                    loadingContent = ContentHolderDefault.defaultLambda,
                    errorContent = {
                        Column { CasinoGenericFullScreenErrorContent(onRetry = onAction)(this, it) }
                    },
                    onLoaded = { with(it) { GameHistoryPageContent(interactor, onGameClick = { id -> onSelect(id) }, onBack = { onAction() })() } }
                )
            }

            5 -> {
                val interactor = screen as FanCashMarketplaceDetailsInteractor
                val dataState = remember { interactor.screenViewData }.collectAsState()


                // Runs the tracker once in the effect's coroutine while this branch is composed.
                LaunchedEffect(Unit) {
                    OfferInitiatedTracker(interactor)(this)
                }

                // The loaded content uses BetslipComposableLambda with argument order interactor,
                // 10, onSelect, onAction. The referrals branch uses a different order, so keep
                // each order as written when editing.
                CommonViewStateScreen(
                    viewState = dataState.value,
                    onLoaded = { (BetslipComposableLambda(interactor, 10, onSelect, onAction) as @Composable (Any?) -> Unit)(it) }
                )
            }

            6 -> {
                val interactor = screen as WhatIsBonusBetsInteractor
                val dataState = remember { interactor.screenViewData }.collectAsState()

                CommonViewStateScreen(
                    viewState = dataState.value,
                    onLoaded = { data ->
                        // Back (null) is Done; the button sends the call to action's input.
                        WhatIsBonusBetsScreen(data) { button ->
                            interactor.itemSelected(if (button == null) WhatIsBonusBetsClientInput.Done else data.ctaButton.action)
                        }
                    }
                )
                // Each action from the interactor is mapped here: Dismiss calls onAction, Navigate
                // converts its path with toPath and passes it to onSelect, and None does nothing.
                N(interactor) { action ->
                    when (action) {
                        WhatIsBonusBetsAction.Dismiss -> onAction()
                        is WhatIsBonusBetsAction.Navigate -> onSelect(action.path.toPath())
                        WhatIsBonusBetsAction.None -> Unit
                    }
                }
            }

            7 -> {
                // Same pattern as the bonus-bets screen without an action handler: only the loaded
                // state gets custom content.
                val interactor =screen as MyReferralsHistoryInteractor
                val dataState = remember { interactor.screenViewData }.collectAsState()

                CommonViewStateScreen(
                    viewState = dataState.value,
                    onLoaded = { (BetslipComposableLambda(onAction, 15, onSelect, interactor) as @Composable (Any?) -> Unit)(it) }
                )
            }

            else -> {
                // Catches every index not matched above, so the argument must then be
                // SharedBetslipBuilderScreenData.
                val sharedBetslipBuilderScreenData = screen as SharedBetslipBuilderScreenData
                // Builder actions go out through onSelect typed as SharedBetslipActionInputs, and
                // onAction is passed through unchanged.
                BetslipBuilderScreen(
                    sharedBetslipBuilderScreenData,
                    onAction,
                    onSelect as (SharedBetslipActionInputs) -> Unit,
                )
            }
        }
    }
}
