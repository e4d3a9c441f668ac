/*
 * Routes one Koin definition call to one of thirty provider functions, chosen by an integer fixed
 * when the object is built. Koin passes each instance the resolving Scope and the
 * ParametersHolder. invoke casts both, hands them unchanged to the provider selected by classId,
 * and returns whatever that provider builds. Ids 0 to 5 reach the sportsbook wallet, wallet
 * balance, cross-sell promotion and Zxcvbn module functions, and ids 6 onward reach the card
 * feature module. An instance holds only its id, so instances share no state.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di;

import com.welbezo.shared.cards.di.FeatureCardsKoinModule0Kt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Raw Function2, so the arguments and the result are plain Object and their types are checked only
 * by the casts inside invoke.
 */
public final class FeatureCardsKoinScopeDispatcher implements Function2 {
    /**
     * Selects the provider. It is final, so an instance keeps the same target for its whole life,
     * and any code that builds an instance with a given number depends on the case numbering below
     * staying as it is.
     */
    public final int classId;

    public FeatureCardsKoinScopeDispatcher(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // Both casts run before the switch, so a first argument that is not a Scope, or a second
        // that is not a ParametersHolder, throws ClassCastException whatever the id; a null passes
        // the cast and reaches the provider as it is.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // For example, an instance built with 6 calls provideSectionCardGenerator, and one built
        // with 13 calls provideWalletCardGenerator; moving a case changes what every existing id
        // produces.
        switch (i) {
            case 0:
                return BrokerSportsbookWalletKoinModuleKt.createDefaultWalletDataSourceMappings(scope, parametersHolder);
            case 1:
                return BrokerSportsbookWalletbalanceKoinModuleKt.createWalletBalanceDataSource(scope, parametersHolder);
            case 2:
                return BrokerSportsbookWalletbalanceKoinModuleKt.createWalletBalanceDataSourceMappings(scope, parametersHolder);
            case 3:
                return BrokerSportsbookXsellpromotionKoinModuleKt.createXSellPromotionDataSource(scope, parametersHolder);
            case 4:
                return BrokerSportsbookXsellpromotionKoinModuleKt.createXSellPromotionDataSourceMappings(scope, parametersHolder);
            case 5:
                return BrokerSportsbookZxcvbnKoinModuleKt.createZxcvbnContract(scope, parametersHolder);
            case 6:
                return FeatureCardsKoinModule0Kt.provideSectionCardGenerator(scope, parametersHolder);
            case 7:
                return FeatureCardsKoinModule0Kt.provideSpacingCardGenerator(scope, parametersHolder);
            case 8:
                return FeatureCardsKoinModule0Kt.provideStatsHeaderGenerator(scope, parametersHolder);
            case 9:
                return FeatureCardsKoinModule0Kt.provideSwitcherHeaderGenerator(scope, parametersHolder);
            case 10:
                return FeatureCardsKoinModule0Kt.provideTableCardGenerator(scope, parametersHolder);
            case 11:
                return FeatureCardsKoinModule0Kt.provideTournamentDetailHeaderGenerator(scope, parametersHolder);
            case 12:
                return FeatureCardsKoinModule0Kt.provideTrendingCardGenerator(scope, parametersHolder);
            case 13:
                return FeatureCardsKoinModule0Kt.provideWalletCardGenerator(scope, parametersHolder);
            case 14:
                return FeatureCardsKoinModule0Kt.provideWrappedLinksCardGenerator(scope, parametersHolder);
            case 15:
                return FeatureCardsKoinModule0Kt.provideGenerateFooterUseCase(scope, parametersHolder);
            case 16:
                return FeatureCardsKoinModule0Kt.provideRefreshMyBetsRepository(scope, parametersHolder);
            case 17:
                return FeatureCardsKoinModule0Kt.provideBetPlacedToggleOperatorFactory(scope, parametersHolder);
            case 18:
                return FeatureCardsKoinModule0Kt.provideParlayEditorFooterGenerator(scope, parametersHolder);
            case 19:
                return FeatureCardsKoinModule0Kt.provideParlayEditorHeaderGenerator(scope, parametersHolder);
            case 20:
                return FeatureCardsKoinModule0Kt.provideMarqueeCardGenerator(scope, parametersHolder);
            case 21:
                return FeatureCardsKoinModule0Kt.provideMyBetsCardGenerator(scope, parametersHolder);
            case 22:
                return FeatureCardsKoinModule0Kt.provideMyBetsCardCreatorFactory(scope, parametersHolder);
            case 23:
                return FeatureCardsKoinModule0Kt.provideBetPlacedMyBetsCardSource(scope, parametersHolder);
            case 24:
                return FeatureCardsKoinModule0Kt.provideCreateFallbackMyBetsCardsUseCase(scope, parametersHolder);
            case 25:
                return FeatureCardsKoinModule0Kt.providePlacedBetMyBetCardProvider(scope, parametersHolder);
            case 26:
                return FeatureCardsKoinModule0Kt.provideCreateCashoutButtonsFromResultUseCase(scope, parametersHolder);
            case 27:
                return FeatureCardsKoinModule0Kt.provideUpdatingTestInteractor(scope, parametersHolder);
            case 28:
                return FeatureCardsKoinModule0Kt.provideCreateTrackersForMyBets(scope, parametersHolder);
            // Catches 29 and every id outside 0 to 28, negative ones included, so an unknown id
            // never fails here but builds an inline market creator.
            default:
                return FeatureCardsKoinModule0Kt.provideInlineMarketCreator(scope, parametersHolder);
        }
    }
}
