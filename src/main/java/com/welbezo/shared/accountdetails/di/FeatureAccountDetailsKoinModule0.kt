/*
 * Registers the account details feature's objects with Koin, so other code can obtain them by type
 * instead of building them. Each definition calls a constructor whose parameters Koin fills with
 * get(), one call per parameter, so a provider or interactor is built only after its own
 * dependencies are resolved from this or other loaded modules. Apart from the interactor, every
 * definition is a single: one shared instance per Koin container, created lazily when first
 * requested.
 */
package com.welbezo.shared.accountdetails.di

import com.welbezo.shared.accountdetails.AccountDetailsActionSerializerModule
import com.welbezo.shared.accountdetails.AccountDetailsV2ActionHandlerFactory
import com.welbezo.shared.accountdetails.AccountDetailsV2Interactor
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
import com.welbezo.shared.core.SerializerModuleProvider
import org.koin.dsl.bind
import org.koin.dsl.module

@Suppress("RemoveRedundantQualifierName")
val featureAccountDetailsKoinModule0 = module {

  // Registered under its concrete class, so consumers must ask for
  // DefaultAccountDetailsClientFlagService itself rather than an interface.
  single {
    DefaultAccountDetailsClientFlagService(
        get()
    )
  }

  single {
    AccountDetailsV2ActionHandlerFactory(
        get(),
        get(),
        get(),
        get(),
        get()
    )
  }

  // bind adds SerializerModuleProvider as a second lookup type for the same single instance, so
  // code that resolves providers by that type also receives this one.
  single {
    AccountDetailsActionSerializerModule()
  } bind SerializerModuleProvider::class

  // factory builds a fresh interactor on every request, so state it holds is not shared between
  // callers, unlike the singles around it.
  factory {
    AccountDetailsV2Interactor(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
  }

  // The type argument registers only the interface, so resolving
  // DefaultAccountDetailsLimitsProvider by its concrete class finds no definition here.
  single<AccountDetailsLimitsProvider> {
    DefaultAccountDetailsLimitsProvider(
        get()
    )
  }

  single<AccountDetailsV2ViewDataProvider> {
    // The fifteen get() calls must line up with the constructor's parameters; if any parameter
    // type has no definition in a loaded module, Koin throws when this provider is first resolved,
    // not when the module loads.
    DefaultAccountDetailsV2ViewDataProvider(
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )
  }

  single<AccountLimitsViewDataProvider> {
    DefaultAccountLimitsViewDataProvider(
        get()
    )
  }

  single<AccountNotificationsViewDataProvider> {
    DefaultAccountNotificationsViewDataProvider(
        get()
    )
  }

  single<AccountOffersV2ViewDataProvider> {
    // Takes no dependencies, so building it cannot fail on a missing definition.
    DefaultAccountOffersV2ViewDataProvider()
  }

  single<AccountRewardsViewDataProvider> {
    DefaultAccountRewardsViewDataProvider(
        get(),
        get(),
        get(),
        get(),
        get()
    )
  }

  single<FanCashViewDataProvider> {
    DefaultFanCashViewDataProvider(
        get(),
        get()
    )
  }

  single<MyReferralsViewDataProvider> {
    DefaultMyReferralsViewDataProvider()
  }

  single<TieredLoyaltyCardProvider> {
    DefaultTieredLoyaltyCardProvider(
        get()
    )
  }

  single<WalletViewDataProvider> {
    DefaultWalletViewDataProvider(
        get()
    )
  }

  single<CreateAwardItemMetadataUseCase> {
    DefaultCreateAwardItemMetadataUseCase()
  }
}
