/*
 * Folds thirty one-argument functions into one class: the id chosen at construction fixes which
 * static target invoke forwards its single argument to, after casting it to the type that target
 * takes. The targets are sandbox group and subgroup builders, Koin module definitions that receive
 * the Module being filled, readers of AvailableConfigurations, a JSON configurator and two
 * functions taking PromosClientInput. Instances share nothing, and an instance's behavior depends
 * only on its id, so the caller must pair each id with an argument of the matching type.
 */
package com.welbezo.shared.offers.component.generated;

import com.welbezo.shared.commonpromotionui.PromosClientInput;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;
import com.welbezo.shared.offers.di.FeatureOffersKoinModule0Kt;
import com.welbezo.shared.offers.di.FeatureOffersKoinModule1Kt;
import com.welbezo.shared.offers.domain.di.DomainOffersKoinModule0Kt;
import com.welbezo.shared.offers.domain.usecase.DefaultGetBetslipOffersDataUseCase;
import com.welbezo.shared.offers.domain.usecase.RefreshMissingOffersUseCase;
import com.welbezo.shared.mivorio.MobileLocationTrackerDelegate;
import com.welbezo.shared.mivorio.di.IntegrationMivorioCommonKoinModule0Kt;
import com.welbezo.shared.mivorio.mappers.OBRegionMapperKt;
import com.welbezo.shared.overask.domain.di.DomainOveraskKoinModule0Kt;
import com.welbezo.shared.pbmigration.component.generated.PointsbetMigrationMocksSandboxProvider;
import com.welbezo.shared.pbmigration.di.FeaturePointsbetMigrationKoinModule0Kt;
import com.welbezo.shared.pbmigration.di.FeaturePointsbetMigrationKoinModule1Kt;
import com.welbezo.shared.permissions.di.FeatureOnboardingKoinModule0Kt;
import com.welbezo.shared.phonenumber.domain.di.DomainPhoneNumberKoinModule0Kt;
import com.welbezo.shared.pointsbetmigration.domain.di.DomainPointsbetMigrationKoinModule0Kt;
import com.welbezo.shared.postregistrationprompts.component.generated.DepositThresholdMocksSandboxProvider;
import com.welbezo.shared.postregistrationprompts.di.FeaturePostRegistrationPromptsKoinModule0Kt;
import com.welbezo.shared.postregistrationprompts.di.FeaturePostRegistrationPromptsKoinModule1Kt;
import com.welbezo.shared.postregistrationprompts.domain.di.DomainPostRegistrationPromptsKoinModule0Kt;
import com.welbezo.shared.probo.graph.di.DataFanaticsProboGraphqlKoinModule0Kt;
import com.welbezo.shared.promodetail.DefaultPromoDetailProvider;
import com.welbezo.shared.promodetail.di.FeaturePromoDetailKoinModule0Kt;
import com.welbezo.shared.promofeed.di.FeaturePromoFeedKoinModule0Kt;
import com.welbezo.shared.promofeed.provider.DefaultPromotionFeedProvider;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

import org.koin.core.module.Module;

public final class MocksSandboxDispatcher implements Function1 {
    /**
     * Selects the branch in invoke; 0 to 28 each name one target, and any other value, including
     * negatives, reaches the default.
     */
    public final int id;

