/*
 * Connects the account details feature to Koin. defineFeatureAccountDetailsModule merges the
 * generated module into a caller's module, and the provider functions build the same feature
 * objects by hand from a Scope. Each provider creates a new Default or feature object on every
 * call and resolves that object's dependencies from the scope only at that moment, so a dependency
 * with no definition fails when the provider runs, not when the module is defined. The
 * ParametersHolder argument only gives the providers the shape Koin expects of a definition.
 */
package com.welbezo.shared.accountdetails.di

import com.welbezo.shared.accountdetails.AccountDetailsActionSerializerModule
import com.welbezo.shared.accountdetails.AccountDetailsV2ActionHandlerFactory
import com.welbezo.shared.accountdetails.DefaultAccountDetailsClientFlagService
import com.welbezo.shared.accountdetails.providers.AccountDetailsLimitsProvider
import com.welbezo.shared.accountdetails.providers.AccountDetailsV2ViewDataProvider
import com.welbezo.shared.accountdetails.providers.AccountLimitsViewDataProvider
import com.welbezo.shared.accountdetails.providers.AccountNotificationsViewDataProvider
import com.welbezo.shared.accountdetails.providers.AccountOffersV2ViewDataProvider
import com.welbezo.shared.accountdetails.providers.AccountRewardsViewDataProvider
import com.welbezo.shared.accountdetails.providers.DefaultAccountDetailsLimitsProvider
import com.welbezo.shared.accountdetails.providers.DefaultAccountDetailsV2ViewDataProvider
import com.welbezo.shared.accountdetails.providers.DefaultAccountLimitsViewDataProvider
import com.welbezo.shared.accountdetails.providers.DefaultAccountNotificationsViewDataProvider
import com.welbezo.shared.accountdetails.providers.DefaultAccountOffersV2ViewDataProvider
import com.welbezo.shared.accountdetails.providers.DefaultAccountRewardsViewDataProvider
import com.welbezo.shared.accountdetails.providers.DefaultFanCashViewDataProvider
import com.welbezo.shared.accountdetails.providers.DefaultMyReferralsViewDataProvider
import com.welbezo.shared.accountdetails.providers.DefaultTieredLoyaltyCardProvider
import com.welbezo.shared.accountdetails.providers.DefaultWalletViewDataProvider
import com.welbezo.shared.accountdetails.providers.FanCashViewDataProvider
import com.welbezo.shared.accountdetails.providers.MyReferralsViewDataProvider
import com.welbezo.shared.accountdetails.providers.TieredLoyaltyCardProvider
import com.welbezo.shared.accountdetails.providers.WalletViewDataProvider
import com.welbezo.shared.accountdetails.usecase.CreateAwardItemMetadataUseCase
import com.welbezo.shared.accountdetails.usecase.DefaultCreateAwardItemMetadataUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Adds the feature account details definitions to [module]. */
fun defineFeatureAccountDetailsModule(module: Module) = module.includes(featureAccountDetailsKoinModule0)

// The builders below make the same objects as featureAccountDetailsKoinModule0's definitions. Each
// get() is matched by parameter type; the parameters are not read.

fun provideAccountDetailsActionSerializerModule(scope: Scope, parameters: ParametersHolder) =
    AccountDetailsActionSerializerModule()

/**
 * This provider and provideAccountDetailsClientFlagService are internal, so only code in the same
 * module can call them. This one declares the interface as its return type, so its result is typed
 * as CreateAwardItemMetadataUseCase and not as the Default class.
 */
internal fun provideCreateAwardItemMetadataUseCase(scope: Scope, parameters: ParametersHolder): CreateAwardItemMetadataUseCase =
    DefaultCreateAwardItemMetadataUseCase()

/**
 * The single scope.get() takes its type from the only constructor parameter of
 * DefaultAccountLimitsViewDataProvider. Changing that parameter's type changes what is looked up
 * in the scope.
 */
fun provideAccountLimitsViewDataProvider(scope: Scope, parameters: ParametersHolder): AccountLimitsViewDataProvider =
    DefaultAccountLimitsViewDataProvider(scope.get())

fun provideAccountDetailsLimitsProvider(scope: Scope, parameters: ParametersHolder): AccountDetailsLimitsProvider =
    DefaultAccountDetailsLimitsProvider(scope.get())

/**
 * These two providers take nothing from the scope, so they run even when no other definition is
 * loaded.
 */
fun provideAccountOffersV2ViewDataProvider(scope: Scope, parameters: ParametersHolder): AccountOffersV2ViewDataProvider =
    DefaultAccountOffersV2ViewDataProvider()

fun provideMyReferralsViewDataProvider(scope: Scope, parameters: ParametersHolder): MyReferralsViewDataProvider =
    DefaultMyReferralsViewDataProvider()

fun provideWalletViewDataProvider(scope: Scope, parameters: ParametersHolder): WalletViewDataProvider =
    DefaultWalletViewDataProvider(scope.get())

/**
 * No return type is declared, so the result is typed as DefaultAccountDetailsClientFlagService
 * itself. provideAccountDetailsActionSerializerModule and
 * provideAccountDetailsV2ActionHandlerFactory likewise return their concrete classes.
 */
internal fun provideAccountDetailsClientFlagService(scope: Scope, parameters: ParametersHolder) =
    DefaultAccountDetailsClientFlagService(scope.get())

/**
 * Fifteen scope.get() calls fill the fifteen constructor arguments in order, and each one is typed
 * by the parameter in that position. If a parameter is added or removed, a get() must be added or
 * removed here as well. Two parameters of the same type would both resolve to the same definition.
 */
fun provideAccountDetailsV2ViewDataProvider(scope: Scope, parameters: ParametersHolder): AccountDetailsV2ViewDataProvider =
    DefaultAccountDetailsV2ViewDataProvider(
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
        scope.get(), scope.get(), scope.get(), scope.get(), scope.get(),
    )

fun provideFanCashViewDataProvider(scope: Scope, parameters: ParametersHolder): FanCashViewDataProvider =
    DefaultFanCashViewDataProvider(scope.get(), scope.get())

/**
 * Five dependencies are resolved by position, as above. Every one of them needs a definition in
 * the scope before this provider is called.
 */
fun provideAccountRewardsViewDataProvider(scope: Scope, parameters: ParametersHolder): AccountRewardsViewDataProvider =
    DefaultAccountRewardsViewDataProvider(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())

fun provideAccountNotificationsViewDataProvider(scope: Scope, parameters: ParametersHolder): AccountNotificationsViewDataProvider =
    DefaultAccountNotificationsViewDataProvider(scope.get())

fun provideTieredLoyaltyCardProvider(scope: Scope, parameters: ParametersHolder): TieredLoyaltyCardProvider =
    DefaultTieredLoyaltyCardProvider(scope.get())

/**
 * The action handler factory also takes five scope-resolved arguments. Because no return type is
 * declared, it is exposed under its own class and not under any interface.
 */
fun provideAccountDetailsV2ActionHandlerFactory(scope: Scope, parameters: ParametersHolder) =
    AccountDetailsV2ActionHandlerFactory(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
