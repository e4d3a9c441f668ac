/*
 * Selects one of thirty sportsbook provider functions by an integer fixed at construction, calls
 * it with the Koin Scope and ParametersHolder it is invoked with, and returns the object it
 * builds. The ids run through limits, live count, location, markets, MFA enrollment, my bets,
 * network util, notifications, odds, offers, phone number, migration, promos, refer-a-friend,
 * request builder and responsible gaming. The responsible gaming mappings are the fallback. Its
 * shape and behaviour match the other two-argument dispatchers; only the target functions differ.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Raw Function2, so nothing checks argument or result types before the casts inside invoke run.
 */
public final class SportsbookKoinScopeFactory implements Function2 {
    /**
     * Chooses the target provider. It cannot change after construction, so each instance always
     * builds the same kind of object.
     */
    public final int classId;

    public SportsbookKoinScopeFactory(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // Both casts happen before the switch, so a wrong argument type throws ClassCastException
        // for every id; nulls pass the cast and go to the provider unchanged.
        Scope scope = (Scope) obj;
        ParametersHolder parametersHolder = (ParametersHolder) obj2;
        // Example: id 13 calls createOddsRepository, and ids 23 to 27 all reach request builder
        // providers, covering header data, graph and socket header providers and the config and
        // auth update delegates.
        switch (i) {
            case 0:
                return BrokerSportsbookLimitsKoinModuleKt.createLimitsDataSource(scope, parametersHolder);
            case 1:
                return BrokerSportsbookLimitsKoinModuleKt.createLimitsDataSourceMappings(scope, parametersHolder);
            case 2:
                return BrokerSportsbookLimitsKoinModuleKt.createRealityCheckIntervalTimeProvider(scope, parametersHolder);
            case 3:
                return BrokerSportsbookLivecountKoinModuleKt.createLiveCountDataSource(scope, parametersHolder);
            case 4:
                return BrokerSportsbookLocationKoinModuleKt.createLocationDataSource(scope, parametersHolder);
            case 5:
                return BrokerSportsbookLocationKoinModuleKt.createLocationDataSourceMappings(scope, parametersHolder);
            case 6:
                return BrokerSportsbookMarketsKoinModuleKt.createSportsbookDataSource(scope, parametersHolder);
            case 7:
                return BrokerSportsbookMfaenrollmentKoinModuleKt.createMfaEnrollmentDataSource(scope, parametersHolder);
            case 8:
                return BrokerSportsbookMybetsKoinModuleKt.createMyBetsDataSource(scope, parametersHolder);
            case 9:
                return BrokerSportsbookMybetsKoinModuleKt.createMyBetsDataSourceMappings(scope, parametersHolder);
            case 10:
                return BrokerSportsbookNetworkutilKoinModuleKt.createNetworkUtilDataSource(scope, parametersHolder);
            case 11:
                return BrokerSportsbookNotificationsKoinModuleKt.createNotificationsDataSource(scope, parametersHolder);
            case 12:
                return BrokerSportsbookNotificationsKoinModuleKt.createNotificationsDataSourceMappings(scope, parametersHolder);
            case 13:
                return BrokerSportsbookOddsKoinModuleKt.createOddsRepository(scope, parametersHolder);
            case 14:
                return BrokerSportsbookOffersKoinModuleKt.createOffersDataSource(scope, parametersHolder);
            case 15:
                return BrokerSportsbookOffersKoinModuleKt.createOffersDataSourceMappings(scope, parametersHolder);
            case 16:
                return BrokerSportsbookPhonenumberKoinModuleKt.createPhoneNumberContract(scope, parametersHolder);
            case 17:
                return BrokerSportsbookPointsbetmigrationKoinModuleKt.createPointsBetMigrationDataSource(scope, parametersHolder);
            case 18:
                return BrokerSportsbookPointsbetmigrationKoinModuleKt.createPointsBetMigrationDataSourceMappings(scope, parametersHolder);
            case 19:
                return BrokerSportsbookPromosKoinModuleKt.createPromotionsDataSource(scope, parametersHolder);
            case 20:
                return BrokerSportsbookPromosKoinModuleKt.createPromosDataSourceMappings(scope, parametersHolder);
            case 21:
                return BrokerSportsbookReferafriendKoinModuleKt.createMyReferralsDataSource(scope, parametersHolder);
            case 22:
                return BrokerSportsbookReferafriendKoinModuleKt.createReferAFriendDataSource(scope, parametersHolder);
            case 23:
                return BrokerSportsbookRequestbuilderKoinModuleKt.provideGetHeaderData(scope, parametersHolder);
            case 24:
                return BrokerSportsbookRequestbuilderKoinModuleKt.provideGraphHeaderProvider(scope, parametersHolder);
            case 25:
                return BrokerSportsbookRequestbuilderKoinModuleKt.provideRequestBuilderConfigUpdateDelegate(scope, parametersHolder);
            case 26:
                return BrokerSportsbookRequestbuilderKoinModuleKt.provideSocketHeaderProvider(scope, parametersHolder);
            case 27:
                return BrokerSportsbookRequestbuilderKoinModuleKt.provideRequestBuildAuthUpdateDelegate(scope, parametersHolder);
            case 28:
                return BrokerSportsbookResponsiblegamingKoinModuleKt.provideResponsibleGamingDataSource(scope, parametersHolder);
            // Id 29 and any id outside 0 to 28, including negative ones, end here, so an unknown
            // id quietly produces responsible gaming mappings rather than an error.
            default:
                return BrokerSportsbookResponsiblegamingKoinModuleKt.provideResponsibleGamingDataSourceMappings(scope, parametersHolder);
        }
    }
}
