/*
 * Builds a new InteractorViewModel on each call, choosing the interactor type by an integer
 * selector fixed at construction. Koin invokes an instance as a definition function, passing the
 * resolving Scope and the caller's ParametersHolder. The matching branch resolves one interactor
 * from that scope, passing the holder wrapped with a per-branch index in ParametersSupplierFour.
 * It then pairs the interactor with the stored dependency, cast to the callback type that branch
 * expects. One class thus serves 30 interactor types, so the selector and the dependency's runtime
 * type must be chosen together at registration.
 */
package com.welbezo.sportsbook.android

import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
import com.welbezo.shared.acquisitionoffer.AcquisitionOfferInteractor
import com.welbezo.shared.authentication.OutOfCountryInteractor
import com.welbezo.shared.authentication.forgotpassword.verification.ForgotPasswordVerificationInteractor
import com.welbezo.shared.depositlimits.RestrictDepositMethodsInteractor
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor
import com.welbezo.shared.kyc.TermsAndConditionsInteractor
import com.welbezo.shared.limits.LimitsInteractor
import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.shared.limitshistory.LimitHistoryInteractor
import com.welbezo.shared.location.LocationSyncLockInteractor
import com.welbezo.shared.myreferrals.MyReferralsHistoryInteractor
import com.welbezo.shared.offers.bonusbets.WhatIsBonusBetsInteractor
import com.welbezo.shared.pbmigration.PointsBetMigrationInteractor
import com.welbezo.shared.permissions.PermissionPromptInteractor
import com.welbezo.shared.postregistrationprompts.DepositThresholdPromptInteractor
import com.welbezo.shared.postregistrationprompts.GlobalPromptContainerInteractor
import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService
import com.welbezo.shared.postregistrationprompts.ftue.FirstTimeUXInteractor
import com.welbezo.shared.transactions.CancelTransactionStatusInteractor
import com.welbezo.shared.transactions.FanCashActivityInteractor
import com.welbezo.shared.wallet.CashAtRetailSportsbookInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountInteractor
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInteractor
import com.welbezo.shared.wallet.refunds.RefundsInteractor
import com.welbezo.shared.wallet.withdrawal.WithdrawalInteractor
import com.welbezo.shared.wallet.withdrawalstatus.WithdrawalStatusInteractor
import com.welbezo.shared.walletbalance.WalletBalanceInteractor
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationInteractor
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Both fields are set once and only read in invoke, so one instance can be invoked repeatedly and
 * builds a fresh view model each time. The dependency is typed Any so a single class can carry
 * either a plain suspend (Any?) -> Unit or one of the named lambda classes; nothing checks its
 * type until invoke casts it.
 */
