/*
 * Builds an InteractorViewModel for a Koin definition. Each call to invoke picks one interactor
 * type by the constructor's key and resolves it from the given Scope, with the caller's
 * ParametersHolder wrapped together with a per-case integer. It then pairs that interactor with
 * parametersSupplier, cast to the handler type that case expects. The instance keeps only its two
 * constructor values, so every call does its own lookup in whatever scope Koin passes in. Keys 0
 * through 28 each map to one type, and any other key goes to the final branch.
 */
package com.welbezo.sportsbook.android

import com.welbezo.shared.authentication.MFAInteractor
import com.welbezo.shared.authentication.PreRegistrationSplashPromptInteractor
import com.welbezo.shared.authentication.forgotpassword.ForgotPasswordInteractor
import com.welbezo.shared.betslip.placed.BetPlacedInteractor
import com.welbezo.shared.cashier.CashierInteractor
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casinodebugmenu.CasinoDebugMenuInteractor
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor
import com.welbezo.shared.fancash.FanCashInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2Interactor
import com.welbezo.shared.fancashemailverification.FanCashEmailVerificationInteractor
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.kyc.limitsprompt.PostRegistrationLimitPromptInteractor
import com.welbezo.shared.launchgate.LaunchGateInteractor
import com.welbezo.shared.limits.LimitsTimeoutInteractor
import com.welbezo.shared.location.error.GeoLocationErrorInteractor
import com.welbezo.shared.location.error.GeoLocationErrorV2Interactor
import com.welbezo.shared.notifications.NotificationsInteractor
import com.welbezo.shared.notifications.SecurityInteractor
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.promodetail.PromoDetailInteractor
import com.welbezo.shared.promofeed.PromoFeedInteractor
import com.welbezo.shared.responsiblegaming.SelfExclusionInteractor
import com.welbezo.shared.sessiontime.SessionTimeInteractor
import com.welbezo.shared.transactions.FanCashTransactionsViewInteractor
import com.welbezo.shared.wallet.WireTransferInteractor
import com.welbezo.shared.xsellpromotion.XSellPromotionInteractor
import com.welbezo.shared.xsellpromotion.XSellPromotionService
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definition; [key] selects the interactor the view model is built with. */
class KoinViewModelFactory (
  private val parametersSupplier: Function<*>,
  private val key: Int
) : Function2<Scope, ParametersHolder, Any> {
  /**
   * Koin calls this with the scope doing the resolution and the parameters given at the injection
   * site. It returns Any so one class can serve every key. A cast to a class type such as
   * ThrowOnFailureLambdaB throws ClassCastException when parametersSupplier is another class.
   * Casts to the function type suspend (Any?) -> Unit check only the erased function interface,
   * not argument types.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
    // The integer passed to each ParametersSupplier does not always equal the key. For example,
    // key 9 passes 10, key 14 passes 9, key 20 passes 21, key 25 passes 20, and key 3 passes 26 to
    // ParametersSupplierTwo. Moving a branch to a new key must carry its paired integer with it.
    when (key) {
      // The null qualifier makes the scope use its unqualified definition for the type. The
      // handler is taken as a plain suspend function of one argument.
      0 -> return InteractorViewModel(
        interactor =
        scope.get(SessionTimeInteractor::class, null, ParametersSupplierOne(parameters, 1)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      // The handler must be a ThrowOnFailureLambdaB, whose invoke ignores its argument and returns
      // at once.
      1 -> return InteractorViewModel(
        interactor =
        scope.get(GeoLocationErrorInteractor::class, null, ParametersSupplierOne(parameters, 2)),
        handler = parametersSupplier as ThrowOnFailureLambdaB,
      )
      // The handler must be a ThrowOnFailureLambdaD, which, like ThrowOnFailureLambdaB, does
      // nothing with its argument.
      2 -> return InteractorViewModel(
        interactor =
        scope.get(GeoLocationErrorV2Interactor::class, null, ParametersSupplierOne(parameters, 3)),
        handler = parametersSupplier as ThrowOnFailureLambdaD,
      )
      // This is the only branch that wraps the parameters in ParametersSupplierTwo. Its integer 26
      // is also used by key 26, which wraps with ParametersSupplierOne instead.
      3 -> return InteractorViewModel(
        interactor =
        scope.get(FanCashConvertV2Interactor::class, null, ParametersSupplierTwo(parameters, 26)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      // Keys 4 through 8 pass an integer equal to the key, unlike keys 0 to 2, which pass the key
      // plus one.
      4 -> return InteractorViewModel(
        interactor =
        scope.get(CashierInteractor::class, null, ParametersSupplierOne(parameters, 4)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      5 -> return InteractorViewModel(
        interactor =
        scope.get(FanCashInteractor::class, null, ParametersSupplierOne(parameters, 5)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      6 -> return InteractorViewModel(
        interactor =
        scope.get(FanCashTransactionsViewInteractor::class, null, ParametersSupplierOne(parameters, 6)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      7 -> return InteractorViewModel(
        interactor =
        scope.get(SelfExclusionInteractor::class, null, ParametersSupplierOne(parameters, 7)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      8 -> return InteractorViewModel(
        interactor =
        scope.get(LimitsTimeoutInteractor::class, null, ParametersSupplierOne(parameters, 8)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      // Keys 9 through 13 pass the key plus one, so this branch passes 10 and key 13 passes 14.
      9 -> return InteractorViewModel(
        interactor =
        scope.get(NotificationsInteractor::class, null, ParametersSupplierOne(parameters, 10)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      10 -> return InteractorViewModel(
        interactor =
        scope.get(FeatureFlagsInteractor::class, null, ParametersSupplierOne(parameters, 11)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      11 -> return InteractorViewModel(
        interactor =
        scope.get(BetPlacedInteractor::class, null, ParametersSupplierOne(parameters, 12)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      // NotificationBannerService is resolved through the same interactor argument and null
      // qualifier as the interactor types around it.
      12 -> return InteractorViewModel(
        interactor =
        scope.get(NotificationBannerService::class, null, ParametersSupplierOne(parameters, 13)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      13 -> return InteractorViewModel(
        interactor =
        scope.get(WireTransferInteractor::class, null, ParametersSupplierOne(parameters, 14)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      // This branch passes 9, a value no other branch uses, even though its key is 14.
      14 -> return InteractorViewModel(
        interactor =
        scope.get(PromoFeedInteractor::class, null, ParametersSupplierOne(parameters, 9)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      // Keys 15 through 19 each cast the handler to a different class, so a supplier registered
      // for one of these keys fails if it is reused under another.
      15 -> return InteractorViewModel(
        interactor =
        scope.get(ForgotPasswordInteractor::class, null, ParametersSupplierOne(parameters, 15)),
        handler = parametersSupplier as DiscardResultLambdaTwo,
      )
      16 -> return InteractorViewModel(
        interactor =
        scope.get(CasinoDebugMenuInteractor::class, null, ParametersSupplierOne(parameters, 16)),
        handler = parametersSupplier as DiscardResultLambdaFour,
      )
      17 -> return InteractorViewModel(
        interactor =
        scope.get(MFAInteractor::class, null, ParametersSupplierOne(parameters, 17)),
        handler = parametersSupplier as DiscardResultLambdaSix,
      )
      18 -> return InteractorViewModel(
        interactor =
        scope.get(SecurityInteractor::class, null, ParametersSupplierOne(parameters, 18)),
        handler = parametersSupplier as DiscardResultLambdaEight,
      )
      19 -> return InteractorViewModel(
        interactor =
        scope.get(CasinoLobbyInteractor::class, null, ParametersSupplierOne(parameters, 19)),
        handler = parametersSupplier as DiscardResultLambdaTen,
      )
      // Keys 20 through 24 again pass the key plus one, so this branch sends 21 and key 24 sends
      // 25.
      20 -> return InteractorViewModel(
        interactor =
        scope.get(CasinoGameHistoryInteractor::class, null, ParametersSupplierOne(parameters, 21)),
        handler = parametersSupplier as DiscardResultLambdaEleven,
      )
      21 -> return InteractorViewModel(
        interactor =
        scope.get(CasinoActionMenuInteractor::class, null, ParametersSupplierOne(parameters, 22)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      // Keys 22 to 24 and 26 to 28, plus the final branch, all cast the handler to its own stub
      // class.
      22 -> return InteractorViewModel(
        interactor =
        scope.get(WheelSpinInteractor::class, null, ParametersSupplierOne(parameters, 23)),
        handler = parametersSupplier as NoOpSuspendStubA,
      )
      23 -> return InteractorViewModel(
        interactor =
        scope.get(LaunchGateInteractor::class, null, ParametersSupplierOne(parameters, 24)),
        handler = parametersSupplier as NoOpSuspendStubC,
      )
      24 -> return InteractorViewModel(
        interactor =
        scope.get(PreRegistrationSplashPromptInteractor::class, null, ParametersSupplierOne(parameters, 25)),
        handler = parametersSupplier as NoOpSuspendStubE,
      )
      // This branch passes 20, which no other branch uses, because key 20 itself passes 21.
      25 -> return InteractorViewModel(
        interactor =
        scope.get(PromoDetailInteractor::class, null, ParametersSupplierOne(parameters, 20)),
        handler = parametersSupplier as suspend (Any?) -> Unit,
      )
      // This branch shares the integer 26 with key 3, but wraps with ParametersSupplierOne rather
      // than ParametersSupplierTwo.
      26 -> return InteractorViewModel(
        interactor =
        scope.get(PostRegistrationLimitPromptInteractor::class, null, ParametersSupplierOne(parameters, 26)),
        handler = parametersSupplier as NoOpSuspendStubG,
      )
      // Keys 26 through 28 pass an integer equal to the key.
      27 -> return InteractorViewModel(
        interactor =
        scope.get(XSellPromotionInteractor::class, null, ParametersSupplierOne(parameters, 27)),
        handler = parametersSupplier as NoOpSuspendStubI,
      )
      // This is the last explicit key. Every other key, including negatives and values above 28,
      // falls through to the FanCashEmailVerificationInteractor branch, which passes 29.
      28 -> return InteractorViewModel(
        interactor =
        scope.get(XSellPromotionService::class, null, ParametersSupplierOne(parameters, 28)),
        handler = parametersSupplier as NoOpSuspendStubK,
      )
      else -> return InteractorViewModel(
        interactor =
        scope.get(FanCashEmailVerificationInteractor::class, null, ParametersSupplierOne(parameters, 29)),
        handler = parametersSupplier as NoOpSuspendStubM,
      )
    }
  }
}
