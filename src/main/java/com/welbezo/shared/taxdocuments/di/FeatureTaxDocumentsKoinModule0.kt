/*
 * Registers the TaxDocuments bindings. The interactor is built from the view data provider and the
 * action handler factory, and that provider needs FeatureConfigDomainActions, which another loaded
 * module must supply.
 */
package com.welbezo.shared.taxdocuments.di

import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.taxdocuments.DefaultTaxDocumentsInteractor
import com.welbezo.shared.taxdocuments.TaxDocumentsActionHandlerFactory
import com.welbezo.shared.taxdocuments.provider.DefaultTaxDocumentsViewDataProvider
import com.welbezo.shared.taxdocuments.provider.TaxDocumentsViewDataProvider
import org.koin.dsl.module

/**
 * Koin DI module for the TaxDocuments feature.
 */
@Suppress("unused")
val featureTaxDocumentsKoinModule0 = module {
    single { TaxDocumentsActionHandlerFactory() }
    // A factory gives a fresh interactor on each get, while its two dependencies stay shared
    // singletons.
    factory {
        DefaultTaxDocumentsInteractor(
            get<TaxDocumentsViewDataProvider>(),
            get<TaxDocumentsActionHandlerFactory>(),
        )
    }
    // Koin resolves get calls when an instance is built, so this binding may follow the factory
    // that uses it.
    single<TaxDocumentsViewDataProvider> { DefaultTaxDocumentsViewDataProvider(get<FeatureConfigDomainActions>()) }
}
