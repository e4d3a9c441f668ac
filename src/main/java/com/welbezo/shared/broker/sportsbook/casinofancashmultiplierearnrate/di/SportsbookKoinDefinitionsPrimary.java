/*
 * Bundles thirty Koin definition factories behind one two-argument Kotlin function type, so each
 * definition can construct this class with its own index rather than needing its own class. invoke
 * receives the Koin Scope used for resolution and the ParametersHolder for that request. It casts
 * both and forwards them unchanged to the selected create or provide function, and returns that
 * function's result as the built instance. Indices follow module order across analytics,
 * authentication, bet counter, bets, parlay, persistence, bonus rewards, cards, cash-out and
 * casino. SportsbookKoinDefinitionsSecondary picks up the casino entries from the tray widget
 * onward.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class SportsbookKoinDefinitionsPrimary implements Function2 {
    // Selects which Koin definition the lambda builds
    public final int index;

    /**
     * Stores the index once; every later invoke on this instance reaches the same factory.
     */
    public SportsbookKoinDefinitionsPrimary(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int selectedIndex = this.index;
        // Both casts run before the switch, so an argument of the wrong type throws
        // ClassCastException whatever the index; every branch here uses both values.
        Scope scope = (Scope) scopeObject;
        ParametersHolder parametersHolder = (ParametersHolder) parametersObject;
        // Cases 0 to 28 are explicit, and default serves index 29 as well as any unexpected value.
        // For example, index 17 returns provideF2pDataSource(scope, parametersHolder), while index
        // 40 quietly returns provideThemeTrayWidgetSourceDataUseCase instead of failing.
        switch (selectedIndex) {
            case 0:
                return BrokerSportsbookAnalyticsKoinModuleKt.createAnalyticsDataSourceMappings(scope, parametersHolder);
            case 1:
                return BrokerSportsbookAnalyticsKoinModuleKt.createAnalyticsDataSource(scope, parametersHolder);
            case 2:
                return BrokerSportsbookAuthenticationKoinModuleKt.createAuthenticationDataSourceMapper(scope, parametersHolder);
            case 3:
                return BrokerSportsbookAuthenticationKoinModuleKt.createAuthenticationDataSource(scope, parametersHolder);
            case 4:
                return BrokerSportsbookBetcounterKoinModuleKt.createBetCounterDataSource(scope, parametersHolder);
            case 5:
                return BrokerSportsbookBetsKoinModuleKt.createMapMyBetsDataUseCase(scope, parametersHolder);
            case 6:
                return BrokerSportsbookBetsKoinModuleKt.createStatTrackerResponseToStatTrackerDataUseCase(scope, parametersHolder);
            case 7:
                return BrokerSportsbookBetslipparlayKoinModuleKt.createBetslipParlayDataSource(scope, parametersHolder);
            case 8:
                return BrokerSportsbookBetslippersistenceKoinModuleKt.createBetslipCrossSessionPersistenceDataSource(scope, parametersHolder);
            case 9:
                return BrokerSportsbookBetslippersistenceKoinModuleKt.createPopulateBetslipOnAppStartUseCase(scope, parametersHolder);
            case 10:
                return BrokerSportsbookBonusrewardsKoinModuleKt.createBonusRewardsDataSource(scope, parametersHolder);
            case 11:
                return BrokerSportsbookBonusrewardsKoinModuleKt.createBonusRewardsDataSourceMappings(scope, parametersHolder);
            case 12:
                return BrokerSportsbookCardsKoinModuleKt.createCardsDataSource(scope, parametersHolder);
            case 13:
                return BrokerSportsbookCardsKoinModuleKt.createCardsDataSourceMappings(scope, parametersHolder);
            case 14:
                return BrokerSportsbookCashoutKoinModuleKt.createCashOutDataSource(scope, parametersHolder);
            case 15:
                return BrokerSportsbookCashoutKoinModuleKt.createCashOutDataSourceMappings(scope, parametersHolder);
            case 16:
                return BrokerSportsbookCashoutKoinModuleKt.createMapCashoutResponseToResultUseCase(scope, parametersHolder);
            // Cases 17 to 29 all come from the casino module. Its functions use a provide prefix
            // rather than the create prefix of earlier modules, but they take the same Scope and
            // ParametersHolder arguments.
            case 17:
                return BrokerSportsbookCasinoKoinModuleKt.provideF2pDataSource(scope, parametersHolder);
            case 18:
                return BrokerSportsbookCasinoKoinModuleKt.provideF2pDataSourceMappings(scope, parametersHolder);
            case 19:
                return BrokerSportsbookCasinoKoinModuleKt.provideWheelSpinSettingsDataSource(scope, parametersHolder);
            case 20:
                return BrokerSportsbookCasinoKoinModuleKt.provideCategorySourceDataUseCase(scope, parametersHolder);
            case 21:
                return BrokerSportsbookCasinoKoinModuleKt.provideContainerWidgetSourceDataUseCase(scope, parametersHolder);
            case 22:
                return BrokerSportsbookCasinoKoinModuleKt.provideGameIdsFromLayoutUseCase(scope, parametersHolder);
            case 23:
                return BrokerSportsbookCasinoKoinModuleKt.provideGridWidgetSourceDataUseCase(scope, parametersHolder);
            case 24:
                return BrokerSportsbookCasinoKoinModuleKt.provideCasinoLobbyDataSource(scope, parametersHolder);
            case 25:
                return BrokerSportsbookCasinoKoinModuleKt.provideHeroWidgetSourceDataUseCase(scope, parametersHolder);
            case 26:
                return BrokerSportsbookCasinoKoinModuleKt.provideListWidgetSourceDataUseCase(scope, parametersHolder);
            case 27:
                return BrokerSportsbookCasinoKoinModuleKt.providePromoWidgetSourceDataUseCase(scope, parametersHolder);
            case 28:
                return BrokerSportsbookCasinoKoinModuleKt.provideTabsSourceDataUseCase(scope, parametersHolder);
            default:
                return BrokerSportsbookCasinoKoinModuleKt.provideThemeTrayWidgetSourceDataUseCase(scope, parametersHolder);
        }
    }
}
