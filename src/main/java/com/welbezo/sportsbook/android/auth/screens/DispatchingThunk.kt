/*
 * Packs many small screen callbacks into one function object: kind selects a branch, and target is
 * cast to the type that branch needs before it is acted on. If target's type does not match the
 * kind, the cast throws. Kinds 9 and 22 are the exceptions: they use nullable casts and do nothing
 * when target is null. Side-effect branches return Unit, while kinds 6, 8, 10, 12, 16, 18, 20, 21
 * and 28 return a computed value, so a caller must know which kind it built. Any kind outside
 * 0..28 falls through to closing the points migration screen.
 */
package com.welbezo.sportsbook.android.auth.screens

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.activity.OnBackPressedDispatcher
import org.koin.android.ext.android.getKoin
import androidx.lifecycle.viewModelScope
import com.welbezo.shared.accountdetails.AccountDetailsV2ClientInput
import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
import com.welbezo.shared.authenticationV2.login.LoginScreenInputActions
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.betslip.interactor.BetslipInteractor
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferClientInputs
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.fancash.FanCashData
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput
import com.welbezo.shared.idupload.IdUploadClientInput
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor
import com.welbezo.shared.offers.model.BetOfferClientInput
import com.welbezo.shared.pbmigration.PointsBetMigrationInputScreenAction
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.permissions.PermissionPromptService
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.shared.transactions.FanCashActivityClientInput
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.shared.transactions.model.fancash.FanCashActivityPageState
import com.welbezo.shared.transactions.model.fancash.FanCashActivityTransactionsViewData
import com.welbezo.shared.transactions.model.fancash.FanCashActivityViewData
import com.welbezo.sportsbook.android.bootstrap.BootstrapActivity
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.SelectIDTypeFragment
import com.welbezo.sportsbook.android.launchgate.LaunchGateActivity
import com.welbezo.sportsbook.android.onboarding.ui.OnBoardingActivity
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinListState
import com.welbezo.sportsbook.android.casino.navigation.ExitNoDepositCoroutine
import com.welbezo.sportsbook.android.casino.ui.CasinoTab
import com.welbezo.sportsbook.android.casino.web.accompanist.CasinoWebRequest
import com.welbezo.sportsbook.android.common.ui.ext.ShapedPainter
import com.welbezo.sportsbook.android.composeable.DialogInfo
import com.welbezo.sportsbook.android.fancash.convertfancash.ConvertFanCashLaunchAction
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SelectIdTypeStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.IdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.VerificationStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.CaptureIdStep
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SsnIdentifierType
import com.welbezo.sportsbook.android.kyc.idcomply.core.base.SelfieStep
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.activityidpv.viewmodel.IdpvViewModel
import com.welbezo.sportsbook.android.kyc.idcomply.feature.idpvflow.selectdocument.DocumentAdapter
import com.welbezo.sportsbook.android.betslip.ui.LaunchCoroutineTask
import com.welbezo.sportsbook.android.viewmodels.FanCashTransactionsViewModel
import com.welbezo.sportsbook.android.viewmodels.FanCashRefresher
import com.welbezo.sportsbook.core.ui.components.modal.ModalController
import com.welbezo.shared.fancashconvertv2.FanCashConvertAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Zero-argument callbacks of several screens; [kind] picks the action applied to [target]. */
class DispatchingThunk(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        val target = this.target
        return when (kind) {
            0 -> {
                (target as LoginScreenInteractor).itemSelected(LoginScreenInputActions.ClosePressed())
                Unit
            }
            1 -> {
                (target as BetslipInteractor).clearAllWagers()
                Unit
            }
            2 -> {
                (target as DefaultBetslipOffersInteractor).itemSelected(BetOfferClientInput.BonusBetModalDismissed)
                Unit
            }
            3 -> {
                (target as BootstrapActivity).navigateToBottomNav()
                Unit
            }
            4 -> {
                (target as ModalController).showModal(null)
                Unit
            }
            5 -> {
                (target as AccountDetailsV2Interactor).itemSelected(AccountDetailsV2ClientInput.CloseClicked)
                Unit
            }
            // Reads the lazy list's viewport size from its most recent layout on each call, not
            // once at construction.
            6 -> (target as WheelSpinListState).lazyListState.layoutInfo.viewportSize
            7 -> {
                (target as CoroutineScope).launch { ExitNoDepositCoroutine()(this) }
                Unit
            }
            // Creates a new state holder on each call, seeded with the tab. Under structural
            // equality, setting a tab equal to the current one is not counted as a change.
            8 -> mutableStateOf(target as CasinoTab, structuralEqualityPolicy())
            9 -> {
                (target as WebView?)?.goBack()
                // With a null WebView nothing happens; a non-null one moves back one entry in its
                // history.
                Unit
            }
            // Returns the content state's value as it is at call time, so a later change is not
            // reflected in an earlier result.
            10 -> (target as CasinoWebRequest).content.value
            11 -> {
                (target as ChooseYourOwnOfferInteractor).itemSelected(ChooseYourOwnOfferClientInputs.CloseClicked(true))
                Unit
            }
            // ShapedPainter's mask paint (what its lazy maskPaint builds): blend mode DstIn, so its layer
            // keeps the drawn image only where the mask has alpha. A target of another type throws.
            12 -> {
                target as ShapedPainter
                val paint = androidx.compose.ui.graphics.Paint()
                paint.blendMode = androidx.compose.ui.graphics.BlendMode.DstIn
                paint
            }
            13 -> {
                ((target as MutableState<*>).value as DialogInfo).display = false
                Unit
            }
            14 -> {
                (target as ConvertFanCashLaunchAction).invoke()
                Unit
            }
            15 -> {
                (target as FanCashConvertV2ResultInteractor).itemSelected(FanCashConvertV2ResultClientInput.BackPressed)
                Unit
            }
            16 -> {
                // True only while the next page of loaded transactions is still loading
                when (val transactionsViewData = (target as FanCashActivityViewData).transactionsViewData) {
                    // Empty and NoTransactionsFound both give false, so only a Loaded state can
                    // report a page in progress.
                    FanCashActivityTransactionsViewData.Empty -> false
                    is FanCashActivityTransactionsViewData.Loaded ->
                        transactionsViewData.nextPageState == FanCashActivityPageState.LOADING
                    is FanCashActivityTransactionsViewData.NoTransactionsFound -> false
                }
            }
            17 -> {
                (target as FanCashActivityInteractor).itemSelected(FanCashActivityClientInput.CloseClicked)
                Unit
            }
            // An Available value gives its balance; any other FanCashData gives the text -.--
            // instead. A target that is not FanCashData at all throws before the safe cast is
            // reached.
            18 -> ((target as FanCashData) as? FanCashData.Available)?.balance ?: "-.--"
            19 -> {
                val viewModel = target as FanCashTransactionsViewModel
                // The new refresh starts in the view model's scope before the old one is
                // cancelled, so refreshJob read below still holds the previous job.
                val job = viewModel.viewModelScope.launch(block = FanCashRefresher(viewModel, null))
                // Cancel the previous refresh if it is still running
                val previousJob = viewModel.refreshJob
                if (previousJob != null && previousJob.isActive) {
                    previousJob.cancel(null)
                }
                // Stores the new job so that the next call can cancel it if it is still active.
                viewModel.refreshJob = job
                Unit
            }
            20 -> {
                // The flag is read from the view model's current configuration, so the step list
                // matches the setting at the moment of the call.
                val showSsnPage = (target as IdpvViewModel).idComplyState.configuration.showSsnPage
                val last = VerificationStep
                val third = SelfieStep
                val second = CaptureIdStep
                val first = SelectIdTypeStep
                // Without the SSN page the steps are select ID, capture, selfie, verification (4
                // steps). With it, SsnIdentifierType.Ssn goes between selfie and verification (5
                // steps).
                if (!showSsnPage) {
                    listOf<IdentifierType>(first, second, third, last)
                } else {
                    listOf<IdentifierType>(first, second, third, SsnIdentifierType.Ssn, last)
                }
            }
            // Returns a new adapter bound to the given fragment on every call.
            21 -> DocumentAdapter(target as SelectIDTypeFragment)
            22 -> {
                (target as OnBackPressedDispatcher?)?.onBackPressed()
                Unit
            }
            23 -> {
                (target as IdUploadInteractor).itemSelected(IdUploadClientInput.CloseClicked)
                Unit
            }
            24 -> {
                (target as FanCashConvertAction).invoke()
                Unit
            }
            25 -> {
                // The global prompt flow is started first, then the activity navigates to the
                // bottom navigation with the km_kyc_steps argument.
                GlobalPromptListenerService.get().startPromptFlow()
                (target as LaunchGateActivity).navigateToBottomNav("km_kyc_steps")
                Unit
            }
            26 -> {
                (target as LaunchCoroutineTask).invoke()
                Unit
            }
            27 -> {
                (target as androidx.compose.ui.focus.FocusRequester).requestFocus()
                Unit
            }
            // Resolves PermissionPromptService from the activity's Koin container with no
            // qualifier and no parameters, and returns the resolved instance.
            28 -> (target as OnBoardingActivity).getKoin()
                .get<PermissionPromptService>(PermissionPromptService::class, null, null)
            else -> {
                (target as PointsBetMigrationInteractor).itemSelected(PointsBetMigrationInputScreenAction.Close)
                Unit
            }
        }
    }
}
