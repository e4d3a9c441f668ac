/*
 * Turns one Function1 shape into thirty different one-argument callbacks by storing an integer id
 * at construction and, on each invoke, casting the argument and forwarding it to the static method
 * that id selects. Ids 0 through 22 pass a SubgroupBuilder or SandboxGroupBuilder to sandbox
 * provider methods. Ids 23 through 27 pass a BetBoxItemViewData or SelectionData to the creator
 * helpers. Id 28 and the default pass a Koin Module to the module setup functions. The only state
 * is the final id, so an instance can be shared and invoked any number of times.
 */
package com.welbezo.shared.cards.component.generated;

import com.welbezo.shared.cards.creator.DefaultInlineMarketCreator;
import com.welbezo.shared.cards.creator.DefaultMoveTheLineCreator;
import com.welbezo.shared.cards.creator.marketcomponents.DefaultSelectionBoxComponentCreator;
import com.welbezo.shared.cards.creator.marketcomponents.DefaultSelectionColumnsComponentCreator;
import com.welbezo.shared.cards.di.FeatureCardsKoinModule0Kt;
import com.welbezo.shared.cards.di.FeatureCardsKoinModule1Kt;
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData;
import com.welbezo.shared.models.domain.markets.SelectionData;
import com.welbezo.templates.domain.SandboxGroupBuilder;
import com.welbezo.templates.domain.SubgroupBuilder;

import org.koin.core.module.Module;

import kotlin.jvm.functions.Function1;

/**
 * Each id must be paired with an argument of the type its target expects, because invoke takes a
 * bare Object and only the cast inside each case checks it.
 */
public final class CardsComponentDispatcher implements Function1 {
    /**
     * Set once and never changed, so an instance always reaches the same target; the constructor
     * does no range check, so values outside 0 to 28 are accepted and later fall into the default
     * branch.
     */
    public final int functionId;

    public CardsComponentDispatcher(int i) {
        this.functionId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.functionId) {
            // Ids 0 to 22 feed the sandbox providers; most take a SubgroupBuilder, but 4, 5, 13,
            // 14, 20 and 21 take a SandboxGroupBuilder, so a callback registered at the wrong
            // level fails at the cast.
            case 0:
                return CommonDiscoverUiMocksMocksSandboxProvider.addMarqueeTotalScoreBasedItems((SubgroupBuilder) obj);
            case 1:
                return CommonDiscoverUiMocksMocksSandboxProvider.addMarqueeSetBasedItems((SubgroupBuilder) obj);
            case 2:
                return CommonDiscoverUiMocksMocksSandboxProvider.addMarqueeOutrightItems((SubgroupBuilder) obj);
            case 3:
                return ContentServiceTabsMocksSandboxProvider.addEventTabItems((SubgroupBuilder) obj);
            case 4:
                return ContentServiceTabsMocksSandboxProvider.addSandboxGroups((SandboxGroupBuilder) obj);
            case 5:
                return MyBetsC2MocksSandboxProvider.addSandboxGroups((SandboxGroupBuilder) obj);
            case 6:
                return MyBetsC2MocksSandboxProvider.addCardSubgroup((SubgroupBuilder) obj);
            case 7:
                return MyBetsC2MocksSandboxProvider.addHeaderSubgroup((SubgroupBuilder) obj);
            case 8:
                return MyBetsC2MocksSandboxProvider.addInfoComponentsSubgroup((SubgroupBuilder) obj);
            case 9:
                return MyBetsC2MocksSandboxProvider.addTopBadgesSubgroup((SubgroupBuilder) obj);
            case 10:
                return MyBetsC2MocksSandboxProvider.addLegsContainerSubgroup((SubgroupBuilder) obj);
            case 11:
                return MyBetsC2MocksSandboxProvider.addLegComponentsSubgroup((SubgroupBuilder) obj);
            case 12:
                return ParlayBuilderMocksSandboxProvider.addHeaderSubgroup((SubgroupBuilder) obj);
            case 13:
                return ParlayBuilderMocksSandboxProvider.addSandboxGroups((SandboxGroupBuilder) obj);
            case 14:
                return SearchSuggestionMocksSandboxProvider.addSandboxGroups((SandboxGroupBuilder) obj);
            case 15:
                return SearchSuggestionMocksSandboxProvider.addTrailingIconSubgroup((SubgroupBuilder) obj);
            case 16:
                return SearchSuggestionMocksSandboxProvider.addLeadingIconSubgroup((SubgroupBuilder) obj);
            case 17:
                return StatsComponentMocksSandboxProvider.addTableCardSubgroup((SubgroupBuilder) obj);
            case 18:
                return StatsComponentMocksSandboxProvider.addHeadToHeadSubgroup((SubgroupBuilder) obj);
            case 19:
                return StatsComponentMocksSandboxProvider.addMatchupPredictorSubgroup((SubgroupBuilder) obj);
            case 20:
                return StatsComponentMocksSandboxProvider.addStatsSandboxGroups((SandboxGroupBuilder) obj);
            case 21:
                return TournamentDetailsMocksSandboxProvider.addTournamentSandboxGroup((SandboxGroupBuilder) obj);
            case 22:
                return TournamentDetailsMocksSandboxProvider.addTournamentHeaderSubgroup((SubgroupBuilder) obj);
            // Ids 23 to 27 map a single market object to whatever the creator helper returns,
            // letting a creator pass a method reference as a plain Function1.
            case 23:
                return DefaultInlineMarketCreator.toIdText((BetBoxItemViewData) obj);
            case 24:
                return DefaultMoveTheLineCreator.selectionIdText((SelectionData) obj);
            case 25:
                return DefaultMoveTheLineCreator.selectionIdSequence((SelectionData) obj);
            case 26:
                return DefaultSelectionBoxComponentCreator.toSelectionIdText((SelectionData) obj);
            case 27:
                return DefaultSelectionColumnsComponentCreator.selectionIdOf((SelectionData) obj);
            // Ids 28 and the default both take a Koin Module and split its setup between two
            // module functions, so a module is fully configured only if both dispatchers are
            // applied to it.
            case 28:
                return FeatureCardsKoinModule0Kt.configureModule((Module) obj);
            // The default catches 29 and also every other unlisted id, for example -1 or 100, so
            // such an id calls registerDefinitions instead of raising an error; a non-Module
            // argument then fails at the cast.
            default:
                return FeatureCardsKoinModule1Kt.registerDefinitions((Module) obj);
        }
    }
}
