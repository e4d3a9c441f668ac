/*
 * Dispatches a one-argument call to one of thirty branches, each calling a static function from
 * casino history, jackpot, game info, runtime, recent games, choose-your-own-offer or discover
 * code, picked by an integer fixed at construction. The branches do unrelated jobs: some register
 * definitions on a Koin Module, some fill sandbox groups or subgroups, and some convert a single
 * value such as a card, a configuration set, a bet leg or a text group. Because the argument type
 * depends on the id, the caller must pair each id with the matching object.
 */
package com.welbezo.shared.casinogamehistory.component.generated;

import com.welbezo.shared.casinogamehistory.di.FeatureCasinoGameHistoryKoinModule0Kt;
import com.welbezo.shared.casinogamehistory.di.FeatureCasinoGameHistoryKoinModule1Kt;
import com.welbezo.shared.casinogamehistory.domain.data.source.di.DomainCasinoGameHistoryKoinModule0Kt;
import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryCard;
import com.welbezo.shared.casinogamehistory.domain.data.source.models.CasinoGameHistoryDomainBoomBlackjackKt;
import com.welbezo.shared.casinogameinfo.di.FeatureCasinoGameInfoKoinModule0Kt;
import com.welbezo.shared.casinogamejackpot.component.generated.CasinoGameJackpotMocksSandboxProvider;
import com.welbezo.shared.casinogamejackpot.di.FeatureCasinoGameJackpotKoinModule0Kt;
import com.welbezo.shared.casinogamejackpot.di.FeatureCasinoGameJackpotKoinModule1Kt;
import com.welbezo.shared.casinogamejackpot.domain.actions.DefaultCasinoJackpotPollerDomainActions;
import com.welbezo.shared.casinogamejackpot.domain.actions.di.DomainCasinoGameJackpotKoinModule0Kt;
import com.welbezo.shared.casinogameruntime.di.FeatureCasinoGameRuntimeKoinModule0Kt;
import com.welbezo.shared.casinogameruntime.domain.di.DomainCasinoGameRuntimeKoinModule0Kt;
import com.welbezo.shared.casinogames.domain.di.DomainCasinoGamesKoinModule0Kt;
import com.welbezo.shared.casinogames.domain.usecase.DefaultGetAvailableCasinoGamesUseCase;
import com.welbezo.shared.casinorecentgames.domain.di.DomainCasinoRecentGamesKoinModule0Kt;
import com.welbezo.shared.chooseyourownoffer.component.generated.ChooseYourOwnOfferMocksSandboxProvider;
import com.welbezo.shared.chooseyourownoffer.di.FeatureChooseYourOwnOfferKoinModule0Kt;
import com.welbezo.shared.chooseyourownoffer.di.FeatureChooseYourOwnOfferKoinModule1Kt;
import com.welbezo.shared.chooseyourownoffer.domain.di.DomainChooseYourOwnOfferKoinModule0Kt;
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.DiscoverParlayBetLegViewData;
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.DiscoverParlayItemViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

public final class CasinoGameHistoryMocksFunction implements Function1 {
    /**
     * Never changes after construction, so one instance always performs the same conversion or
     * registration.
     */
    public final int functionId;

