/*
 * Binds TaxDocumentsDomainActions to DefaultTaxDocumentsDomainActions as a single, so every
 * injection within one Koin container receives the same object.
 */
package com.welbezo.shared.taxdocuments.domain.di

import com.welbezo.shared.taxdocuments.domain.actions.DefaultTaxDocumentsDomainActions
import com.welbezo.shared.taxdocuments.domain.actions.TaxDocumentsDomainActions
import org.koin.dsl.module

/**
 * Koin DI module for the TaxDocuments feature actions.
 */
val domainTaxDocumentsKoinModule0 = module {
    single<TaxDocumentsDomainActions> {
        DefaultTaxDocumentsDomainActions()
    }
}
