package com.welbezo.sportsbook.android.wallet.ui

import android.content.Context
import com.welbezo.shared.cards.creator.PublisherStates
import com.welbezo.shared.core.CorePublisher
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.ui.components.viewstate.CommonViewStateScreenKt
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.sportsbook.android.auth.FunctionComposableLambda
import com.welbezo.sportsbook.android.betslip.components.ComposerGroups
import com.welbezo.sportsbook.android.common.ui.CommonDialogs
import com.welbezo.sportsbook.android.onboarding.screens.InteractorComposableLambda
import com.welbezo.sportsbook.android.promotions.referafriend.InteractorLambda
import com.welbezo.sportsbook.android.shareablebetslip.StateCallbackLambda
import com.welbezo.sportsbook.android.w9.bigwindetailscreen.components.StateLambda
import com.welbezo.sportsbook.android.wallet.utils.WalletBanner
import unnamed.ComposerSupport

/**
 * Deposit amount screen body for a given interactor. The state holders are read here and also
 * handed whole to the action handler, so both sides see the same values.
 */
class DepositAmountContent(
    val onBack: () -> Unit,
    val onRetry: () -> Unit,
    val scope: kotlinx.coroutines.internal.c,
    val context: Context,
    val onEvent: (DepositAmountInteractor) -> Unit,
    val errorMessage: androidx.compose.runtime.q0<*>,
    val bannerState: androidx.compose.runtime.q0<*>,
    val bannerHandler: androidx.compose.runtime.q0<*>,
    val toastMessage: androidx.compose.runtime.q0<*>,
    val isLoading: androidx.compose.runtime.q0<*>,
    val errors: androidx.compose.runtime.q0<*>,
) : Function3<DepositAmountInteractor, androidx.compose.runtime.o, Int, Unit> {
    override fun invoke(interactor: DepositAmountInteractor, composer: androidx.compose.runtime.o, changed: Int) {
        val composerImpl = composer as androidx.compose.runtime.s
        composerImpl.W(1908606133)
        // Null means no dialog. Any non-null string, even an empty one, takes the dialog branch.
        val message = errorMessage.value as String?
        composerImpl.W(1908590466)
        val empty = androidx.compose.runtime.n.a
        // The error dialog replaces the regular screen content while a message is set
        val dialogShown: Unit? = if (message != null) {
            composerImpl.W(-71558570)
            val confirmInvalid = composerImpl.j(interactor)
            var confirm = composerImpl.M()
            if (confirmInvalid || confirm === empty) {
                // Same class as the two error callbacks further down. Only the last argument
                // differs, so keep the three numbers distinct.
                confirm = DepositInteractorCallback(interactor, 0)
                composerImpl.g0(confirm)
            }
            val onConfirm = confirm as Function1<*, *>
            // Checked only against `empty`, not against interactor. It captures just errorMessage,
            // a constructor value, so it is built once and kept.
            var dismiss = ComposerSupport.nextGroupRememberedValue(-71554515, composerImpl, false)
            if (dismiss === empty) {
                dismiss = StateLambda(errorMessage, 9)
                composerImpl.g0(dismiss)
            }
            val onDismiss = dismiss as Function0<*>
            composerImpl.r(false)
            composerImpl.W(-71552592)
            val actionInvalid = composerImpl.j(interactor)
            var action = composerImpl.M()
            if (actionInvalid || action === empty) {
                action = InteractorLambda(interactor, 3)
                composerImpl.g0(action)
            }
            // Rebuilt whenever interactor changes, like onConfirm, so the dialog never calls into
            // a stale interactor.
            val onAction = action as Function0<*>
            composerImpl.r(false)
            CommonDialogs.messageDialog(message, true, onConfirm, onDismiss, onAction, composerImpl, 3120)
            Unit
        } else {
            null
        }
        composerImpl.r(false)
        // The screen, banner and toast are drawn only without an error message. The action
        // handler, error map and loading indicator below run in both cases.
        if (dialogShown == null) {
            var publisher = ComposerGroups.startGroupsRemembered(composerImpl, 1198998527, -135031574)
            // This check does not look at interactor, so the first screenViewData read here is
            // kept even if a later pass brings a different interactor.
            if (publisher === empty) {
                publisher = interactor.screenViewData
                composerImpl.g0(publisher)
            }
            val state = PublisherStates.collectState(composerImpl, false, publisher as CorePublisher<*>, composerImpl, 0) as ViewState<*>
            composerImpl.r(false)
            CommonViewStateScreenKt.CommonViewStateScreen(
                androidx.compose.foundation.layout.k1.c,
                null,
                state,
                null,
                null,
                androidx.compose.runtime.internal.j.d(-758008180, FunctionComposableLambda(onBack, 18), composerImpl),
                androidx.compose.runtime.internal.j.d(1694596580, InteractorComposableLambda(interactor, 24), composerImpl),
                composerImpl,
                1769478,
                26,
            )
            // May be null. The null is passed on as is.
            val banner = bannerState.value as WalletBanner?
            composerImpl.W(-71527499)
            val bannerActionInvalid = composerImpl.j(interactor)
            var bannerAction = composerImpl.M()
            if (bannerActionInvalid || bannerAction === empty) {
                // Also captures bannerHandler and bannerState, but only an interactor change
                // rebuilds it. The holders themselves are fixed constructor values.
                bannerAction = InteractorStateCallback(interactor, 1, bannerHandler, bannerState)
                composerImpl.g0(bannerAction)
            }
            val onBannerAction = bannerAction as Function1<*, *>
            composerImpl.r(false)
            composerImpl.W(-71498427)
            val bannerDismissInvalid = composerImpl.j(interactor)
            var bannerDismiss = composerImpl.M()
            if (bannerDismissInvalid || bannerDismiss === empty) {
                bannerDismiss = DepositInteractorStateAction(interactor, bannerState, 0)
                composerImpl.g0(bannerDismiss)
            }
            val onBannerDismiss = bannerDismiss as Function0<*>
            composerImpl.r(false)
            org.altbeacon.beacon.service.i.b(banner, onBannerAction, onBannerDismiss, composerImpl, 0)
            val toast = toastMessage.value as String?
            composerImpl.W(-71490040)
            val toastActionInvalid = composerImpl.j(interactor)
            var toastAction = composerImpl.M()
            if (toastActionInvalid || toastAction === empty) {
                toastAction = StateCallbackLambda(6, interactor, toastMessage)
                composerImpl.g0(toastAction)
            }
            val onToastAction = toastAction as Function1<*, *>
            composerImpl.r(false)
            composerImpl.W(-71484194)
            val toastDismissInvalid = composerImpl.j(interactor)
            var toastDismiss = composerImpl.M()
            if (toastDismissInvalid || toastDismiss === empty) {
                toastDismiss = DepositInteractorStateAction(interactor, toastMessage, 1)
                composerImpl.g0(toastDismiss)
            }
            val onToastDismiss = toastDismiss as Function0<*>
            composerImpl.r(false)
            _COROUTINE.b.e(toast, onToastAction, onToastDismiss, composerImpl, 0)
        }
        composerImpl.r(false)
        composerImpl.W(1908678257)
        // Rebuilt when any of these six inputs change. The state holders are not checked because
        // they are the same constructor values on every pass.
        val invalid = composerImpl.h(onBack) or composerImpl.h(onRetry) or composerImpl.j(scope) or
            composerImpl.j(context) or composerImpl.j(interactor) or composerImpl.h(onEvent)
        var handler = composerImpl.M()
        if (invalid || handler === empty) {
            handler = DepositAmountActionHandler(
                onBack,
                onRetry,
                scope,
                onEvent,
                toastMessage,
                errorMessage,
                context,
                interactor,
                bannerHandler,
                bannerState,
                isLoading,
                errors,
                null,
            )
            composerImpl.g0(handler)
        }
        val onActionEvent = handler as Function2<*, *, *>
        composerImpl.r(false)
        // Masks changed down to bits 1–3; e.g. changed = 0x17 gives 0x17 and 0xe = 0x6.
        androidx.work.impl.u.N(interactor, onActionEvent, composerImpl, changed and 0xe)
        // A null map is passed through unchanged.
        val errorMap = errors.value as Map<*, *>?
        composerImpl.W(1908763954)
        val firstErrorInvalid = composerImpl.j(interactor)
        var firstErrorCallback = composerImpl.M()
        if (firstErrorInvalid || firstErrorCallback === empty) {
            firstErrorCallback = DepositInteractorCallback(interactor, 1)
            composerImpl.g0(firstErrorCallback)
        }
        val onFirstError = firstErrorCallback as Function1<*, *>
        composerImpl.r(false)
        composerImpl.W(1908767924)
        val secondErrorInvalid = composerImpl.j(interactor)
        var secondErrorCallback = composerImpl.M()
        if (secondErrorInvalid || secondErrorCallback === empty) {
            secondErrorCallback = DepositInteractorCallback(interactor, 2)
            composerImpl.g0(secondErrorCallback)
        }
        val onSecondError = secondErrorCallback as Function1<*, *>
        composerImpl.r(false)
        androidx.versionedparcelable.a.t(errorMap, onFirstError, onSecondError, composerImpl, 0)
        // Non-null cast: isLoading must always hold a Boolean, or this line throws.
        if (isLoading.value as Boolean) {
            androidx.camera.core.impl.utils.r.e(composerImpl, 0)
        }
    }
}
