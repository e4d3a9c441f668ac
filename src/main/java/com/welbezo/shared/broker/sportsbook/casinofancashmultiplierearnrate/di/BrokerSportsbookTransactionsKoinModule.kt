/*
 * Registers Koin singletons that assemble the sportsbook transactions data layer: a
 * TransactionsDataSource built over the ATS, FanX and Payments APIs, plus the chain of use cases
 * that turn responses into transaction domain data. Each definition is resolved lazily on first
 * get, so declaration order here does not matter. The APIs, FeatureConfigDomainActions and
 * GetAllCasinoGamesUseCase are not declared in this module and must come from another loaded
 * module, or resolution fails when first requested.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.ats.AtsApi
import com.welbezo.shared.api.fanx.FanXApi
import com.welbezo.shared.api.pay.PaymentsApi
import com.welbezo.shared.broker.sportsbook.transactions.DefaultTransactionsDataSource
import com.welbezo.shared.broker.sportsbook.transactions.DefaultTransactionsDataSourceMappings
import com.welbezo.shared.broker.sportsbook.transactions.usecases.CreateTransactionDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.DefaultCreateTransactionDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.DefaultGenerateDetailsTransactionItemDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.DefaultGenerateFancashTransactionDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.DefaultGenerateTransactionDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.DefaultGenerateTransactionItemDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.DefaultGenerateV2TransactionDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.GenerateCoalescedCasinoDetailsTransactionItemDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.GenerateFancashTransactionDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.GenerateTransactionDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.GenerateTransactionItemDomainDataUseCase
import com.welbezo.shared.broker.sportsbook.transactions.usecases.GenerateV2TransactionDomainDataUseCase
import com.welbezo.shared.casinogames.domain.usecase.GetAllCasinoGamesUseCase
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.transactions.domain.data.source.TransactionsDataSource
import org.koin.dsl.module

/**
 * This module must be included in the Koin startup module list for TransactionsDataSource to be
 * injectable.
 */
val brokerSportsbookTransactionsKoinModule =
    module {
        // The GenerateTransactionDomainDataUseCase passed here is the same singleton instance that
        // CreateTransactionDomainDataUseCase receives, so any state it holds is shared between the
        // two.
        single<TransactionsDataSource> {
            DefaultTransactionsDataSource(
                get<AtsApi>(),
                get<FanXApi>(),
                get<PaymentsApi>(),
                get<DefaultTransactionsDataSourceMappings>(),
                get<GenerateTransactionDomainDataUseCase>(),
                get<CreateTransactionDomainDataUseCase>(),
            )
        }

        // This is bound under its concrete class, so consumers must request
        // DefaultTransactionsDataSourceMappings itself rather than an interface.
        single<DefaultTransactionsDataSourceMappings> {
            DefaultTransactionsDataSourceMappings(
                get<GenerateFancashTransactionDomainDataUseCase>(),
            )
        }

        // This depends on both GenerateTransactionDomainDataUseCase and
        // GenerateV2TransactionDomainDataUseCase, so both definitions below must stay registered,
        // or creating this singleton fails.
        single<CreateTransactionDomainDataUseCase> {
            DefaultCreateTransactionDomainDataUseCase(
                get<FeatureConfigDomainActions>(),
                get<GenerateTransactionDomainDataUseCase>(),
                get<GenerateV2TransactionDomainDataUseCase>(),
                get<AtsApi>(),
                get<PaymentsApi>(),
            )
        }

        // This is registered by concrete type with no interface binding, which is why the item
        // generator below fetches it as DefaultGenerateDetailsTransactionItemDomainDataUseCase.
        single<DefaultGenerateDetailsTransactionItemDomainDataUseCase> {
            DefaultGenerateDetailsTransactionItemDomainDataUseCase()
        }

        single<GenerateCoalescedCasinoDetailsTransactionItemDomainDataUseCase> {
            GenerateCoalescedCasinoDetailsTransactionItemDomainDataUseCase()
        }

        single<GenerateFancashTransactionDomainDataUseCase> {
            DefaultGenerateFancashTransactionDomainDataUseCase()
        }

        single<GenerateTransactionDomainDataUseCase> {
            DefaultGenerateTransactionDomainDataUseCase(
                get<GenerateTransactionItemDomainDataUseCase>(),
            )
        }

        // This sits at the bottom of the generator chain: TransactionsDataSource and the create
        // use case reach it through GenerateTransactionDomainDataUseCase. Both it and the V2
        // generator need GetAllCasinoGamesUseCase from another module.
        single<GenerateTransactionItemDomainDataUseCase> {
            DefaultGenerateTransactionItemDomainDataUseCase(
                get<DefaultGenerateDetailsTransactionItemDomainDataUseCase>(),
                get<GenerateCoalescedCasinoDetailsTransactionItemDomainDataUseCase>(),
                get<GetAllCasinoGamesUseCase>(),
            )
        }

        single<GenerateV2TransactionDomainDataUseCase> {
            DefaultGenerateV2TransactionDomainDataUseCase(
                get<GetAllCasinoGamesUseCase>(),
            )
        }
    }
