/*
 * Dispatches a Koin definition request to one of thirty factory functions, chosen by the index set
 * at construction. The targets span nine broker betslip module classes and four broker sportsbook
 * module classes. invoke casts its two arguments to Scope and ParametersHolder, passes both to the
 * selected create method and returns the object that method builds. The index is the only state,
 * so each instance always produces the same kind of definition.
 */
package com.welbezo.shared.broker.betslip.di;

import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAccountdetailsKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAccountpreferencesKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAcquisitionofferKoinModuleKt;
import com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di.BrokerSportsbookAkamaiKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements the raw Function2, so argument type errors appear only at run time, through the casts
 * in invoke.
 */
public final class BrokerBetslipKoinModuleDispatcher implements Function2 {
    /**
     * Cases cover 0 to 28; any other value takes the default branch to
     * BrokerSportsbookAkamaiKoinModuleKt.createFirstDefinition.
     */
    public final int index;

    public BrokerBetslipKoinModuleDispatcher(int i) {
        this.index = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Both casts happen before the switch, so a wrong argument type throws ClassCastException
        // whatever the index.
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // The mapping is not ordered by definition number. For example, index 2 calls
        // createFirstDefinition but index 3 calls createFifthDefinition of the same module, so
        // check each new index against its case.
        switch (this.index) {
            case 0:
                return BrokerBetslipAnalyticsKoinModuleKt.createEighthDefinition(scope, it);
            case 1:
                return BrokerBetslipDiKoinModuleKt.createFirstDefinition(scope, it);
            case 2:
                return BrokerBetslipKoinModuleKt.createFirstDefinition(scope, it);
            case 3:
                return BrokerBetslipKoinModuleKt.createFifthDefinition(scope, it);
            case 4:
                return BrokerBetslipKoinModuleKt.createSecondDefinition(scope, it);
            case 5:
                return BrokerBetslipKoinModuleKt.createThirdDefinition(scope, it);
            case 6:
                return BrokerBetslipKoinModuleKt.createSixthDefinition(scope, it);
            case 7:
                return BrokerBetslipPlacementKoinModuleKt.createSecondDefinition(scope, it);
            case 8:
                return BrokerBetslipPlacementKoinModuleKt.createFirstDefinition(scope, it);
            case 9:
                return BrokerBetslipSdkKoinModuleKt.createFourthDefinition(scope, it);
            case 10:
                return BrokerBetslipSdkKoinModuleKt.createSecondDefinition(scope, it);
            case 11:
                return BrokerBetslipSdkKoinModuleKt.createFirstDefinition(scope, it);
            case 12:
                return BrokerBetslipSocketKoinModuleKt.createFirstDefinition(scope, it);
            case 13:
                return BrokerBetslipSocketKoinModuleKt.createThirdDefinition(scope, it);
            case 14:
                return BrokerBetslipSyncKoinModuleKt.createFirstDefinition(scope, it);
            case 15:
                return BrokerBetslipSyncKoinModuleKt.createSecondDefinition(scope, it);
            case 16:
                return BrokerBetslipUpdatesKoinModuleKt.createFifthDefinition(scope, it);
            case 17:
                return BrokerBetslipUpdatesKoinModuleKt.createThirdDefinition(scope, it);
            case 18:
                return BrokerBetslipUpdatesKoinModuleKt.createFirstDefinition(scope, it);
            case 19:
                return BrokerBetslipUpdatesKoinModuleKt.createSixthDefinition(scope, it);
            case 20:
                return BrokerBetslipUpdatesKoinModuleKt.createFourthDefinition(scope, it);
            case 21:
                return BrokerBetslipWagerKoinModuleKt.createSecondDefinition(scope, it);
            case 22:
                return BrokerBetslipWagerKoinModuleKt.createThirdDefinition(scope, it);
            case 23:
                return BrokerBetslipWagerKoinModuleKt.createFourthDefinition(scope, it);
            case 24:
                return BrokerSportsbookAccountdetailsKoinModuleKt.createThirdDefinition(scope, it);
            case 25:
                return BrokerSportsbookAccountdetailsKoinModuleKt.createSecondDefinition(scope, it);
            case 26:
                return BrokerSportsbookAccountpreferencesKoinModuleKt.createThirdDefinition(scope, it);
            case 27:
                return BrokerSportsbookAccountpreferencesKoinModuleKt.createSecondDefinition(scope, it);
            case 28:
                return BrokerSportsbookAcquisitionofferKoinModuleKt.createSecondDefinition(scope, it);
            // Any index outside 0..28, negatives included, reaches this branch instead of
            // throwing, so a mistyped index still builds an object, just a different one.
            default:
                return BrokerSportsbookAkamaiKoinModuleKt.createFirstDefinition(scope, it);
        }
    }
}
