package com.welbezo.shared.wallet.component.generated

import androidx.navigation.NavController
import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.wallet.deposit.methodselction.DefaultDepositMethodSelectionActionHandler
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenAction
import com.welbezo.shared.wallet.deposit.provider.DefaultDepositAmountViewDataProvider
import com.welbezo.shared.wallet.deposit.provider.DefaultDepositMethodSelectionViewDataProvider
import com.welbezo.shared.wallet.di.defineWalletModule
import com.welbezo.shared.wallet.di.registerWalletMocksProviders
import com.welbezo.shared.wallet.domain.di.defineDomainWalletModule
import com.welbezo.shared.wallet.domain.di.registerDomainWalletConfig
import com.welbezo.shared.wallet.domain.usecase.DefaultTrustlyDepositUseCase
import com.welbezo.shared.wallet.mocks.WalletMocks
import com.welbezo.shared.wallet.quickdeposit.provider.DefaultQuickDepositViewDataProvider
import com.welbezo.shared.wallet.withdrawal.DefaultWithdrawalActionHandler
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenActions
import com.welbezo.shared.walletbalance.di.registerWalletBalanceModule
import com.welbezo.shared.walletbalance.domain.di.defineWalletBalanceDomainModule
import com.welbezo.shared.withdrawalCancellationLimits.DefaultRestrictWithdrawalCancellationActionHandler
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenActions
import com.welbezo.shared.xsellpromotion.component.generated.MocksSandboxProvider
import com.welbezo.shared.xsellpromotion.di.defineMocksModule
import com.welbezo.shared.xsellpromotion.di.defineXSellPromotionModule
import com.welbezo.shared.xsellpromotion.domain.di.registerModule
import com.welbezo.shared.xsellpromotion.model.mock.XSellPromotionTemplateSandboxProvider
import com.welbezo.shared.zxcvbn.AndroidZxcvbnContract
import com.welbezo.shared.zxcvbn.domain.di.registerDomainModule
import com.welbezo.sportsbook.android.AppModules
import com.welbezo.sportsbook.android.navigation.BiometricsRegisterScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordVerificationScreen
import com.welbezo.sportsbook.android.navigation.MfaAuthScreen
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.module.Module

/**
 * Wraps a fixed set of functions as one Function1 type, with the function chosen by index at
 * construction. Each case casts p1 unchecked to the type its target expects. A wrong type throws
 * ClassCastException, and null throws for every non-null target type.
 */
class IndexedFunction(val index: Int) : Function1<Any?, Any?> {
  /**
   * Returns the target's result, which is Unit for the registration and navigation cases. Any
   * index outside 0 to 28, negative ones included, falls to the last branch and navigates to
   * BiometricsRegisterScreen.
   */
  override fun invoke(p1: Any?): Any? = when (index) {
    // Relies on WithdrawalMocksSandboxProvider keeping addWithdrawalAmountMocks public in its
    // companion object.
    0 -> WithdrawalMocksSandboxProvider.addWithdrawalAmountMocks(p1 as SubgroupBuilder)
    1 -> DefaultDepositMethodSelectionActionHandler.ignoreScreenAction(p1 as
        DepositMethodSelectionScreenAction)
    2 -> DefaultDepositAmountViewDataProvider.createPromoClicked(p1 as AcquisitionPromoClientInput)
    3 -> DefaultDepositMethodSelectionViewDataProvider.toPromoClickedAction(p1 as
        AcquisitionPromoClientInput)
    4 -> defineWalletModule(p1 as Module)
    5 -> registerWalletMocksProviders(p1 as Module)
    6 -> defineDomainWalletModule(p1 as Module)
    7 -> registerDomainWalletConfig(p1 as Module)
    8 -> DefaultTrustlyDepositUseCase.configureJson(p1 as JsonBuilder)
    9 -> WalletMocks.DepositMethodSelectionMocks.toPromoClicked(p1 as AcquisitionPromoClientInput)
    10 -> DefaultQuickDepositViewDataProvider.toPromoClickedAction(p1 as AcquisitionPromoClientInput)
    11 -> DefaultWithdrawalActionHandler.ignoreScreenActions(p1 as WithdrawalScreenActions)
    12 -> registerWalletBalanceModule(p1 as Module)
    13 -> defineWalletBalanceDomainModule(p1 as Module)
    14 -> DefaultRestrictWithdrawalCancellationActionHandler.discardAction(p1 as
        RestrictWithdrawalCancellationScreenActions)
    15 -> MocksSandboxProvider.configureSandboxGroup(p1 as SandboxGroupBuilder)
    16 -> defineXSellPromotionModule(p1 as Module)
    17 -> defineMocksModule(p1 as Module)
    18 -> registerModule(p1 as Module)
    19 -> XSellPromotionTemplateSandboxProvider.addSandboxGroup(p1 as SandboxGroupBuilder)
    20 -> XSellPromotionTemplateSandboxProvider.addDisabledSubgroup(p1 as SubgroupBuilder)
    21 -> XSellPromotionTemplateSandboxProvider.addEnabledSubgroups(p1 as SubgroupBuilder)
    22 -> AndroidZxcvbnContract.loadResources(p1 as String)
    23 -> registerDomainModule(p1 as Module)
    24 -> AppModules.defineModule(p1 as Module)
    // Returns the logged-in account id, or null when the action is not UserLoggedIn or its info is
    // null. Index 26 returns the same result.
    25 -> (p1 as AuthenticationAction).let { action -> when (action) {
        is AuthenticationAction.UserLoggedIn ->
            action.info?.accountId
        else -> null
    }}
  26 -> (p1 as AuthenticationAction).let { action -> when (action) {
        is AuthenticationAction.UserLoggedIn ->
            action.info?.accountId
        else -> null
    }}
  27 -> (p1 as NavController).navigate(MfaAuthScreen)
  // The flag is read on every call, so a changed value takes effect on the next navigation without
  // rebuilding this object.
  28 -> (p1 as NavController).run { if (FeatureFlagsInteractor.get().featureFlags.passwordResetVerificationEnabled) {
            navigate(ForgotPasswordVerificationScreen)
        } else {
            navigate(ForgotPasswordScreen)
        }

        }
  else -> (p1 as NavController).navigate(BiometricsRegisterScreen)
  }
}
