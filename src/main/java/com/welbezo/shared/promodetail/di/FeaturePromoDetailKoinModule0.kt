/*
 * Registers the Koin bindings for the promo detail screen. The provider and the action handler
 * factory are singletons. Each request for PromoDetailInteractor builds a new instance from
 * caller-supplied parameters plus those shared singletons. Definitions are resolved only when
 * requested, so their order in the module does not matter.
 */
package com.welbezo.shared.promodetail.di

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.commonpromotionui.PromoCardViewDataCreatorFactory
import com.welbezo.shared.commonpromotionui.PromoIDType
import com.welbezo.shared.commonpromotionui.actionhandler.PromotionsActionHandlerFactory
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.promodetail.DefaultPromoDetailProvider
import com.welbezo.shared.promodetail.PromoDetailActionHandlerFactory
import com.welbezo.shared.promodetail.PromoDetailInteractor
import com.welbezo.shared.promodetail.PromoDetailProvider
import com.welbezo.shared.promotions.domain.actions.PromotionsDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val featurePromoDetailKoinModule0: Module = module {
  // One factory instance is shared by every interactor that asks for it.
  single {
    PromoDetailActionHandlerFactory(
      promotionsActionHandlerFactory = get(
          qualifier = null,
          clazz = PromotionsActionHandlerFactory::class,
          parameters = null,
      ),
    )
  }
  // The caller must pass the promo id, its PromoIDType and the hideButton flag as parameters; Koin
  // fails the resolution if one is missing.
  factory { params ->
    PromoDetailInteractor(
      id = params.get<String>(),
      promoIDType = params.get<PromoIDType>(),
      hideButton = params.get<Boolean>(),
      provider = get(
          qualifier = null,
          clazz = PromoDetailProvider::class,
          parameters = null,
      ),
      handlerFactory = get(
          qualifier = null,
          clazz = PromoDetailActionHandlerFactory::class,
          parameters = null,
      ),
      authenticationDomainActions = get(
          qualifier = null,
          clazz = AuthenticationDomainActions::class,
          parameters = null,
      ),
    )
  }
  // Declared with the interface type, so lookups by PromoDetailProvider, such as the one the
  // interactor makes, find this default implementation.
  single<PromoDetailProvider> {
    DefaultPromoDetailProvider(
      promotionsDomainActions = get(
          qualifier = null,
          clazz = PromotionsDomainActions::class,
          parameters = null,
      ),
      authenticationDomainActions = get(
          qualifier = null,
          clazz = AuthenticationDomainActions::class,
          parameters = null,
      ),
      promoCardViewDataCreatorFactory = get(
          qualifier = null,
          clazz = PromoCardViewDataCreatorFactory::class,
          parameters = null,
      ),
      featureConfigDomainActions = get(
          qualifier = null,
          clazz = FeatureConfigDomainActions::class,
          parameters = null,
      ),
    )
  }
}
