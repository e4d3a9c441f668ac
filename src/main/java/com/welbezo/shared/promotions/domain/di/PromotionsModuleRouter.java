/*
 * Dispatches one-argument callbacks to thirty targets, picked by an index fixed at construction.
 * Most targets are Koin module declaration functions that receive a Module. The others are sandbox
 * group and subgroup builders, JSON configuration blocks, a request configuration block, a String
 * consumer, an AuthenticationStatus mapper and an AvailableConfigurations check. The index alone
 * fixes both the target and the cast applied to the argument, so each instance must only ever
 * receive the argument type its case expects. Results are returned uncast.
 */
package com.welbezo.shared.promotions.domain.di;

import com.welbezo.shared.authentication.domain.models.AuthenticationStatus;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;
import com.welbezo.shared.promotions.domain.usecase.DefaultSetSelectedAcquisitionPromosUseCase;
import com.welbezo.shared.referafriend.domain.di.DomainReferAFriendKoinModule0Kt;
import com.welbezo.shared.responsiblegaming.di.DomainResponsibleGamingKoinModule0Kt;
import com.welbezo.shared.responsiblegaming.di.FeatureResponsibleGamingKoinModule0Kt;
import com.welbezo.shared.samplefeature.api.di.AtsApiClientProvider;
import com.welbezo.shared.samplefeature.api.di.DataSampleFeatureKoinModule0Kt;
import com.welbezo.shared.samplefeature.di.FeatureSampleFeatureKoinModule0Kt;
import com.welbezo.shared.samplefeature.domain.di.DomainSampleFeatureKoinModule0Kt;
import com.welbezo.shared.samplefeature.model.mock.SampleFeatureTemplateSandboxProvider;
import com.welbezo.shared.scaffolds.CardsScaffoldByDealerKt;
import com.welbezo.shared.sessiontime.di.FeatureSessionTimeKoinModule0Kt;
import com.welbezo.shared.sessiontime.domain.di.DomainSessionTimeKoinModule0Kt;
import com.welbezo.shared.shareablebetslip.component.generated.ShareableBetslipMocksSandboxProvider;
import com.welbezo.shared.shareablebetslip.di.FeatureShareableBetslipKoinModule0Kt;
import com.welbezo.shared.shareablebetslip.di.FeatureShareableBetslipKoinModule1Kt;
import com.welbezo.shared.socket.DefaultSocketEngine;
import com.welbezo.shared.socket.SocketImplementationProviderKt;
import com.welbezo.shared.socket.di.SocketEngineKoinModule0Kt;
import com.welbezo.shared.sportsbookdata.sockets.domain.di.DomainSportsbookDataSocketsKoinModule0Kt;
import com.welbezo.shared.sportsbookdata.sockets.domain.model.DataSocketResponseParser;
import com.welbezo.shared.sportsbooksearch.domain.di.DomainSportsbookSearchKoinModule0Kt;
import com.welbezo.shared.sportsbooksearch.domain.di.DomainSportsbookSearchKoinModule1Kt;
import com.welbezo.shared.sportsbookstreamingsockets.domain.di.DomainSportsbookStreamingSocketsKoinModule0Kt;
import com.welbezo.shared.sportsbookstreamingsockets.domain.repository.DefaultSocketRequestMessageRepository;
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DefaultObserveStreamingDataUseCase;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import io.ktor.client.request.c;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

import org.koin.core.module.Module;

/**
 * Because Function1 is used raw, the cast in each case is the only type check, and a wrong
 * argument surfaces as a ClassCastException when invoke runs.
 */
public final class PromotionsModuleRouter implements Function1 {
    /**
     * This value is fixed for the instance's lifetime. If a case is renumbered, every instance
     * built with that number changes behaviour.
     */
    public final int index;

