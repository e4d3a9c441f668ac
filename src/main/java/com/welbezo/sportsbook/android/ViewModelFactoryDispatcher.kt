/*
 * Serves as one Koin definition function for many view models: Koin calls invoke with the current
 * Scope and a ParametersHolder, and caseIndex chooses which interactor or service type is resolved
 * from that scope and wrapped in an InteractorViewModel together with dependency. Every branch
 * follows the same path: cast the two raw arguments, resolve the type with scope.get using no
 * qualifier and a supplier object wrapping the parameters plus a number, then cast dependency to
 * the type that branch expects. Both fields are fixed at construction, so a given instance builds
 * the same kind of view model on every call.
 */
package com.welbezo.sportsbook.android

import com.welbezo.shared.authentication.AkamaiService
import com.welbezo.shared.authentication.CreatePasswordInteractor
import com.welbezo.shared.authenticationV2.login.LoginScreenInteractor
import com.welbezo.shared.authenticationV2.registration.RegistrationScreenInteractor
import com.welbezo.shared.authenticationV2.welcome.WelcomeScreenInteractor
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.fancash.whatIsFanCash.WhatIsFanCashInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ConfirmationInteractor
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultInteractor
import com.welbezo.shared.idupload.IdUploadInteractor
import com.welbezo.shared.limits.EditLimitsInteractor
import com.welbezo.shared.limits.LimitBannerInteractor
import com.welbezo.shared.limits.SetLimitsInteractor
import com.welbezo.shared.limitsV2.AddLimitsInteractor
import com.welbezo.shared.limitsV2.EditLimitsV2Interactor
import com.welbezo.shared.limitsV2.LimitsV2Interactor
import com.welbezo.shared.myreferrals.MyReferralsInteractor
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderInteractor
import com.welbezo.shared.support.CustomerSupportService
import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.timeout.TimeoutInteractor
import com.welbezo.shared.transactionhistory.TransactionDetailsInteractor
import com.welbezo.shared.transactionhistory.TransactionHistoryFilterInteractor
import com.welbezo.shared.transactionhistory.TransactionHistoryInteractor
import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.shared.w9collection.BigWinService
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.wallet.quickdeposit.QuickDepositInteractor
import com.welbezo.sportsbook.android.viewmodels.InteractorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definitions that build an [InteractorViewModel] from a scoped interactor, selected by [caseIndex]. */
public class ViewModelFactoryDispatcher(
    @JvmField val dependency: Any,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The scope arrives first and the parameters second; both are cast unchecked in every branch,
     * so a swapped order or a wrong type ends in ClassCastException before anything is resolved.
     * The return type is Any? because the branches yield InteractorViewModel instances built
     * around different interactor types.
     */
    override fun invoke(scopeArg: Any?, parametersArg: Any?): Any? = when (caseIndex) {
        // Case 0 is the only branch that casts dependency to DiscardResultLambdaNine; its supplier
        // number matches caseIndex (0).
        0 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // A null qualifier makes scope.get resolve the default binding of the class; the
            // ParametersSupplierTwo wrapping the incoming ParametersHolder is handed over as the
            // parameters definition for that resolution.
            InteractorViewModel(scope.get(W9CollectionInteractor::class, null, ParametersSupplierTwo(parameters, 0)), dependency as DiscardResultLambdaNine)
        }
        1 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // Cases 1 to 3 share the plain suspend (Any?) -> Unit dependency type and pass their
            // own caseIndex (1, 2, 3) as the supplier number.
            InteractorViewModel(scope.get(CreatePasswordInteractor::class, null, ParametersSupplierTwo(parameters, 1)), dependency as suspend (Any?) -> Unit)
        }
        2 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(SportsbookSettlementInteractor::class, null, ParametersSupplierTwo(parameters, 2)), dependency as suspend (Any?) -> Unit)
        }
        3 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(WhatIsFanCashInteractor::class, null, ParametersSupplierTwo(parameters, 3)), dependency as suspend (Any?) -> Unit)
        }
        // From here the supplier number departs from caseIndex: case 4 passes 5, cases 5 to 8 pass
        // 6 to 9, and case 9 passes 4. Renumbering a branch therefore needs the second supplier
        // argument checked on its own, not copied from the case label.
        4 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // Cases 4 to 8 each cast dependency to a different NoOpSuspendStub class (D, F, H, J,
            // L in that order), so a dependency built for another case fails here with
            // ClassCastException.
            InteractorViewModel(scope.get(BigWinService::class, null, ParametersSupplierTwo(parameters, 5)), dependency as NoOpSuspendStubD)
        }
        5 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(BigWinBetInteractor::class, null, ParametersSupplierTwo(parameters, 6)), dependency as NoOpSuspendStubF)
        }
        6 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(AkamaiService::class, null, ParametersSupplierTwo(parameters, 7)), dependency as NoOpSuspendStubH)
        }
        7 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(QuickDepositInteractor::class, null, ParametersSupplierTwo(parameters, 8)), dependency as NoOpSuspendStubJ)
        }
        8 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(SharedBetslipBuilderInteractor::class, null, ParametersSupplierTwo(parameters, 9)), dependency as NoOpSuspendStubL)
        }
        // Case 9 takes supplier number 4 and a NoOpSuspendStubB dependency, the last of the
        // NoOpSuspendStub casts.
        9 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(SetLimitsInteractor::class, null, ParametersSupplierTwo(parameters, 4)), dependency as NoOpSuspendStubB)
        }
        // Cases 10 to 14 return to supplier numbers equal to caseIndex (10 to 14) and to the plain
        // suspend function dependency type.
        10 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(ShareableBetslipInteractor::class, null, ParametersSupplierTwo(parameters, 10)), dependency as suspend (Any?) -> Unit)
        }
        11 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(IdUploadInteractor::class, null, ParametersSupplierTwo(parameters, 11)), dependency as suspend (Any?) -> Unit)
        }
        12 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(WelcomeScreenInteractor::class, null, ParametersSupplierTwo(parameters, 12)), dependency as suspend (Any?) -> Unit)
        }
        13 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(LoginScreenInteractor::class, null, ParametersSupplierTwo(parameters, 13)), dependency as suspend (Any?) -> Unit)
        }
        14 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(RegistrationScreenInteractor::class, null, ParametersSupplierTwo(parameters, 14)), dependency as suspend (Any?) -> Unit)
        }
        // Cases 15 to 18 are shifted by one: 15 passes 16, 16 passes 17, 17 passes 18 and 18
        // passes 19.
        15 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(CustomerSupportService::class, null, ParametersSupplierTwo(parameters, 16)), dependency as suspend (Any?) -> Unit)
        }
        16 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(TransactionHistoryInteractor::class, null, ParametersSupplierTwo(parameters, 17)), dependency as suspend (Any?) -> Unit)
        }
        17 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(TransactionDetailsInteractor::class, null, ParametersSupplierTwo(parameters, 18)), dependency as suspend (Any?) -> Unit)
        }
        18 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(TransactionHistoryFilterInteractor::class, null, ParametersSupplierTwo(parameters, 19)), dependency as suspend (Any?) -> Unit)
        }
        // Case 19 keeps that shift (passes 20) but casts dependency to UnitSuspendTaskOne, one of
        // exactly two branches using a UnitSuspendTask type.
        19 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(LimitsV2Interactor::class, null, ParametersSupplierTwo(parameters, 20)), dependency as UnitSuspendTaskOne)
        }
        // Case 20 passes 15, the number case 15 does not use; from case 21 through case 25 the
        // supplier number matches caseIndex again.
        20 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(EditLimitsInteractor::class, null, ParametersSupplierTwo(parameters, 15)), dependency as suspend (Any?) -> Unit)
        }
        21 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // Case 21 casts dependency to UnitSuspendTaskThree; every branch after it, including
            // the fallback, uses the plain suspend function type.
            InteractorViewModel(scope.get(EditLimitsV2Interactor::class, null, ParametersSupplierTwo(parameters, 21)), dependency as UnitSuspendTaskThree)
        }
        22 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(AddLimitsInteractor::class, null, ParametersSupplierTwo(parameters, 22)), dependency as suspend (Any?) -> Unit)
        }
        23 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(TimeoutInteractor::class, null, ParametersSupplierTwo(parameters, 23)), dependency as suspend (Any?) -> Unit)
        }
        24 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(FanCashConvertV2ConfirmationInteractor::class, null, ParametersSupplierTwo(parameters, 24)), dependency as suspend (Any?) -> Unit)
        }
        25 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(FanCashConvertV2ResultInteractor::class, null, ParametersSupplierTwo(parameters, 25)), dependency as suspend (Any?) -> Unit)
        }
        // Cases 26 to 28 pass 28, 29 and 27 respectively, so no branch passes 26 as its supplier
        // number.
        26 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(DefaultTaxDocumentsInteractor::class, null, ParametersSupplierTwo(parameters, 28)), dependency as suspend (Any?) -> Unit)
        }
        27 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(ChooseYourOwnOfferInteractor::class, null, ParametersSupplierTwo(parameters, 29)), dependency as suspend (Any?) -> Unit)
        }
        28 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(LimitBannerInteractor::class, null, ParametersSupplierTwo(parameters, 27)), dependency as suspend (Any?) -> Unit)
        }
        else -> {
            // Any caseIndex outside 0 to 28, including negative values, lands here and resolves
            // MyReferralsInteractor through ParametersSupplierOne with number 0, the only branch
            // that uses ParametersSupplierOne instead of ParametersSupplierTwo.
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.get(MyReferralsInteractor::class, null, ParametersSupplierOne(parameters, 0)), dependency as suspend (Any?) -> Unit)
        }
    }
}
