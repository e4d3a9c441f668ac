/*
 * Routes a single argument to one of thirty static functions by a fixed index, letting one class
 * stand in for many one-argument callbacks. The argument's expected type depends on the index:
 * cases 0 to 5 take a SelectionBetslipData or a Long for the non-combinable logging helpers, most
 * others take a Koin Module to declare definitions into, some take sandbox group or subgroup
 * builders, and 16 to 18 take serialization types. invoke casts to that type and returns the
 * callee's result unchanged. The only state is the index, set once in the constructor.
 */
package com.welbezo.shared.betslipparlay.domain.usecase;

import com.welbezo.shared.betslipdatasource.domain.repository.SelectionBetslipData;
import com.welbezo.shared.betslipparlay.model.di.FeatureBetslipParlayKoinModule0Kt;
import com.welbezo.shared.betslipparlay.model.mock.BetslipParlayTemplateSandboxProvider;
import com.welbezo.shared.betslipteaser.domain.di.DomainBetslipTeaserKoinModule0Kt;
import com.welbezo.shared.betslipv2.di.FeatureBetslipV2KoinModule0Kt;
import com.welbezo.shared.biometrics.domain.di.DomainBiometricsKoinModule0Kt;
import com.welbezo.shared.blitz.di.FeatureBetslipBlitzKoinModule0Kt;
import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEventsProcessorKt;
import com.welbezo.shared.blitz.jsbridge.models.GeniusStreamEventSerializer$selectDeserializer$1;
import com.welbezo.shared.blitz.jsbridge.models.MultiBetEventSerializer$selectDeserializer$1;
import com.welbezo.shared.bonusrewards.component.generated.BonusRewardsMocksSandboxProvider;
import com.welbezo.shared.bonusrewards.di.FeatureBonusRewardsKoinModule0Kt;
import com.welbezo.shared.bonusrewards.di.FeatureBonusRewardsKoinModule1Kt;
import com.welbezo.shared.bonusrewards.domain.di.DomainBonusRewardsKoinModule0Kt;
import com.welbezo.shared.bootstrap.di.FeatureBootstrapKoinModule0Kt;
import com.welbezo.shared.bootstrap.domain.di.DomainBootstrapKoinModule0Kt;
import com.welbezo.shared.bottomnavsheets.di.FeatureBottomNavSheetsKoinModule0Kt;
import com.welbezo.shared.broker.betslip.di.BrokerBetslipAnalyticsKoinModuleKt;
import com.welbezo.shared.broker.betslip.di.BrokerBetslipDiKoinModuleKt;
import com.welbezo.shared.broker.betslip.di.BrokerBetslipKoinModuleKt;
import com.welbezo.shared.broker.betslip.di.BrokerBetslipPlacementKoinModuleKt;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

import org.koin.core.module.Module;

public final class UseCaseFunctionDispatcher implements Function1 {
    /**
     * Decides both which function runs and which type the argument must have; it is final, so both
     * stay fixed for the instance's life.
     */
    public final int index;

    public UseCaseFunctionDispatcher(int i) {
        this.index = i;
    }

    /**
     * A mismatch between index and argument type shows up as ClassCastException at the cast,
     * before the target runs. For example, index 1 given a SelectionBetslipData fails, while index
     * 0 given one succeeds.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            // The first six cases alternate: even indices take a SelectionBetslipData and odd ones
            // a Long, pairing an id helper with a number-to-text helper in three variants.
            case 0:
                return DefaultLogNonCombinableUseCase.selectionIdLabel((SelectionBetslipData) obj);
            case 1:
                return DefaultLogNonCombinableUseCase.longToString((Long) obj);
            case 2:
                return DefaultLogNonCombinableUseCase.selectionIdText((SelectionBetslipData) obj);
            case 3:
                return DefaultLogNonCombinableUseCase.longToText((Long) obj);
            case 4:
                return DefaultLogNonCombinableUseCase.selectionIdOf((SelectionBetslipData) obj);
            case 5:
                return DefaultLogNonCombinableUseCase.longToLabel((Long) obj);
            case 6:
                // Index 6, indices 12 to 15 and 20 to 28, and the default all take a Module, so
                // the same dispatcher type serves the declaration blocks of many modules.
                return FeatureBetslipParlayKoinModule0Kt.defineBetslipParlayModelModule((Module) obj);
            case 7:
                // Indices 7 to 11 all build the parlay sandbox. Index 7 configures the whole group
                // and 8 to 11 configure single subgroups, in an order that does not follow the
                // case numbers (8 is the third subgroup, 9 the first).
                return BetslipParlayTemplateSandboxProvider.configureSandboxGroup((SandboxGroupBuilder) obj);
            case 8:
                return BetslipParlayTemplateSandboxProvider.configureThirdSubgroup((SubgroupBuilder) obj);
            case 9:
                return BetslipParlayTemplateSandboxProvider.configureFirstSubgroup((SubgroupBuilder) obj);
            case 10:
                return BetslipParlayTemplateSandboxProvider.configureFourthSubgroup((SubgroupBuilder) obj);
            case 11:
                return BetslipParlayTemplateSandboxProvider.configureSecondSubgroup((SubgroupBuilder) obj);
            case 12:
                return DomainBetslipTeaserKoinModule0Kt.defineTeaserModule((Module) obj);
            case 13:
                return FeatureBetslipV2KoinModule0Kt.defineBetslipV2Module((Module) obj);
            case 14:
                return DomainBiometricsKoinModule0Kt.declareBiometricsDefinitions((Module) obj);
            case 15:
                return FeatureBetslipBlitzKoinModule0Kt.declareModule((Module) obj);
            case 16:
                // Index 16 casts its argument to h for configureJson, while 17 and 18 cast to the
                // descriptors type a and call each serializer's buildDescriptor.
                return GeniusBridgeEventsProcessorKt.configureJson((h) obj);
            case 17:
                return GeniusStreamEventSerializer$selectDeserializer$1.buildDescriptor((kotlinx.serialization.descriptors.a) obj);
            case 18:
                return MultiBetEventSerializer$selectDeserializer$1.buildDescriptor((kotlinx.serialization.descriptors.a) obj);
            case 19:
                return BonusRewardsMocksSandboxProvider.configureScenarios((SandboxGroupBuilder) obj);
            case 20:
                return FeatureBonusRewardsKoinModule0Kt.defineBonusRewardsModule((Module) obj);
            case 21:
                return FeatureBonusRewardsKoinModule1Kt.defineMocksModule((Module) obj);
            case 22:
                return DomainBonusRewardsKoinModule0Kt.configureBonusRewardsModule((Module) obj);
            case 23:
                return FeatureBootstrapKoinModule0Kt.defineFeatureBootstrapModule((Module) obj);
            case 24:
                return DomainBootstrapKoinModule0Kt.defineDomainBootstrapModule((Module) obj);
            case 25:
                return FeatureBottomNavSheetsKoinModule0Kt.declareModule((Module) obj);
            case 26:
                return BrokerBetslipAnalyticsKoinModuleKt.configureBrokerBetslipAnalyticsModule((Module) obj);
            case 27:
                return BrokerBetslipDiKoinModuleKt.configureBrokerBetslipDiModule((Module) obj);
            case 28:
                return BrokerBetslipKoinModuleKt.configureBrokerBetslipModule((Module) obj);
            // Index 29 and every index not matched above reach this branch.
            default:
                return BrokerBetslipPlacementKoinModuleKt.configureBrokerBetslipPlacementModule((Module) obj);
        }
    }
}
