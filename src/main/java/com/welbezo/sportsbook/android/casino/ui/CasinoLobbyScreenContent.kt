/*
 * Builds the casino lobby screen from a CasinoLobbyInteractor that the caller provides as a
 * context receiver. A coroutine effect runs the lobby actions with the navigation, modal-result
 * and deep-link callbacks. The shared modalState connects that effect to the composition: whatever
 * the effect puts there is shown as a modal, and the modal's own callbacks write back to it. The
 * screen view data flow is collected, paired with the header offset state in a CasinoScreenState,
 * and that one object feeds every ActionContainer slot.
 */
package com.welbezo.sportsbook.android.casino.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.commonui.components.modal.ModalViewData
import com.welbezo.shared.ui.components.modal.CommonModalComponent
import com.welbezo.sportsbook.android.auth.biometrics.StateSetterAction
import com.welbezo.sportsbook.android.betslip.betslipnew.BetslipActionHandler
import com.welbezo.sportsbook.android.betslip.ui.betslipinput.BetslipInputStateUpdater
import com.welbezo.sportsbook.android.bottomnav.BottomNavContentLambda
import com.welbezo.sportsbook.android.bottomnav.screens.limits.LimitsScreenContent
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda
import com.welbezo.sportsbook.android.casino.ui.states.CasinoScreenState
import com.welbezo.sportsbook.android.common.states.HeaderOffsetState
import com.welbezo.sportsbook.android.common.ui.ActionContainer
import com.welbezo.sportsbook.android.deeplinks.appsflyer.AppsFlyerDeepLinkManager

/**
 * Casino lobby content for a [CasinoLobbyInteractor]: starts the lobby's action effect,
 * shows the pending modal, if any, and fills the [ActionContainer] slots from the
 * interactor's screen view data.
 */
internal class CasinoLobbyScreenContent(
    private val onNavigate: (route: String) -> Unit,
    private val onModalResult: (ModalViewData) -> Unit,
    private val deepLinkHandler: AppsFlyerDeepLinkManager,
    private val context: Context,
    private val bannerState: HeaderOffsetState,
    private val modalState: MutableState<ModalViewData?>,
    private val isBetslipVisible: Boolean,
    private val betslipState: BetslipActionHandler,
    private val onBetslipClick: () -> Unit,
    private val onGameSelected: (String) -> Unit,
    private val onBack: () -> Unit,
    private val title: String,
    private val onAction: (id: String) -> Unit,
    private val onRefresh: () -> Unit
) {
    @Composable
    context(interactor: CasinoLobbyInteractor)
    /**
     * Callers must supply a CasinoLobbyInteractor as context receiver, for example
     * with(interactor) { content() }, because the effect and every slot read it.
     */
    operator fun invoke() {
        // Keyed on the interactor, so the actions effect is cancelled and started again only when
        // a different interactor arrives. It is also cancelled when this content leaves the
        // composition.
        LaunchedEffect(interactor) {
            CasinoLobbyActionsEffect(
                interactor = interactor,
                onNavigate = onNavigate,
                onModalResult = onModalResult,
                deepLinkHandler = deepLinkHandler,
                modalState = modalState,
                context = context,
            )
        }

        // Reading the MutableState here subscribes this composition to it. Setting it to null
        // removes the modal on the next recomposition, and setting any value shows it.
        val modalViewData = modalState.value
        if (modalViewData != null) {
            // The remember calls have no keys, so both handlers are built once for this call site
            // and always write to the modalState captured at that time.
            CommonModalComponent(
                viewData = modalViewData,
                onValueChange = remember { BetslipInputStateUpdater(modalState, 10) },
                onDismiss = remember { StateSetterAction(modalState, 29) },
            )
        }

        // collectAsState() without an initial value only exists for StateFlow, so screenViewData
        // is a StateFlow and its current value is available at once. LimitsScreenContent gets the
        // State holder itself rather than the value.
        val screenViewData = interactor.screenViewData.collectAsState()
        val state = screenViewData.value
        // A new CasinoScreenState is built only when the emitted value or bannerState compares
        // unequal to the previous one. Otherwise every slot keeps the same instance.
        val scopeState = remember(state, bannerState) {
            CasinoScreenState(state, bannerState)
        }

        ActionContainer(
            null,
            bannerState,
            BottomNavContentLambda(
                scopeState,
                isBetslipVisible,
                betslipState,
                onBetslipClick,
                onGameSelected,
                onBack,
                2,
            ),
            HeroContainerContent(
                scopeState = scopeState,
                interactor = interactor,
            ),
            ComposeContentLambda(19, scopeState, interactor),
            LimitsScreenContent(
                screenViewData,
                title,
                interactor,
                scopeState,
                onGameSelected,
                bannerState,
                onAction,
                onRefresh,
            ),
        )
    }
}
