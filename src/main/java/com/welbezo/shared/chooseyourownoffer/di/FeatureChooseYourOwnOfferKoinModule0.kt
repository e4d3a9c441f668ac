/*
 * Registers the offer feature's core objects in Koin. The action handler factory is one shared
 * instance, and the interactor is created anew for each injection.
 * DefaultChooseYourOwnOfferViewDataProvider is the single instance bound to the
 * ChooseYourOwnOfferViewDataProvider interface, and Koin resolves its three constructor arguments
 * from other definitions.
 */
package com.welbezo.shared.chooseyourownoffer.di

import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferActionHandlerFactory
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferInteractor
import com.welbezo.shared.chooseyourownoffer.ChooseYourOwnOfferViewDataProvider
import com.welbezo.shared.chooseyourownoffer.DefaultChooseYourOwnOfferViewDataProvider
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val featureChooseYourOwnOfferKoinModule0 = module {
    singleOf(::ChooseYourOwnOfferActionHandlerFactory)
    factoryOf(::ChooseYourOwnOfferInteractor)
    single<ChooseYourOwnOfferViewDataProvider> { DefaultChooseYourOwnOfferViewDataProvider(get(), get(), get()) }
}
