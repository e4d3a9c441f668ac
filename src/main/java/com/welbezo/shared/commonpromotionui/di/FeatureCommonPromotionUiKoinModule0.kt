/*
 * Registers the common promotion UI factories, handlers, use case and providers as Koin
 * singletons, each built on first request and then reused. Constructor arguments come from get(),
 * which looks up a definition by the parameter's type when the object is created. Declaration
 * order here therefore does not matter, but every requested type must be defined in this or
 * another loaded module, or that first lookup throws. Definitions given an interface type are
 * registered under that interface, so callers must ask for the interface rather than the Default
 * class.
 */
package com.welbezo.shared.commonpromotionui.di

import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreatorFactory
import com.welbezo.shared.commonpromotionui.actionhandler.AcquisitionPromoActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.DefaultPromotionsActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.PromoCodeEntryActionHandlerFactory
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandlerFactory
import com.welbezo.shared.commonpromotionui.optin.DefaultPromoOptInUseCase
import com.welbezo.shared.commonpromotionui.optin.PromoOptInUseCase
import com.welbezo.shared.commonpromotionui.providers.DefaultPromoCardViewProvider
import com.welbezo.shared.commonpromotionui.providers.DefaultPromoCodeEntryViewDataProvider
import com.welbezo.shared.commonpromotionui.providers.DefaultPromoCodeProviderRepository
import com.welbezo.shared.commonpromotionui.providers.PromoCardViewDataProvider
import com.welbezo.shared.commonpromotionui.providers.PromoCodeEntryViewDataProvider
import com.welbezo.shared.commonpromotionui.providers.PromoCodeProviderRepository
import org.koin.dsl.module

val featureCommonPromotionUiKoinModule0 = module {
  // With no type argument, this is registered under its concrete class, and callers must request
  // PromoCardViewDataCreatorFactory itself.
  single {
    PromoCardViewDataCreatorFactory(
      authenticationDomainActions = get(),
      authenticationConfigAccess = get(),
    )
  }

  single {
    AcquisitionPromoActionHandlerFactory(
      promotionsDomainActions = get(),
      analyticsActions = get(),
    )
  }

  // Its optInUseCase argument resolves to the PromoOptInUseCase single below when that is the
  // parameter's type.
  single<PromotionsActionHandlerFactory> {
    DefaultPromotionsActionHandlerFactory(
      analyticsActions = get(),
      referAFriendDomainActions = get(),
      promotionsDomainActions = get(),
      optInUseCase = get(),
    )
  }

  single {
    PromoCodeEntryActionHandlerFactory(
      promotionsDomainActions = get(),
      repository = get(),
      getWelcomePromosWithVoucherCodeUseCase = get(),
      analytics = get(),
      authenticationConfigAccess = get(),
    )
  }

  single<PromoOptInUseCase> {
    DefaultPromoOptInUseCase(
      domainActions = get(),
    )
  }

  single<PromoCardViewDataProvider> {
    DefaultPromoCardViewProvider(
      promotionsDomainActions = get(),
      authenticationConfigAccess = get(),
      chooseYourOwnOfferDomainActions = get(),
      mapChooseYourOwnOfferUseCase = get(),
    )
  }

  single<PromoCodeEntryViewDataProvider> {
    DefaultPromoCodeEntryViewDataProvider(
      repository = get(),
    )
  }

  // This needs no dependencies, and one instance answers every lookup of
  // PromoCodeProviderRepository, so all consumers of that type share it.
  single<PromoCodeProviderRepository> {
    DefaultPromoCodeProviderRepository()
  }
}