internal class ViewModelDefinition(@JvmField val dependency: Any, @JvmField val selector: Int) : Function2<Scope, ParametersHolder, Any> {
    /**
     * parameters is not read here; each branch hands it on inside ParametersSupplierFour, which
     * scope.get receives as the parameters definition for the interactor.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The selector is only the branch key and is not the number given to
        // ParametersSupplierFour. Many branches pass selector plus one and others the selector
        // itself, but selector 5 passes 0, selector 16 passes 11 and selector 27 passes 22.
        // Renumbering either side therefore means checking the other.
        return when (selector) {
            // scope.get throws when no definition for the interactor type is available in this
            // scope. The cast on dependency is only checked here at invoke time, not when the
            // definition is registered.
            0 -> InteractorViewModel(scope.get<LimitHistoryInteractor>(parameters = ParametersSupplierFour(parameters, 1)), dependency as suspend (Any?) -> Unit)
            1 -> InteractorViewModel(scope.get<WalletBalanceInteractor>(parameters = ParametersSupplierFour(parameters, 2)), dependency as suspend (Any?) -> Unit)
            2 -> InteractorViewModel(scope.get<GlobalPromptListenerService>(parameters = ParametersSupplierFour(parameters, 3)), dependency as suspend (Any?) -> Unit)
            3 -> InteractorViewModel(scope.get<GlobalPromptContainerInteractor>(parameters = ParametersSupplierFour(parameters, 4)), dependency as suspend (Any?) -> Unit)
            4 -> InteractorViewModel(scope.get<DepositThresholdPromptInteractor>(parameters = ParametersSupplierFour(parameters, 5)), dependency as suspend (Any?) -> Unit)
            5 -> InteractorViewModel(scope.get<AcquisitionOfferInteractor>(parameters = ParametersSupplierFour(parameters, 0)), dependency as suspend (Any?) -> Unit)
            6 -> InteractorViewModel(scope.get<CashAtRetailSportsbookInteractor>(parameters = ParametersSupplierFour(parameters, 6)), dependency as suspend (Any?) -> Unit)
            7 -> InteractorViewModel(scope.get<PointsBetMigrationInteractor>(parameters = ParametersSupplierFour(parameters, 7)), dependency as suspend (Any?) -> Unit)
            8 -> InteractorViewModel(scope.get<WithdrawalInteractor>(parameters = ParametersSupplierFour(parameters, 8)), dependency as suspend (Any?) -> Unit)
            9 -> InteractorViewModel(scope.get<WithdrawalStatusInteractor>(parameters = ParametersSupplierFour(parameters, 9)), dependency as suspend (Any?) -> Unit)
            10 -> InteractorViewModel(scope.get<OutOfCountryInteractor>(parameters = ParametersSupplierFour(parameters, 10)), dependency as suspend (Any?) -> Unit)
            11 -> InteractorViewModel(scope.get<FirstTimeUXInteractor>(parameters = ParametersSupplierFour(parameters, 12)), dependency as suspend (Any?) -> Unit)
            12 -> InteractorViewModel(scope.get<TimeoutAcknowledgementInteractor>(parameters = ParametersSupplierFour(parameters, 13)), dependency as suspend (Any?) -> Unit)
            // Here and for selector 14, the dependency must be the specific class named in the
            // cast rather than any suspend function. A registration that supplies a plain lambda
            // for these selectors fails with ClassCastException at this cast.
            13 -> InteractorViewModel(scope.get<LocationSyncLockInteractor>(parameters = ParametersSupplierFour(parameters, 14)), dependency as ThrowOnFailureLambdaA)
            14 -> InteractorViewModel(scope.get<CancelTransactionStatusInteractor>(parameters = ParametersSupplierFour(parameters, 15)), dependency as ThrowOnFailureLambdaC)
            15 -> InteractorViewModel(scope.get<MyReferralsHistoryInteractor>(parameters = ParametersSupplierFour(parameters, 16)), dependency as suspend (Any?) -> Unit)
            16 -> InteractorViewModel(scope.get<LimitsInteractor>(parameters = ParametersSupplierFour(parameters, 11)), dependency as suspend (Any?) -> Unit)
            17 -> InteractorViewModel(scope.get<InstantBlackjackInteractor>(parameters = ParametersSupplierFour(parameters, 17)), dependency as suspend (Any?) -> Unit)
            18 -> InteractorViewModel(scope.get<InstantBlackjackSettingsInteractor>(parameters = ParametersSupplierFour(parameters, 18)), dependency as suspend (Any?) -> Unit)
            19 -> InteractorViewModel(scope.get<DepositMethodSelectionInteractor>(parameters = ParametersSupplierFour(parameters, 19)), dependency as suspend (Any?) -> Unit)
            20 -> InteractorViewModel(scope.get<RestrictDepositMethodsInteractor>(parameters = ParametersSupplierFour(parameters, 20)), dependency as suspend (Any?) -> Unit)
            21 -> InteractorViewModel(scope.get<RestrictWithdrawalCancellationInteractor>(parameters = ParametersSupplierFour(parameters, 21)), dependency as suspend (Any?) -> Unit)
            22 -> InteractorViewModel(scope.get<DepositAmountInteractor>(parameters = ParametersSupplierFour(parameters, 23)), dependency as suspend (Any?) -> Unit)
            23 -> InteractorViewModel(scope.get<WhatIsBonusBetsInteractor>(parameters = ParametersSupplierFour(parameters, 24)), dependency as suspend (Any?) -> Unit)
            24 -> InteractorViewModel(scope.get<ForgotPasswordVerificationInteractor>(parameters = ParametersSupplierFour(parameters, 25)), dependency as suspend (Any?) -> Unit)
            // Selectors 25, 26 and 28 and the default branch likewise name their own
            // DiscardResultLambda class in the cast. The dependency registered for each of them
            // must be an instance of that exact class.
            25 -> InteractorViewModel(scope.get<AccountDetailsV2Interactor>(parameters = ParametersSupplierFour(parameters, 26)), dependency as DiscardResultLambdaOne)
            26 -> InteractorViewModel(scope.get<PermissionPromptInteractor>(parameters = ParametersSupplierFour(parameters, 27)), dependency as DiscardResultLambdaThree)
            27 -> InteractorViewModel(scope.get<TermsAndConditionsInteractor>(parameters = ParametersSupplierFour(parameters, 22)), dependency as suspend (Any?) -> Unit)
            // Any selector outside 0 to 28 falls through to the else branch below, including
            // negatives and values above 29. It builds a RefundsInteractor view model instead of
            // raising an error, so a mistyped selector shows up only as a cast failure or an
            // unexpected view model.
            28 -> InteractorViewModel(scope.get<FanCashActivityInteractor>(parameters = ParametersSupplierFour(parameters, 28)), dependency as DiscardResultLambdaFive)
            else -> InteractorViewModel(scope.get<RefundsInteractor>(parameters = ParametersSupplierFour(parameters, 29)), dependency as DiscardResultLambdaSeven)
        }
    }
}
