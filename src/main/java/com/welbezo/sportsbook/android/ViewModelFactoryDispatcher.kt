@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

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
import kotlin.coroutines.jvm.internal.SuspendLambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Koin view model definitions that build an [InteractorViewModel] from a scoped interactor, selected by [caseIndex]. */
public class ViewModelFactoryDispatcher(
    @JvmField val dependency: SuspendLambda,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Every caseIndex outside 0 through 28, negative values included, falls through to the else
     * branch and builds the MyReferralsInteractor model. The arguments arrive untyped, so a scope
     * that is not a Scope or parameters that are not a ParametersHolder fail with
     * ClassCastException before anything is built.
     */
    override fun invoke(scopeArg: Any?, parametersArg: Any?): Any? = when (caseIndex) {
        0 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // Each branch casts dependency to the one lambda class paired with its interactor. The
            // constructor checks nothing, so a dispatcher built with the wrong lambda for its
            // caseIndex fails with ClassCastException only when invoked.
            InteractorViewModel(scope.a<W9CollectionInteractor>(ParametersSupplierTwo(parameters, 0), W9CollectionInteractor::class, null), dependency as DiscardResultLambdaNine)
        }
        1 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // The second ParametersSupplierTwo argument matches caseIndex for cases 0 to 3 and 10
            // to 14, but not everywhere else. Read the number from each branch rather than
            // deriving it from caseIndex.
            InteractorViewModel(scope.a<CreatePasswordInteractor>(ParametersSupplierTwo(parameters, 1), CreatePasswordInteractor::class, null), dependency as CreatePasswordSuspendAction)
        }
        2 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<SportsbookSettlementInteractor>(ParametersSupplierTwo(parameters, 2), SportsbookSettlementInteractor::class, null), dependency as ThrowOnFailureCoroutine)
        }
        3 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<WhatIsFanCashInteractor>(ParametersSupplierTwo(parameters, 3), WhatIsFanCashInteractor::class, null), dependency as ThrowOnFailureStep)
        }
        4 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // From here the supplier index runs one ahead of caseIndex: case 4 passes 5, through
            // case 8 passing 9. Keep each pair as written when adding or reordering cases.
            InteractorViewModel(scope.a<BigWinService>(ParametersSupplierTwo(parameters, 5), BigWinService::class, null), dependency as NoOpSuspendStubD)
        }
        5 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<BigWinBetInteractor>(ParametersSupplierTwo(parameters, 6), BigWinBetInteractor::class, null), dependency as NoOpSuspendStubF)
        }
        6 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<AkamaiService>(ParametersSupplierTwo(parameters, 7), AkamaiService::class, null), dependency as NoOpSuspendStubH)
        }
        7 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<QuickDepositInteractor>(ParametersSupplierTwo(parameters, 8), QuickDepositInteractor::class, null), dependency as NoOpSuspendStubJ)
        }
        8 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<SharedBetslipBuilderInteractor>(ParametersSupplierTwo(parameters, 9), SharedBetslipBuilderInteractor::class, null), dependency as NoOpSuspendStubL)
        }
        9 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // Case 9 passes 4, filling the gap left by cases 4 to 8, so it breaks the sequence
            // around it.
            InteractorViewModel(scope.a<SetLimitsInteractor>(ParametersSupplierTwo(parameters, 4), SetLimitsInteractor::class, null), dependency as NoOpSuspendStubB)
        }
        10 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<ShareableBetslipInteractor>(ParametersSupplierTwo(parameters, 10), ShareableBetslipInteractor::class, null), dependency as SuspendDiscardOne)
        }
        11 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<IdUploadInteractor>(ParametersSupplierTwo(parameters, 11), IdUploadInteractor::class, null), dependency as SuspendDiscardThree)
        }
        12 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<WelcomeScreenInteractor>(ParametersSupplierTwo(parameters, 12), WelcomeScreenInteractor::class, null), dependency as SuspendDiscardFour)
        }
        13 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<LoginScreenInteractor>(ParametersSupplierTwo(parameters, 13), LoginScreenInteractor::class, null), dependency as SuspendDiscardFive)
        }
        14 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<RegistrationScreenInteractor>(ParametersSupplierTwo(parameters, 14), RegistrationScreenInteractor::class, null), dependency as NoOpSuspendActionAlpha)
        }
        15 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // Cases 15 to 19 again pass caseIndex plus one: 16 here, up to 20 for case 19.
            InteractorViewModel(scope.a<CustomerSupportService>(ParametersSupplierTwo(parameters, 16), CustomerSupportService::class, null), dependency as NoOpSuspendActionEpsilon)
        }
        16 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<TransactionHistoryInteractor>(ParametersSupplierTwo(parameters, 17), TransactionHistoryInteractor::class, null), dependency as NoOpSuspendActionEta)
        }
        17 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<TransactionDetailsInteractor>(ParametersSupplierTwo(parameters, 18), TransactionDetailsInteractor::class, null), dependency as NoOpSuspendActionIota)
        }
        18 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<TransactionHistoryFilterInteractor>(ParametersSupplierTwo(parameters, 19), TransactionHistoryFilterInteractor::class, null), dependency as NoOpSuspendActionMu)
        }
        19 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<LimitsV2Interactor>(ParametersSupplierTwo(parameters, 20), LimitsV2Interactor::class, null), dependency as UnitSuspendTaskOne)
        }
        20 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // Case 20 passes 15, the index that case 15 skipped.
            InteractorViewModel(scope.a<EditLimitsInteractor>(ParametersSupplierTwo(parameters, 15), EditLimitsInteractor::class, null), dependency as NoOpSuspendActionGamma)
        }
        21 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<EditLimitsV2Interactor>(ParametersSupplierTwo(parameters, 21), EditLimitsV2Interactor::class, null), dependency as UnitSuspendTaskThree)
        }
        22 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<AddLimitsInteractor>(ParametersSupplierTwo(parameters, 22), AddLimitsInteractor::class, null), dependency as ConsumeResultLambda2)
        }
        23 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<TimeoutInteractor>(ParametersSupplierTwo(parameters, 23), TimeoutInteractor::class, null), dependency as ConsumeResultLambda5)
        }
        24 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<FanCashConvertV2ConfirmationInteractor>(ParametersSupplierTwo(parameters, 24), FanCashConvertV2ConfirmationInteractor::class, null), dependency as ConsumeResultLambda8)
        }
        25 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<FanCashConvertV2ResultInteractor>(ParametersSupplierTwo(parameters, 25), FanCashConvertV2ResultInteractor::class, null), dependency as ConsumeResultLambda11)
        }
        26 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // Cases 26 to 28 pass 28, 29 and 27 respectively, not their own caseIndex.
            InteractorViewModel(scope.a<DefaultTaxDocumentsInteractor>(ParametersSupplierTwo(parameters, 28), DefaultTaxDocumentsInteractor::class, null), dependency as UnitSuspendActionDelta)
        }
        27 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<ChooseYourOwnOfferInteractor>(ParametersSupplierTwo(parameters, 29), ChooseYourOwnOfferInteractor::class, null), dependency as UnitSuspendActionZeta)
        }
        28 -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            InteractorViewModel(scope.a<LimitBannerInteractor>(ParametersSupplierTwo(parameters, 27), LimitBannerInteractor::class, null), dependency as ConsumeResultLambda14)
        }
        else -> {
            val scope = scopeArg as Scope
            val parameters = parametersArg as ParametersHolder
            // The fallback is the only branch using ParametersSupplierOne. Its index 0 is also
            // what case 0 passes to ParametersSupplierTwo. Changing this branch changes what every
            // unlisted caseIndex produces.
            InteractorViewModel(scope.a<MyReferralsInteractor>(ParametersSupplierOne(parameters, 0), MyReferralsInteractor::class, null), dependency as UnitSuspendActionTheta)
        }
    }
}
