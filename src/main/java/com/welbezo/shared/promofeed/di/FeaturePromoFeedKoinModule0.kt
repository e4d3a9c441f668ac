/*
 * Registers the promo feed's dependencies with Koin. The interactor and the feed provider are
 * factories, so each resolution builds a new object, while the action handler factory and the
 * action handler are singletons. All constructor arguments are resolved by type from the rest of
 * the Koin graph.
 */
package com.welbezo.shared.promofeed.di

import com.welbezo.shared.promofeed.PromoFeedInteractor
import com.welbezo.shared.promofeed.provider.DefaultPromotionFeedActionHandler
import com.welbezo.shared.promofeed.provider.DefaultPromotionFeedProvider
import com.welbezo.shared.promofeed.provider.PromotionFeedActionHandler
import com.welbezo.shared.promofeed.provider.PromotionFeedActionHandlerFactory
import com.welbezo.shared.promofeed.provider.PromotionFeedProvider
import org.koin.core.module.Module
import org.koin.dsl.module

val featurePromoFeedKoinModule0: Module = module {
    factory { PromoFeedInteractor(get(), get(), get(), get()) }
    single {
        PromotionFeedActionHandlerFactory(
            promotionsActionHandlerFactory = get()
        )
    }
    // Bound to the interface as a single, so every consumer of PromotionFeedActionHandler shares
    // one instance and the consumer lambda it was given.
    single<PromotionFeedActionHandler> {
        DefaultPromotionFeedActionHandler(
            consumer = get(),
            promotionsActionHandler = get()
        )
    }
    // A factory, so each injection gets a fresh provider with its own card creator.
    factory<PromotionFeedProvider> {
        DefaultPromotionFeedProvider(
            promotionsDomainActions = get(),
            authenticationDomainActions = get(),
            betslipDataSourceDomainActions = get(),
            promoCardViewDataCreatorFactory = get()
        )
    }
}
