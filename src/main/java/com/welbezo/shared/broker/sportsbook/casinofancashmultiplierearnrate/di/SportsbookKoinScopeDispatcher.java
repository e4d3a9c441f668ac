/*
 * Dispatches a Koin definition call, made of the resolving Scope and its ParametersHolder, to one
 * of thirty sportsbook provider functions picked by an integer set at construction. invoke casts
 * both arguments, switches on classId and returns what the chosen function builds, without
 * touching the arguments itself. The ids run through sample feature, session time, search, state
 * config, support, tax documents, transactions, video streaming, W9 collection and wager, with the
 * wallet data source as the fallback. Each instance holds only its id, so instances share no
 * state.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Raw Function2: inputs and output are plain Object, and their types are enforced only by the
 * casts in invoke.
 */
public final class SportsbookKoinScopeDispatcher implements Function2 {
    /**
     * Final, so an instance always targets the same provider; the case numbers below are the
     * contract for any code constructing one with a given id.
     */
    public final int classId;

    public SportsbookKoinScopeDispatcher(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // The casts come before the switch, so wrong argument types fail with ClassCastException
        // for every id, while null values pass through to the provider.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Worked case: id 14 reaches createCreateTransactionDomainDataUseCase. Ids 12 to 20 all
        // belong to the transactions module, so moving any case changes which object each existing
        // id produces.
        switch (i) {
            case 0:
                return BrokerSportsbookSamplefeatureKoinModuleKt.provideSampleFeatureDataSource(scope, parametersHolder);
            case 1:
                return BrokerSportsbookSamplefeatureKoinModuleKt.provideSampleFeatureDataSourceMappings(scope, parametersHolder);
            case 2:
                return BrokerSportsbookSessiontimeKoinModuleKt.provideSessionTimeDataSource(scope, parametersHolder);
            case 3:
                return BrokerSportsbookSessiontimeKoinModuleKt.provideSessionTimeDataSourceMappings(scope, parametersHolder);
            case 4:
                return BrokerSportsbookSportsbooksearchKoinModuleKt.createSearchWidgetSourceDataUseCase(scope, parametersHolder);
            case 5:
                return BrokerSportsbookSportsbooksearchKoinModuleKt.createSportsbookSearchDataSource(scope, parametersHolder);
            case 6:
                return BrokerSportsbookStateconfigKoinModuleKt.createStateConfigDataSource(scope, parametersHolder);
            case 7:
                return BrokerSportsbookStateconfigKoinModuleKt.createStateConfigDataSourceMappings(scope, parametersHolder);
            case 8:
                return BrokerSportsbookSupportKoinModuleKt.createSupportDataSource(scope, parametersHolder);
            case 9:
                return BrokerSportsbookSupportKoinModuleKt.createSupportDataSourceMappings(scope, parametersHolder);
            case 10:
                return BrokerSportsbookTaxdocumentsKoinModuleKt.createTaxDocumentsDataSource(scope, parametersHolder);
            case 11:
                return BrokerSportsbookTaxdocumentsKoinModuleKt.createTaxDocumentsDataSourceMappings(scope, parametersHolder);
            case 12:
                return BrokerSportsbookTransactionsKoinModuleKt.createTransactionsDataSource(scope, parametersHolder);
            case 13:
                return BrokerSportsbookTransactionsKoinModuleKt.createTransactionsDataSourceMappings(scope, parametersHolder);
            case 14:
                return BrokerSportsbookTransactionsKoinModuleKt.createCreateTransactionDomainDataUseCase(scope, parametersHolder);
            case 15:
                return BrokerSportsbookTransactionsKoinModuleKt.createGenerateDetailsTransactionItemDomainDataUseCase(scope, parametersHolder);
            case 16:
                return BrokerSportsbookTransactionsKoinModuleKt.createCoalescedCasinoDetailsTransactionItemDomainDataUseCase(scope, parametersHolder);
            case 17:
                return BrokerSportsbookTransactionsKoinModuleKt.createGenerateFancashTransactionDomainDataUseCase(scope, parametersHolder);
            case 18:
                return BrokerSportsbookTransactionsKoinModuleKt.createGenerateTransactionDomainDataUseCase(scope, parametersHolder);
            case 19:
                return BrokerSportsbookTransactionsKoinModuleKt.createGenerateTransactionItemDomainDataUseCase(scope, parametersHolder);
            case 20:
                return BrokerSportsbookTransactionsKoinModuleKt.createGenerateV2TransactionDomainDataUseCase(scope, parametersHolder);
            case 21:
                return BrokerSportsbookVideostreamingKoinModuleKt.createVideoStreamingDataSource(scope, parametersHolder);
            case 22:
                return BrokerSportsbookW9collectionKoinModuleKt.createW9CollectionDataSource(scope, parametersHolder);
            case 23:
                return BrokerSportsbookW9collectionKoinModuleKt.createDefaultW9CollectionDataSourceMappings(scope, parametersHolder);
            case 24:
                return BrokerSportsbookWagerKoinModuleKt.createWagerDataSource(scope, parametersHolder);
            case 25:
                return BrokerSportsbookWagerKoinModuleKt.createWagerDataSourceMappings(scope, parametersHolder);
            case 26:
                return BrokerSportsbookWagerKoinModuleKt.createGetBetPlacementErrors(scope, parametersHolder);
            case 27:
                return BrokerSportsbookWagerKoinModuleKt.createProcessOveraskFromBetPlacementUseCase(scope, parametersHolder);
            case 28:
                return BrokerSportsbookWagerKoinModuleKt.createTrackBetPlacementOddsComparisonUseCase(scope, parametersHolder);
            // Id 29 and any id outside 0 to 28, negatives included, fall through to
            // createWalletDataSource, so a mistyped id yields a wallet data source instead of an
            // error.
            default:
                return BrokerSportsbookWalletKoinModuleKt.createWalletDataSource(scope, parametersHolder);
        }
    }
}