    public MocksSandboxDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each branch casts obj only for itself, so a wrong argument type throws
        // ClassCastException when invoke runs, not when the dispatcher is built.
        switch (this.id) {
            case 0:
                // Ids 0 and 1 add betslip offers subgroups to a SubgroupBuilder and 2 adds a bonus
                // bets subgroup, while 3 works on the enclosing SandboxGroupBuilder instead.
                return BetslipOffersMocksSandboxProvider.addBetslipOfferViewDataSubgroup((SubgroupBuilder) obj);
            case 1:
                return BetslipOffersMocksSandboxProvider.addBetslipOffersScreenSubgroup((SubgroupBuilder) obj);
            case 2:
                return WhatIsBonusBetsMocksSandboxProvider.addWhatIsBonusBetsSubgroup((SubgroupBuilder) obj);
            case 3:
                return WhatIsBonusBetsMocksSandboxProvider.invoke$lambda$6((SandboxGroupBuilder) obj);
            case 4:
                // Ids 4 to 6 fill a Koin Module with the offers feature, mocks and domain
                // definitions; the same Module-taking shape recurs at 10, 12, 15 to 19, 22 to 25,
                // 27 and 28.
                return FeatureOffersKoinModule0Kt.defineFeatureOffersModule((Module) obj);
            case 5:
                return FeatureOffersKoinModule1Kt.defineMocksModule((Module) obj);
            case 6:
                return DomainOffersKoinModule0Kt.declareDomainOffersModule((Module) obj);
            case 7:
                // Ids 7 and 8 take the AvailableConfigurations model rather than a builder or
                // Module.
                return DefaultGetBetslipOffersDataUseCase.isBetslipPromosEnabled((AvailableConfigurations) obj);
            case 8:
                return RefreshMissingOffersUseCase.toOffersSocketRefreshConfig((AvailableConfigurations) obj);
            case 9:
                // Id 9 casts its argument to kotlin.Unit and returns whatever identityUnit gives
                // back.
                return MobileLocationTrackerDelegate.identityUnit((Unit) obj);
            case 10:
                return IntegrationMivorioCommonKoinModule0Kt.defineModule((Module) obj);
            case 11:
                // Id 11 is the only branch whose argument type comes from
                // kotlinx.serialization.json; it is cast to the type imported as h.
                return OBRegionMapperKt.configureJson((h) obj);
            case 12:
                return DomainOveraskKoinModule0Kt.defineOveraskModule((Module) obj);
            case 13:
                // Ids 13 and 14 build the pointsbet migration sandbox, 13 at group level and 14 at
                // subgroup level; 20 and 21 mirror this for deposit threshold, with the subgroup
                // id first and the group id second.
                return PointsbetMigrationMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 14:
                return PointsbetMigrationMocksSandboxProvider.addSubgroup((SubgroupBuilder) obj);
            case 15:
                return FeaturePointsbetMigrationKoinModule0Kt.defineModule((Module) obj);
            case 16:
                return FeaturePointsbetMigrationKoinModule1Kt.defineModule((Module) obj);
            case 17:
                return FeatureOnboardingKoinModule0Kt.defineOnboardingModule((Module) obj);
            case 18:
                return DomainPhoneNumberKoinModule0Kt.defineModule((Module) obj);
            case 19:
                return DomainPointsbetMigrationKoinModule0Kt.registerDomainModule((Module) obj);
            case 20:
                return DepositThresholdMocksSandboxProvider.addStandardPage((SubgroupBuilder) obj);
            case 21:
                return DepositThresholdMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 22:
                return FeaturePostRegistrationPromptsKoinModule0Kt.configurePostRegistrationModule((Module) obj);
            case 23:
                return FeaturePostRegistrationPromptsKoinModule1Kt.configureMocksModule((Module) obj);
            case 24:
                return DomainPostRegistrationPromptsKoinModule0Kt.defineDomainPostRegistrationPromptsModule((Module) obj);
            case 25:
                return DataFanaticsProboGraphqlKoinModule0Kt.configureModule((Module) obj);
            case 26:
                // Id 26 and the default both take PromosClientInput, one going to the promo detail
                // provider and the other to the promotion feed provider.
                return DefaultPromoDetailProvider.passThroughInput((PromosClientInput) obj);
            case 27:
                return FeaturePromoDetailKoinModule0Kt.addPromoDetailDefinitions((Module) obj);
            case 28:
                return FeaturePromoFeedKoinModule0Kt.defineModule((Module) obj);
            default:
                // The default covers id 29 and every id not listed above.
                return DefaultPromotionFeedProvider.identity((PromosClientInput) obj);
        }
    }
}
