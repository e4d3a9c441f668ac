package com.welbezo.sportsbook.android.wallet.ui

import androidx.compose.ui.platform.I1
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt
import com.welbezo.shared.wallet.WireTransferInteractor
import com.welbezo.shared.wallet.WireTransferScreenActions
import com.welbezo.sportsbook.android.auth.FunctionComposableLambda
import com.welbezo.sportsbook.android.auth.screens.ScreenComposableLambda
import com.welbezo.sportsbook.core.ui.toaster.Toasters

/**
 * Wire transfer screen body. onRetry feeds both content slots, and onBack and modifier go only to
 * the main content.
 */
class WireTransferScreenContent(
    val onRetry: () -> Unit,
    val modifier: androidx.compose.ui.s,
    val onBack: () -> Unit,
) : Function3<WireTransferInteractor, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(interactor: WireTransferInteractor, composer: androidx.compose.runtime.o, changed: Int) {
        // Starts from WireTransferScreenActions.None, so the first pass sees None before any event
        // arrives.
        val actionState = androidx.compose.runtime.d.x(
            interactor.actionEvents,
            WireTransferScreenActions.None,
            null,
            composer,
            0,
            2,
        )
        val platformLocal = I1.d_2
        val composerImpl = composer as androidx.compose.runtime.s
        val platformService = composerImpl.m(platformLocal) as androidx.compose.ui.platform.j1
        val toasterState = Toasters.rememberToasterState(composerImpl)
        val action = actionState.value as WireTransferScreenActions
        composerImpl.W(-236862393)
        // The handler is rebuilt when actionState, platformService or toasterState changes.
        // Otherwise the earlier instance is reused.
        val invalid = composerImpl.h(actionState) or composerImpl.j(platformService) or composerImpl.j(toasterState)
        var handler = composerImpl.M()
        if (invalid || handler === androidx.compose.runtime.n.a) {
            handler = WireTransferActionHandler(platformService, toasterState, actionState, null)
            composerImpl.g0(handler)
        }
        val onAction = handler as Function2<*, *, *>
        composerImpl.r(false)
        // Reacts to each new screen action
        androidx.compose.runtime.d.f(composerImpl, action, onAction)
        // Copied to a local so both lambdas below capture the same value.
        val onRetry = this.onRetry
        CommonViewStateScreenKt.CommonViewStateScreen(
            androidx.compose.foundation.layout.k1.c,
            null,
            androidx.compose.runtime.d.y(interactor.screenViewData, composerImpl, 0).value as ViewState<*>,
            null,
            null,
            androidx.compose.runtime.internal.j.d(-1346735263, FunctionComposableLambda(onRetry, 19), composerImpl),
            androidx.compose.runtime.internal.j.d(
                828387585,
                ScreenComposableLambda(modifier, onBack, onRetry, interactor, 21),
                composerImpl,
            ),
            composerImpl,
            1769478,
            26,
        )
    }
}
