/*
 * Gathers thirty unrelated one-argument callbacks behind one class, with the index given at
 * construction selecting which static method receives the argument. Indexes 0 to 4, 16 to 28 and
 * the default branch hand a Koin Module to a function that declares definitions in it. Index 5
 * converts an AvailableBetsInventory, 6 and 7 map casino layout items and columns, and 8 to 15
 * pass an h value to configureJsonBuilder on eight casino source-data use cases. Each index must
 * be paired with an argument of the type its case casts to. The return value is whatever the
 * target method returns.
 */
package com.welbezo.shared.broker.betslip.di;

import com.welbezo.shared.betslip.core.domain.store.AvailableBetsInventory;
import com.welbezo.shared.broker.betslip.updates.DefaultBetslipCoreMarketStoreUpdates;
import com.welbezo.shared.broker.sportsbook.casino.DefaultCasinoDataSourceMappings;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateCategorySourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateContainerWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateGridWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateHeroWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateListWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateTabsSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateThemeTrayWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateTrayWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAccountdetailsKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAccountpreferencesKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAcquisitionofferKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAkamaiKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAnalyticsKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAuthenticationKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookBetcounterKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookBetsKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookBetslipparlayKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookBetslippersistenceKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookBonusrewardsKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookCardsKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookCashoutKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookCasinoKoinModuleKt;
import com.welbezo.shared.casino.data.model.CasinoLayoutColumn;
import com.welbezo.shared.casino.data.model.CasinoLayoutItem;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

import org.koin.core.module.Module;

public final class BrokerModuleMappingFunction implements Function1 {
    /**
     * Fixed at construction. Values 0 to 28 each select their own case, and every other value,
     * including negative ones, reaches the default, which calls configureCasinoModule.
     */
    public final int index;

    public BrokerModuleMappingFunction(int i) {
        this.index = i;
    }

    /**
     * The argument is cast inside each case. For example, passing a Module with index 5 fails with
     * ClassCastException at the cast to AvailableBetsInventory.
     */
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Example: new BrokerModuleMappingFunction(0).invoke(module) runs
            // configureBrokerBetslipSdkModule on that module and returns its result.
            case 0:
                return BrokerBetslipSdkKoinModuleKt.configureBrokerBetslipSdkModule((Module) obj);
            case 1:
                return BrokerBetslipSocketKoinModuleKt.declareSocketDefinitions((Module) obj);
            case 2:
                return BrokerBetslipSyncKoinModuleKt.declareSyncDefinitions((Module) obj);
            case 3:
                return BrokerBetslipUpdatesKoinModuleKt.declareUpdatesDefinitions((Module) obj);
            case 4:
                return BrokerBetslipWagerKoinModuleKt.defineBetslipWagerBindings((Module) obj);
            case 5:
                // Index 5 is the first case that takes something other than a Module; it passes
                // the inventory to DefaultBetslipCoreMarketStoreUpdates.fromInventory.
                return DefaultBetslipCoreMarketStoreUpdates.fromInventory((AvailableBetsInventory) obj);
            case 6:
                // Indexes 6 and 7 both call DefaultCasinoDataSourceMappings but expect different
                // inputs: a CasinoLayoutItem here and a CasinoLayoutColumn in the next case.
                return DefaultCasinoDataSourceMappings.mapLayoutItem((CasinoLayoutItem) obj);
            case 7:
                return DefaultCasinoDataSourceMappings.mapLayoutColumn((CasinoLayoutColumn) obj);
            case 8:
                // Indexes 8 through 15 each call configureJsonBuilder on a different use-case
                // class with the same kind of argument, so swapping two of these indexes changes
                // which class's method runs without any type error.
                return DefaultCreateCategorySourceDataUseCase.configureJsonBuilder((h) obj);
            case 9:
                return DefaultCreateContainerWidgetSourceDataUseCase.configureJsonBuilder((h) obj);
            case 10:
                return DefaultCreateGridWidgetSourceDataUseCase.configureJsonBuilder((h) obj);
            case 11:
                return DefaultCreateHeroWidgetSourceDataUseCase.configureJsonBuilder((h) obj);
            case 12:
                return DefaultCreateListWidgetSourceDataUseCase.configureJsonBuilder((h) obj);
            case 13:
                return DefaultCreateTabsSourceDataUseCase.configureJsonBuilder((h) obj);
            case 14:
                return DefaultCreateThemeTrayWidgetSourceDataUseCase.configureJsonBuilder((h) obj);
            case 15:
                return DefaultCreateTrayWidgetSourceDataUseCase.configureJsonBuilder((h) obj);
            case 16:
                // From here the cases take Module arguments again, one sportsbook broker module
                // per index, in alphabetical order of module name.
                return BrokerSportsbookAccountdetailsKoinModuleKt.configureAccountDetailsModule((Module) obj);
            case 17:
                return BrokerSportsbookAccountpreferencesKoinModuleKt.configureAccountPreferencesModule((Module) obj);
            case 18:
                return BrokerSportsbookAcquisitionofferKoinModuleKt.configureAcquisitionOfferModule((Module) obj);
            case 19:
                return BrokerSportsbookAkamaiKoinModuleKt.defineAkamaiDataSource((Module) obj);
            case 20:
                return BrokerSportsbookAnalyticsKoinModuleKt.defineAnalyticsModule((Module) obj);
            case 21:
                return BrokerSportsbookAuthenticationKoinModuleKt.defineAuthenticationModule((Module) obj);
            case 22:
                return BrokerSportsbookBetcounterKoinModuleKt.defineBetCounterModule((Module) obj);
            case 23:
                return BrokerSportsbookBetsKoinModuleKt.defineBetsModule((Module) obj);
            case 24:
                return BrokerSportsbookBetslipparlayKoinModuleKt.registerBetslipParlayDefinitions((Module) obj);
            case 25:
                return BrokerSportsbookBetslippersistenceKoinModuleKt.registerBetslippersistenceDefinitions((Module) obj);
            case 26:
                return BrokerSportsbookBonusrewardsKoinModuleKt.registerBonusrewardsDefinitions((Module) obj);
            case 27:
                return BrokerSportsbookCardsKoinModuleKt.defineCardsKoinModule((Module) obj);
            case 28:
                return BrokerSportsbookCashoutKoinModuleKt.defineCashoutKoinModule((Module) obj);
            // Index 29, or any value outside 0..28, passes the argument to configureCasinoModule,
            // so a wrong index yields casino definitions rather than an exception.
            default:
                return BrokerSportsbookCasinoKoinModuleKt.configureCasinoModule((Module) obj);
        }
    }
}
