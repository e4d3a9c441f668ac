/*
 * Applies one of thirty sportsbook module definition functions to a Koin Module, using the index
 * fixed at construction to pick which one. invoke casts its single argument to Module, hands it to
 * the chosen function and returns whatever that function returns. The modules run alphabetically
 * from casino fancash multiplier earn rate to promos. The first seventeen match modules whose
 * factories appear in SportsbookKoinDefinitionsSecondary.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

public final class SportsbookKoinModuleConfigurer implements Function1 {
    // Selects which Koin module the lambda configures
    public final int index;

    /**
     * Fixed per instance, so an instance always configures the same module.
     */
    public SportsbookKoinModuleConfigurer(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int selectedIndex = this.index;
        // An argument that is not a Module fails here with ClassCastException before any branch
        // runs.
        Module module = (Module) obj;
        // Cases 0 to 28 are explicit and default covers index 29. Any other value, negatives
        // included, also calls registerPromosModule, so a bad index applies the promos definitions
        // instead of raising an error.
        switch (selectedIndex) {
            case 0:
                return BrokerSportsbookCasinofancashmultiplierearnrateKoinModuleKt.defineCasinofancashmultiplierearnrateKoinModule(module);
            case 1:
                return BrokerSportsbookCasinogamehistoryKoinModuleKt.defineCasinogamehistoryKoinModule(module);
            case 2:
                return BrokerSportsbookCasinogameruntimeKoinModuleKt.configureCasinoGameRuntimeModule(module);
            case 3:
                return BrokerSportsbookCasinogamesKoinModuleKt.configureCasinoGamesModule(module);
            case 4:
                return BrokerSportsbookCasinojackpotKoinModuleKt.configureCasinoJackpotModule(module);
            case 5:
                return BrokerSportsbookCustomerconditionsKoinModuleKt.configureCustomerConditionsModule(module);
            case 6:
                return BrokerSportsbookDatavisualizationKoinModuleKt.configureDatavisualizationModule(module);
            case 7:
                return BrokerSportsbookDiscoverKoinModuleKt.configureDiscoverModule(module);
            case 8:
                // Several modules expose a function named just configureModule. Only the owning Kt
                // class tells these branches apart, so the qualifier on each call must stay.
                return BrokerSportsbookEventpreviewKoinModuleKt.configureModule(module);
            case 9:
                return BrokerSportsbookFancashKoinModuleKt.configureModule(module);
            case 10:
                return BrokerSportsbookFancashemailverificationKoinModuleKt.configureModule(module);
            case 11:
                return BrokerSportsbookFeatureconfigKoinModuleKt.configureModule(module);
            case 12:
                return BrokerSportsbookFoobarKoinModuleKt.configureModule(module);
            case 13:
                return BrokerSportsbookGoogleplacesKoinModuleKt.registerGooglePlacesDefinitions(module);
            case 14:
                return BrokerSportsbookKeepaliveKoinModuleKt.registerKeepAliveDefinitions(module);
            case 15:
                return BrokerSportsbookKycKoinModuleKt.registerKycDefinitions(module);
            case 16:
                return BrokerSportsbookLaunchgateKoinModuleKt.registerLaunchGateDefinitions(module);
            // From 17 to 21 the functions follow a define…Beans naming, and from 27 on a
            // register…Module naming. What all branches share is the call shape: one Module in,
            // one value out.
            case 17:
                return BrokerSportsbookLimitsKoinModuleKt.defineBrokerSportsbookLimitsBeans(module);
            case 18:
                return BrokerSportsbookLivecountKoinModuleKt.defineBrokerSportsbookLivecountBeans(module);
            case 19:
                return BrokerSportsbookLocationKoinModuleKt.defineBrokerSportsbookLocationBeans(module);
            case 20:
                return BrokerSportsbookMarketsKoinModuleKt.defineBrokerSportsbookMarketsBeans(module);
            case 21:
                return BrokerSportsbookMfaenrollmentKoinModuleKt.defineBrokerSportsbookMfaEnrollmentBeans(module);
            case 22:
                return BrokerSportsbookMybetsKoinModuleKt.configureModule(module);
            case 23:
                return BrokerSportsbookNetworkutilKoinModuleKt.configureModule(module);
            case 24:
                return BrokerSportsbookNotificationsKoinModuleKt.configureModule(module);
            case 25:
                return BrokerSportsbookOddsKoinModuleKt.configureModule(module);
            case 26:
                return BrokerSportsbookOffersKoinModuleKt.configureModule(module);
            case 27:
                return BrokerSportsbookPhonenumberKoinModuleKt.registerPhoneNumberModule(module);
            case 28:
                return BrokerSportsbookPointsbetmigrationKoinModuleKt.registerPointsBetMigrationModule(module);
            default:
                return BrokerSportsbookPromosKoinModuleKt.registerPromosModule(module);
        }
    }
}
