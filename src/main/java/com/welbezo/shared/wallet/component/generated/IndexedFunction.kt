/*
 * Dispatches on a fixed integer to one of many small single-argument actions: filling sandbox
 * builders, wrapping promo input into screen actions, adding Koin modules to a Module, setting
 * JSON options, reading an account id from an authentication action, and navigating. Each instance
 * captures its index once, and invoke casts its one argument to the type that case expects. A
 * mismatched argument therefore throws ClassCastException at the cast. Cases that only call or
 * configure something return Unit; the action-building and account-id cases return a value.
 */
package com.welbezo.shared.wallet.component.generated

import androidx.navigation.NavController
import com.welbezo.shared.authentication.AuthenticationAction
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoClientInput
import com.welbezo.shared.featureflags.FeatureFlagsInteractor
import com.welbezo.shared.wallet.deposit.amountscreen.DepositAmountScreenInputActions
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionInputAction
import com.welbezo.shared.wallet.deposit.methodselction.DepositMethodSelectionScreenAction
import com.welbezo.shared.wallet.di.featureWalletKoinModule0
import com.welbezo.shared.wallet.di.featureWalletKoinModule1
import com.welbezo.shared.wallet.domain.di.domainWalletKoinModule0
import com.welbezo.shared.wallet.domain.di.domainWalletKoinModule1
import com.welbezo.shared.wallet.quickdeposit.QuickDepositScreenInputActions
import com.welbezo.shared.wallet.withdrawal.WithdrawalScreenActions
import com.welbezo.shared.walletbalance.di.registerWalletBalanceModule
import com.welbezo.shared.walletbalance.domain.di.domainWalletBalanceKoinModule0
import com.welbezo.shared.withdrawalCancellationLimits.RestrictWithdrawalCancellationScreenActions
import com.welbezo.shared.xsellpromotion.di.featureXSellPromotionKoinModule0
import com.welbezo.shared.xsellpromotion.di.featureXSellPromotionKoinModule1
import com.welbezo.shared.xsellpromotion.domain.di.domainXSellPromotionKoinModule0
import com.welbezo.shared.xsellpromotion.model.mock.XSellPromotionTemplateSandboxProvider
import com.welbezo.shared.zxcvbn.domain.di.domainZxcvbnKoinModule0
import com.welbezo.shared.zxcvbn.loadZxcvbnResources
import com.welbezo.sportsbook.android.appModule
import com.welbezo.sportsbook.android.navigation.BiometricsRegisterScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordScreen
import com.welbezo.sportsbook.android.navigation.ForgotPasswordVerificationScreen
import com.welbezo.sportsbook.android.navigation.MfaAuthScreen
import com.welbezo.templates.domain.SandboxGroupBuilder
import com.welbezo.templates.domain.SubgroupBuilder
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.module.Module

/**
 * The same class serves as many different lambdas, so each caller must pair an index with an
 * argument of the matching type. For example, IndexedFunction(4) given a Module adds
 * featureWalletKoinModule0 to it, while given a String it fails at the cast.
 */
class IndexedFunction(val index: Int) : Function1<Any?, Any?> {
  /**
   * Any index not handled below, including negative ones, reaches the final branch. That branch
   * treats the argument as a NavController and opens the biometrics registration screen.
   */
  override fun invoke(p1: Any?): Any? = when (index) {
    // Calls the companion function directly, which adds the three withdrawal amount scenarios to
    // the passed subgroup without building the whole withdrawal group.
    0 -> WithdrawalMocksSandboxProvider.addWithdrawalAmountMocks(p1 as SubgroupBuilder)
    // The handlers' default consumers: the action is dropped.
    1 -> (p1 as DepositMethodSelectionScreenAction).let { }
    // Cases 2, 3, 9 and 10 return a new PromoClicked action wrapping the promo input; they do not
    // dispatch it.
    2 -> DepositAmountScreenInputActions.PromoClicked(p1 as AcquisitionPromoClientInput)
    3 -> DepositMethodSelectionInputAction.PromoClicked(p1 as
        AcquisitionPromoClientInput)
    // The module cases add the definitions of the module that the tree builds from the same body.
    4 -> (p1 as Module).includes(featureWalletKoinModule0)
    5 -> (p1 as Module).includes(featureWalletKoinModule1)
    6 -> (p1 as Module).includes(domainWalletKoinModule0)
    7 -> (p1 as Module).includes(domainWalletKoinModule1)
    // The Trustly re-auth response parser's settings.
    8 -> (p1 as JsonBuilder).run { ignoreUnknownKeys = true }
    9 -> DepositMethodSelectionInputAction.PromoClicked(p1 as AcquisitionPromoClientInput)
    10 -> QuickDepositScreenInputActions.PromoClicked(p1 as AcquisitionPromoClientInput)
    11 -> (p1 as WithdrawalScreenActions).let { }
    // Unlike the neighbouring module cases, this one hands the Module to a registration function
    // rather than including a prebuilt module.
    12 -> registerWalletBalanceModule(p1 as Module)
    13 -> (p1 as Module).includes(domainWalletBalanceKoinModule0)
    14 -> (p1 as RestrictWithdrawalCancellationScreenActions).let { }
    // The X-Sell components group registers no subgroups or scenarios.
    15 -> (p1 as SandboxGroupBuilder).let { }
    16 -> (p1 as Module).includes(featureXSellPromotionKoinModule0)
    17 -> (p1 as Module).includes(featureXSellPromotionKoinModule1)
    18 -> (p1 as Module).includes(domainXSellPromotionKoinModule0)
    19 -> XSellPromotionTemplateSandboxProvider().addSandboxGroup(p1 as SandboxGroupBuilder)
    20 -> XSellPromotionTemplateSandboxProvider().addDisabledSubgroup(p1 as SubgroupBuilder)
    21 -> XSellPromotionTemplateSandboxProvider().addEnabledSubgroups(p1 as SubgroupBuilder)
    // The string argument goes straight to the loader, and its result is returned.
    22 -> loadZxcvbnResources(p1 as String)
    23 -> (p1 as Module).includes(domainZxcvbnKoinModule0)
    24 -> (p1 as Module).includes(appModule)
    // Yields the account id only for UserLoggedIn with non-null info; any other action, or missing
    // info, yields null. Case 26 has the same body.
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
  // The feature flag is read on every call, so a flag change affects the next navigation, not one
  // fixed when the instance was created.
  28 -> (p1 as NavController).run { if (FeatureFlagsInteractor.get().featureFlags.passwordResetVerificationEnabled) {
            navigate(ForgotPasswordVerificationScreen)
        } else {
            navigate(ForgotPasswordScreen)
        }

        }
  else -> (p1 as NavController).navigate(BiometricsRegisterScreen)
  }
}
