/*
 * Routes a Koin definition call to one of thirty factory functions, picking the target by an
 * integer fixed at construction. An instance is a two-argument function taking a Koin Scope and a
 * ParametersHolder. invoke casts both arguments and passes them unchanged to the chosen create
 * method, then returns whatever that method builds. The factories come from ten module classes,
 * from FeatureBetslipV2KoinModule0Kt to BrokerBetslipAnalyticsKoinModuleKt. One class serves every
 * index, so the number given to the constructor alone decides which object is produced.
 */
package com.welbezo.shared.betslipv2.di;

import com.welbezo.shared.biometrics.domain.di.DomainBiometricsKoinModule0Kt;
import com.welbezo.shared.blitz.di.FeatureBetslipBlitzKoinModule0Kt;
import com.welbezo.shared.bonusrewards.di.FeatureBonusRewardsKoinModule0Kt;
import com.welbezo.shared.bonusrewards.di.FeatureBonusRewardsKoinModule1Kt;
import com.welbezo.shared.bonusrewards.domain.di.DomainBonusRewardsKoinModule0Kt;
import com.welbezo.shared.bootstrap.di.FeatureBootstrapKoinModule0Kt;
import com.welbezo.shared.bootstrap.domain.di.DomainBootstrapKoinModule0Kt;
import com.welbezo.shared.bottomnavsheets.di.FeatureBottomNavSheetsKoinModule0Kt;
import com.welbezo.shared.broker.betslip.di.BrokerBetslipAnalyticsKoinModuleKt;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Implements the raw Function2, so callers see only Object in and Object out; a wrong argument
 * type surfaces as a ClassCastException inside invoke rather than at compile time.
 */
public final class BetslipV2KoinModuleDispatcher implements Function2 {
    /**
     * Set once in the constructor and never changed, so an instance always builds the same
     * definition. Values 0 to 28 each have their own case, and every other value, including
     * negatives and 29 or above, goes to the default branch.
     */
    public final int index;

    public BetslipV2KoinModuleDispatcher(int i) {
        this.index = i;
    }

    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a first argument that is not a Scope, or a second
        // that is not a ParametersHolder, fails for every index.
        Scope scope = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Cases do not follow the create method numbering: index 0 calls createEleventhDefinition
        // and index 2 calls createFirstDefinition of the same module. Read the mapping from the
        // cases rather than inferring it.
        switch (this.index) {
            case 0:
                return FeatureBetslipV2KoinModule0Kt.createEleventhDefinition(scope, it);
            case 1:
                return FeatureBetslipV2KoinModule0Kt.createThirdDefinition(scope, it);
            case 2:
                return FeatureBetslipV2KoinModule0Kt.createFirstDefinition(scope, it);
            case 3:
                return FeatureBetslipV2KoinModule0Kt.createSecondDefinition(scope, it);
            case 4:
                return FeatureBetslipV2KoinModule0Kt.createSixteenthDefinition(scope, it);
            case 5:
                return FeatureBetslipV2KoinModule0Kt.createFifthDefinition(scope, it);
            case 6:
                return FeatureBetslipV2KoinModule0Kt.createSixthDefinition(scope, it);
            case 7:
                return DomainBiometricsKoinModule0Kt.createSecondDefinition(scope, it);
            case 8:
                return DomainBiometricsKoinModule0Kt.createFirstDefinition(scope, it);
            case 9:
                return DomainBiometricsKoinModule0Kt.createFifthDefinition(scope, it);
            case 10:
                return DomainBiometricsKoinModule0Kt.createFourthDefinition(scope, it);
            case 11:
                return FeatureBetslipBlitzKoinModule0Kt.createSecondDefinition(scope, it);
            case 12:
                return FeatureBetslipBlitzKoinModule0Kt.createFirstDefinition(scope, it);
            case 13:
                return FeatureBonusRewardsKoinModule0Kt.createThirdDefinition(scope, it);
            case 14:
                return FeatureBonusRewardsKoinModule0Kt.createFourthDefinition(scope, it);
            case 15:
                return FeatureBonusRewardsKoinModule0Kt.createSecondDefinition(scope, it);
            case 16:
                return FeatureBonusRewardsKoinModule1Kt.createSecondDefinition(scope, it);
            case 17:
                return DomainBonusRewardsKoinModule0Kt.createSecondDefinition(scope, it);
            case 18:
                return FeatureBootstrapKoinModule0Kt.createSecondDefinition(scope, it);
            case 19:
                return FeatureBootstrapKoinModule0Kt.createThirdDefinition(scope, it);
            case 20:
                return DomainBootstrapKoinModule0Kt.createFirstDefinition(scope, it);
            case 21:
                return DomainBootstrapKoinModule0Kt.createSecondDefinition(scope, it);
            case 22:
                return FeatureBottomNavSheetsKoinModule0Kt.createSecondDefinition(scope, it);
            case 23:
                return BrokerBetslipAnalyticsKoinModuleKt.createFifthDefinition(scope, it);
            case 24:
                return BrokerBetslipAnalyticsKoinModuleKt.createNinthDefinition(scope, it);
            case 25:
                return BrokerBetslipAnalyticsKoinModuleKt.createFourthDefinition(scope, it);
            case 26:
                return BrokerBetslipAnalyticsKoinModuleKt.createSecondDefinition(scope, it);
            case 27:
                return BrokerBetslipAnalyticsKoinModuleKt.createSeventhDefinition(scope, it);
            case 28:
                return BrokerBetslipAnalyticsKoinModuleKt.createThirdDefinition(scope, it);
            // Any index outside 0..28 lands here and builds BrokerBetslipAnalyticsKoinModuleKt's
            // first definition instead of throwing.
            default:
                return BrokerBetslipAnalyticsKoinModuleKt.createFirstDefinition(scope, it);
        }
    }
}
