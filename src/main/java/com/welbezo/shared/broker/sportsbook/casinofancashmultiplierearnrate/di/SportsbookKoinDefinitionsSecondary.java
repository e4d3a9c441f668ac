/*
 * Second sportsbook Koin definition table: another thirty factories behind the two-argument Kotlin
 * function type, picked by an index fixed at construction. invoke casts its arguments to Koin's
 * Scope and ParametersHolder, passes both to the chosen module function and returns the result
 * untouched. The entries continue the casino module from where SportsbookKoinDefinitionsPrimary
 * stops. They then run through casino fancash, game history, game runtime, games, jackpot,
 * customer conditions, data visualization, discover, event preview, fancash, fancash email
 * verification, feature config, foobar, Google Places, keep-alive, KYC and launch gate.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

public final class SportsbookKoinDefinitionsSecondary implements Function2 {
    // Selects which Koin definition the lambda builds
    public final int index;

    /**
     * Set once; every invoke on this instance reaches the same factory.
     */
    public SportsbookKoinDefinitionsSecondary(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeObject, Object parametersObject) {
        int selectedIndex = this.index;
        // Both casts run before the switch, so a first argument that is not a Scope, or a second
        // that is not a ParametersHolder, fails with ClassCastException whatever the index.
        Scope scope = (Scope) scopeObject;
        ParametersHolder parametersHolder = (ParametersHolder) parametersObject;
        // Index 29 and any value outside 0 to 28 take the default branch and build the launch gate
        // data source, so a wrong index yields a valid-looking but unintended instance.
        switch (selectedIndex) {
            // Cases 0 to 2 finish the casino module's definitions that
            // SportsbookKoinDefinitionsPrimary does not cover.
            case 0:
                return BrokerSportsbookCasinoKoinModuleKt.provideTrayWidgetSourceDataUseCase(scope, parametersHolder);
            case 1:
                return BrokerSportsbookCasinoKoinModuleKt.provideCasinoDataSourceMappings(scope, parametersHolder);
            case 2:
                return BrokerSportsbookCasinoKoinModuleKt.provideF2pCacheDataSource(scope, parametersHolder);
            case 3:
                return BrokerSportsbookCasinofancashmultiplierearnrateKoinModuleKt.createCasinoFancashMultiplierEarnRateDataSource(scope, parametersHolder);
            case 4:
                return BrokerSportsbookCasinogamehistoryKoinModuleKt.createCasinoGameHistoryDataSource(scope, parametersHolder);
            case 5:
                return BrokerSportsbookCasinogameruntimeKoinModuleKt.createCasinoGameRuntimeDataSource(scope, parametersHolder);
            case 6:
                return BrokerSportsbookCasinogameruntimeKoinModuleKt.createCasinoGameRuntimeDataSourceMappings(scope, parametersHolder);
            case 7:
                return BrokerSportsbookCasinogamesKoinModuleKt.createCasinoGamesDataSource(scope, parametersHolder);
            case 8:
                return BrokerSportsbookCasinogamesKoinModuleKt.createDefaultCasinoGamesDataSourceMappings(scope, parametersHolder);
            case 9:
                return BrokerSportsbookCasinojackpotKoinModuleKt.createCasinoJackpotDatasource(scope, parametersHolder);
            case 10:
                return BrokerSportsbookCustomerconditionsKoinModuleKt.createCustomerConditionsDataSource(scope, parametersHolder);
            case 11:
                return BrokerSportsbookDatavisualizationKoinModuleKt.createDatavisualizationDataSource(scope, parametersHolder);
            case 12:
                return BrokerSportsbookDiscoverKoinModuleKt.createDiscoverDataSource(scope, parametersHolder);
            case 13:
                return BrokerSportsbookEventpreviewKoinModuleKt.provideEventPreviewDataSource(scope, parametersHolder);
            case 14:
                return BrokerSportsbookEventpreviewKoinModuleKt.provideEventPreviewDataSourceMappings(scope, parametersHolder);
            case 15:
                return BrokerSportsbookFancashKoinModuleKt.provideFanCashDataSource(scope, parametersHolder);
            case 16:
                return BrokerSportsbookFancashKoinModuleKt.provideFanCashDataSourceMappings(scope, parametersHolder);
            // Fancash has four entries, 15 to 18: a data source, its mappings, an initial
            // conversion factory and a betslip conversion hook.
            case 17:
                return BrokerSportsbookFancashKoinModuleKt.provideInitialFanCashConversionFactory(scope, parametersHolder);
            case 18:
                return BrokerSportsbookFancashKoinModuleKt.provideBetslipFanCashConversionHook(scope, parametersHolder);
            case 19:
                return BrokerSportsbookFancashemailverificationKoinModuleKt.provideFanCashEmailVerificationDataSource(scope, parametersHolder);
            case 20:
                return BrokerSportsbookFeatureconfigKoinModuleKt.provideFeatureConfigurationContract(scope, parametersHolder);
            case 21:
                return BrokerSportsbookFoobarKoinModuleKt.provideFooBarTest(scope, parametersHolder);
            // Google Places has three entries. Indices 22 and 24 both yield a data source, through
            // defaultGooglePlacesDataSource and googlePlacesDataSource, and 23 yields its
            // mappings.
            case 22:
                return BrokerSportsbookGoogleplacesKoinModuleKt.defaultGooglePlacesDataSource(scope, parametersHolder);
            case 23:
                return BrokerSportsbookGoogleplacesKoinModuleKt.googlePlacesDataSourceMappings(scope, parametersHolder);
            case 24:
                return BrokerSportsbookGoogleplacesKoinModuleKt.googlePlacesDataSource(scope, parametersHolder);
            case 25:
                return BrokerSportsbookKeepaliveKoinModuleKt.keepAliveDataSource(scope, parametersHolder);
            // KYC contributes three entries, 26 to 28; one of them is a birthdate error tracker
            // rather than a data source.
            case 26:
                return BrokerSportsbookKycKoinModuleKt.kycBirthdateErrorTracker(scope, parametersHolder);
            case 27:
                return BrokerSportsbookKycKoinModuleKt.kycDataSource(scope, parametersHolder);
            case 28:
                return BrokerSportsbookKycKoinModuleKt.defaultKycDataSourceMappings(scope, parametersHolder);
            default:
                return BrokerSportsbookLaunchgateKoinModuleKt.launchGateDataSource(scope, parametersHolder);
        }
    }
}
