/*
 * Registers the TaxDocumentsDataSource in Koin, built only from a mappings singleton declared in
 * this same module.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.taxdocuments.DefaultTaxDocumentsDataSource
import com.welbezo.shared.broker.sportsbook.taxdocuments.DefaultTaxDocumentsDataSourceMappings
import com.welbezo.shared.taxdocuments.domain.data.source.TaxDocumentsDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookTaxdocumentsKoinModule: Module =
    module {
        single<TaxDocumentsDataSource> {
            DefaultTaxDocumentsDataSource(
                mappings = get(),
            )
        }
        // Bound by concrete type, which is what mappings = get() resolves; Koin resolves lazily,
        // so declaring it after its user is fine.
        single<DefaultTaxDocumentsDataSourceMappings> {
            DefaultTaxDocumentsDataSourceMappings()
        }
    }
