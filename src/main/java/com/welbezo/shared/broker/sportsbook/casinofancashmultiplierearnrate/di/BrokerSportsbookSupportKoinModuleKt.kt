/*
 * Registers the SupportDataSource in Koin, built from a cloudfrontApi resolved elsewhere and from
 * a mappings singleton declared in this module.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.support.DefaultSupportDataSource
import com.welbezo.shared.broker.sportsbook.support.DefaultSupportDataSourceMappings
import com.welbezo.shared.support.domain.data.source.SupportDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookSupportKoinModule: Module =
    module {
        single<SupportDataSource> {
            DefaultSupportDataSource(
                mappings = get(),
                cloudfrontApi = get(),
            )
        }
        // Bound by concrete type, which is what mappings = get() resolves; Koin resolves lazily,
        // so declaring it after its user is fine.
        single<DefaultSupportDataSourceMappings> {
            DefaultSupportDataSourceMappings()
        }
    }