    public CasinoGameHistoryMocksFunction(int i) {
        this.functionId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts the argument to the type its target takes, so a mismatched id and
        // argument throws ClassCastException. Ids 0 to 2 and 18 to 21 take a SubgroupBuilder, 8
        // and 22 a SandboxGroupBuilder, 6 a CasinoGameHistoryCard, 11 and 16
        // AvailableConfigurations, 26 a bet leg, 27, 28 and the default a TextGroupViewData, and
        // the remaining ids 3 to 5, 7, 9, 10, 12 to 15, 17 and 23 to 25 a Koin Module.
        switch (this.functionId) {
            case 0:
                return CasinoGameHistoryMocksSandboxProvider.addPageSubgroup((SubgroupBuilder) obj);
            case 1:
                return CasinoGameHistoryMocksSandboxProvider.addTransactionsSubgroup((SubgroupBuilder) obj);
            case 2:
                return CasinoGameHistoryMocksSandboxProvider.addGameTileSubgroup((SubgroupBuilder) obj);
            case 3:
                // Ids 3 to 5 act on a Koin Module for the casino game history feature and domain
                // packages.
                return FeatureCasinoGameHistoryKoinModule0Kt.registerCasinoGameHistoryDefinitions((Module) obj);
            case 4:
                return FeatureCasinoGameHistoryKoinModule1Kt.registerMocksProviderDefinition((Module) obj);
            case 5:
                return DomainCasinoGameHistoryKoinModule0Kt.defineDomainModule((Module) obj);
            case 6:
                // A value conversion rather than a registration: a card goes in and the result of
                // cardDisplayString comes back.
                return CasinoGameHistoryDomainBoomBlackjackKt.cardDisplayString((CasinoGameHistoryCard) obj);
            case 7:
                return FeatureCasinoGameInfoKoinModule0Kt.registerBindings((Module) obj);
            case 8:
                return CasinoGameJackpotMocksSandboxProvider.configureSandboxGroup((SandboxGroupBuilder) obj);
            case 9:
                return FeatureCasinoGameJackpotKoinModule0Kt.registerModule((Module) obj);
            case 10:
                return FeatureCasinoGameJackpotKoinModule1Kt.registerModule((Module) obj);
            case 11:
                // Ids 11 and 16 both take an AvailableConfigurations but feed different consumers:
                // jackpot polling settings here and casino game flags at id 16.
                return DefaultCasinoJackpotPollerDomainActions.toPollingConfig((AvailableConfigurations) obj);
            case 12:
                return DomainCasinoGameJackpotKoinModule0Kt.defineModule((Module) obj);
            case 13:
                return FeatureCasinoGameRuntimeKoinModule0Kt.declareCasinoGameRuntimeBeans((Module) obj);
            case 14:
                return DomainCasinoGameRuntimeKoinModule0Kt.registerDomainCasinoGameRuntimeDefinitions((Module) obj);
            case 15:
                return DomainCasinoGamesKoinModule0Kt.defineCasinoGamesModule((Module) obj);
            case 16:
                return DefaultGetAvailableCasinoGamesUseCase.toCasinoFlags((AvailableConfigurations) obj);
            case 17:
                return DomainCasinoRecentGamesKoinModule0Kt.registerModuleDefinitions((Module) obj);
            case 18:
                // Ids 18 to 21 each add one acquisition-offer variant to a subgroup, while id 22
                // works on the sandbox group itself.
                return ChooseYourOwnOfferMocksSandboxProvider.addNoAcquisitionOffers((SubgroupBuilder) obj);
            case 19:
                return ChooseYourOwnOfferMocksSandboxProvider.addOrganicAcquisitionOffers((SubgroupBuilder) obj);
            case 20:
                return ChooseYourOwnOfferMocksSandboxProvider.addPurchaseMatchAcquisitionOffers((SubgroupBuilder) obj);
            case 21:
                return ChooseYourOwnOfferMocksSandboxProvider.addRafAcquisitionOffers((SubgroupBuilder) obj);
            case 22:
                return ChooseYourOwnOfferMocksSandboxProvider.createSandboxGroup((SandboxGroupBuilder) obj);
            case 23:
                return FeatureChooseYourOwnOfferKoinModule0Kt.declareModule((Module) obj);
            case 24:
                return FeatureChooseYourOwnOfferKoinModule1Kt.declareMocksModule((Module) obj);
            case 25:
                return DomainChooseYourOwnOfferKoinModule0Kt.defineDomainModule((Module) obj);
            case 26:
                return DiscoverParlayItemViewData.stringifyBetLeg((DiscoverParlayBetLegViewData) obj);
            case 27:
                // Ids 27 and 28 call two different functions on the outright event type with the
                // same kind of TextGroupViewData argument.
                return MarqueeEventViewData.MarqueeOutrightEventViewData.groupTextValue((TextGroupViewData) obj);
            case 28:
                return MarqueeEventViewData.MarqueeOutrightEventViewData.groupTextValueCopy((TextGroupViewData) obj);
            // Any id not matched above reaches this branch; for example an id of 29, 40 or -1
            // still casts its argument to TextGroupViewData and calls the set-based variant.
            default:
                return MarqueeEventViewData.MarqueeSetBasedEventViewData.groupTextValueCopy((TextGroupViewData) obj);
        }
    }
}