    public PromotionsModuleRouter(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.index) {
            case 0:
                // Cases taking a Module run a declaration function against it. That matches the
                // shape Koin expects for a module definition block, so such a router can register
                // that feature's definitions.
                return DomainPromotionsKoinModule0Kt.declareModule((Module) argument);
            case 1:
                return DomainPromotionsKoinModule1Kt.declareDomainPromotionsModule((Module) argument);
            case 2:
                // This case takes an AuthenticationStatus, not a Module, so it acts as a value
                // transform rather than a module block.
                return DefaultSetSelectedAcquisitionPromosUseCase.mapAuthenticationStatus((AuthenticationStatus) argument);
            case 3:
                return DomainReferAFriendKoinModule0Kt.registerReferAFriendDefinitions((Module) argument);
            case 4:
                return DomainResponsibleGamingKoinModule0Kt.declareResponsibleGamingDefinitions((Module) argument);
            case 5:
                return FeatureResponsibleGamingKoinModule0Kt.configureModule((Module) argument);
            case 6:
                // The cast target here is c, taken from the imports, so the caller must pass
                // exactly that type.
                return AtsApiClientProvider.configureRequest((c) argument);
            case 7:
                return DataSampleFeatureKoinModule0Kt.declareDataSampleFeatureModule((Module) argument);
            case 8:
                return FeatureSampleFeatureKoinModule0Kt.declareFeatureSampleFeatureModule((Module) argument);
            case 9:
                return DomainSampleFeatureKoinModule0Kt.registerSampleFeatureDefinitions((Module) argument);
            case 10:
                // Sandbox cases differ by builder: 11 and 15 take a SandboxGroupBuilder, while 10,
                // 16 and 17 take a SubgroupBuilder. Passing the wrong builder fails on the cast.
                return SampleFeatureTemplateSandboxProvider.addSubgroupItems((SubgroupBuilder) argument);
            case 11:
                return SampleFeatureTemplateSandboxProvider.createSandboxGroup((SandboxGroupBuilder) argument);
            case 12:
                // This is the only case that takes a plain String.
                return CardsScaffoldByDealerKt.consumeString((String) argument);
            case 13:
                return FeatureSessionTimeKoinModule0Kt.installModule((Module) argument);
            case 14:
                return DomainSessionTimeKoinModule0Kt.declareDomainSessionTimeModule((Module) argument);
            case 15:
                return ShareableBetslipMocksSandboxProvider.configureGroup((SandboxGroupBuilder) argument);
            case 16:
                return ShareableBetslipMocksSandboxProvider.configureShareableSubgroup((SubgroupBuilder) argument);
            case 17:
                return ShareableBetslipMocksSandboxProvider.configureSharedSubgroup((SubgroupBuilder) argument);
            case 18:
                return FeatureShareableBetslipKoinModule0Kt.defineFeatureModule((Module) argument);
            case 19:
                return FeatureShareableBetslipKoinModule1Kt.configureModule((Module) argument);
            case 20:
                // Cases 20, 24 and 28 all cast to h, yet each hands it to a different owner's JSON
                // setup, so each owner keeps its own index.
                return DefaultSocketEngine.applyJsonConfig((h) argument);
            case 21:
                // Cases 21 and 22 call functions with the same name on two different holders, and
                // only the index tells them apart.
                return SocketImplementationProviderKt.configureSocketEngineModule((Module) argument);
            case 22:
                return SocketEngineKoinModule0Kt.configureSocketEngineModule((Module) argument);
            case 23:
                return DomainSportsbookDataSocketsKoinModule0Kt.declareDefinitions((Module) argument);
            case 24:
                return DataSocketResponseParser.configureJson((h) argument);
            case 25:
                return DomainSportsbookSearchKoinModule0Kt.registerBeans((Module) argument);
            case 26:
                return DomainSportsbookSearchKoinModule1Kt.registerBeans((Module) argument);
            case 27:
                return DomainSportsbookStreamingSocketsKoinModule0Kt.declareModule((Module) argument);
            case 28:
                return DefaultSocketRequestMessageRepository.configureJson((h) argument);
            // Index 29 and any value outside 0 to 28 land here. The argument must then be an
            // AvailableConfigurations, or the cast throws.
            default:
                return DefaultObserveStreamingDataUseCase.isBetslipOffersEligibilityEnabled((AvailableConfigurations) argument);
        }
    }
}
