/*
 * Dispatches a one-argument call by kind, mostly to functions that fill a Koin Module with the
 * definitions of one feature or domain area. invoke() casts its argument inside each branch, so
 * the expected input type depends on the kind: Module for most, org.koin.dsl.a for 0,
 * BetBoxItemViewData and EventChipParticipantItem for 16 and 17, SubgroupBuilder and
 * SandboxGroupBuilder for 22 and 23, and BetslipConfig for 26 and 27. The chosen function's result
 * is passed back unchanged as Object.
 */
package com.welbezo.shared.di;

import com.welbezo.shared.betslip.core.domain.config.BetslipConfig;
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData;
import com.welbezo.shared.discover.domain.di.DomainDiscoverKoinModule0Kt;
import com.welbezo.shared.discover.domain.di.DomainDiscoverKoinModule1Kt;
import com.welbezo.shared.domain.shareablebetslip.di.DomainShareableBetslipKoinModule0Kt;
import com.welbezo.shared.educatorprompt.di.FeatureEducatorPromptKoinModule0Kt;
import com.welbezo.shared.educatorprompt.domain.di.DomainEducatorPromptKoinModule0Kt;
import com.welbezo.shared.eventdetail.di.FeatureEventDetailKoinModule0Kt;
import com.welbezo.shared.eventdetail.domain.di.DomainEventDetailKoinModule0Kt;
import com.welbezo.shared.eventpreview.domain.di.DomainEventPreviewKoinModule0Kt;
import com.welbezo.shared.eventpreview.model.BetBoxColumn;
import com.welbezo.shared.eventpreview.model.EventChipParticipantGroup;
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem;
import com.welbezo.shared.fancash.di.FeatureFanCashKoinModule0Kt;
import com.welbezo.shared.fancash.domain.di.DomainFanCashKoinModule0Kt;
import com.welbezo.shared.fancashemailverification.di.FeatureFanCashEmailVerificationKoinModule0Kt;
import com.welbezo.shared.fancashemailverification.domain.di.DomainFanCashEmailVerificationKoinModule0Kt;
import com.welbezo.shared.fancashemailverification.model.mock.FanCashEmailVerificationTemplateSandboxProvider;
import com.welbezo.shared.fancashmarketplace.di.FeatureFanCashMarketplaceKoinModule0Kt;
import com.welbezo.shared.feature.betslip.core.di.FeatureBetslipCoreKoinModule0Kt;
import com.welbezo.shared.feature.betslip.core.generators.parlay.ParlayBetCardGenerator;
import com.welbezo.shared.feature.betslip.core.generators.straight.StraightBetCardGenerator;
import com.welbezo.shared.featureconfig.domain.di.DomainFeatureConfigKoinModule0Kt;
import com.welbezo.shared.featureflags.di.FeatureFeatureFlagsKoinModule0Kt;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class KoinModuleDispatcher implements Function1 {
    /**
     * Fixed at construction; 0 to 28 each have a branch and any other value reaches
     * declareFeatureFlagsModule.
     */
    public final int kind;

    public KoinModuleDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Each cast sits inside its own branch, so a wrong argument type throws ClassCastException
        // only when that branch runs; for example, a Module passed with kind 16 fails at the
        // BetBoxItemViewData cast, while a null argument passes the cast for any kind.
        switch (this.kind) {
            // Authentication gets three branches: 0 for defineScopeModule, which takes
            // org.koin.dsl.a, and 1 and 2 for the two module definition functions.
            case 0:
                return FeatureAuthenticationKoinModule0Kt.defineScopeModule((org.koin.dsl.a) obj);
            case 1:
                return FeatureAuthenticationKoinModule0Kt.defineModule((Module) obj);
            case 2:
                return FeatureAuthenticationKoinModule1Kt.defineFeatureModule((Module) obj);
            case 3:
                // Kinds 3 to 7 fill Modules for common market UI, FanCash convert and limits; 8 to
                // 15 do the same for discover, shareable betslip, educator prompt, event detail
                // and event preview.
                return FeatureCommonMarketUiKoinModule0Kt.declareFeatureModuleDefinitions((Module) obj);
            case 4:
                return FeatureCommonMarketUiKoinModule1Kt.declareMarketUiBeans((Module) obj);
            case 5:
                return FeatureFanCashConvertKoinModule0Kt.configureFeatureModule((Module) obj);
            case 6:
                return FeatureLimitsKoinModule0Kt.defineFeatureLimitsModule((Module) obj);
            case 7:
                return FeatureLimitsKoinModule1Kt.defineModule((Module) obj);
            case 8:
                return DomainDiscoverKoinModule0Kt.defineDomainDiscoverModule((Module) obj);
            case 9:
                return DomainDiscoverKoinModule1Kt.defineDomainDiscoverConfigModule((Module) obj);
            case 10:
                return DomainShareableBetslipKoinModule0Kt.configureModule((Module) obj);
            case 11:
                return FeatureEducatorPromptKoinModule0Kt.registerModule((Module) obj);
            case 12:
                return DomainEducatorPromptKoinModule0Kt.registerModule((Module) obj);
            case 13:
                return FeatureEventDetailKoinModule0Kt.configureModule((Module) obj);
            case 14:
                return DomainEventDetailKoinModule0Kt.configureDomainModule((Module) obj);
            case 15:
                return DomainEventPreviewKoinModule0Kt.defineDomainModule((Module) obj);
            case 16:
                // Kinds 16 and 17 are not module setup: they turn a single bet box item or
                // participant item into whatever stringifyBetBox and stringifyParticipant return.
                return BetBoxColumn.stringifyBetBox((BetBoxItemViewData) obj);
            case 17:
                return EventChipParticipantGroup.stringifyParticipant((EventChipParticipantItem) obj);
            case 18:
                return FeatureFanCashKoinModule0Kt.registerFanCashDefinitions((Module) obj);
            case 19:
                return DomainFanCashKoinModule0Kt.declareFanCashDefinitions((Module) obj);
            case 20:
                return FeatureFanCashEmailVerificationKoinModule0Kt.defineModule((Module) obj);
            case 21:
                return DomainFanCashEmailVerificationKoinModule0Kt.declareDomainModule((Module) obj);
            case 22:
                // Kinds 22 and 23 configure sandbox template builders rather than Koin modules.
                return FanCashEmailVerificationTemplateSandboxProvider.configureSubgroup((SubgroupBuilder) obj);
            case 23:
                return FanCashEmailVerificationTemplateSandboxProvider.configureGroup((SandboxGroupBuilder) obj);
            case 24:
                return FeatureFanCashMarketplaceKoinModule0Kt.defineModule((Module) obj);
            case 25:
                return FeatureBetslipCoreKoinModule0Kt.configureFeatureBetslipCoreModule((Module) obj);
            case 26:
                // Kinds 26 and 27 hand a BetslipConfig to the parlay and the straight card
                // generator respectively.
                return ParlayBetCardGenerator.toIncrementsAndOdds((BetslipConfig) obj);
            case 27:
                return StraightBetCardGenerator.pairIncrementsWithOdds((BetslipConfig) obj);
            case 28:
                return DomainFeatureConfigKoinModule0Kt.buildModule((Module) obj);
            // Kind 29 and every value outside 0 to 28, such as -1, declare the feature flags
            // module.
            default:
                return FeatureFeatureFlagsKoinModule0Kt.declareFeatureFlagsModule((Module) obj);
        }
    }
}
