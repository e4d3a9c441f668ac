/*
 * Adapts a set of static one-argument functions from card data sources, dependency modules, card
 * generators, interactors and mocks to the single Kotlin Function1 type, so any of them can be
 * handed to code that expects a one-argument function object. An instance is built with an integer
 * id. invoke switches on that id, casts the untyped argument to the type the chosen target takes,
 * and returns the target's result unchanged. The id is the only state and is final, so one
 * instance always calls the same target. Callers must pair each id with an argument of the
 * matching type.
 */
package com.welbezo.shared.cards.domain.data.source;

import com.welbezo.shared.cards.domain.di.DomainCardsKoinModule0Kt;
import com.welbezo.shared.cards.domain.di.DomainCardsKoinModule1Kt;
import com.welbezo.shared.cards.domain.operators.CardDealerLifecycleObserver;
import com.welbezo.shared.cards.domain.operators.parlayeditor.DefaultParlayEditorScreenOperator;
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenState;
import com.welbezo.shared.cards.domain.repository.DefaultPerformLifecycleActionsUseCase;
import com.welbezo.shared.cards.generator.BetPlacedMetadataCardGenerator;
import com.welbezo.shared.cards.generator.BoostedBetCardGenerator;
import com.welbezo.shared.cards.generator.DefaultEventChipTableCreator;
import com.welbezo.shared.cards.generator.EventChipContainerCardGenerator;
import com.welbezo.shared.cards.generator.MatchupPredictorGenerator;
import com.welbezo.shared.cards.generator.TableCardGenerator;
import com.welbezo.shared.cards.generator.rewards.RewardsCardGenerator;
import com.welbezo.shared.cards.interactor.CardDealerInteractor;
import com.welbezo.shared.cards.interactor.UpdatingTestInteractor;
import com.welbezo.shared.cards.mocks.StatsComponentMocks;
import com.welbezo.shared.commonui.components.TextGroupRowViewDataBuilder;
import com.welbezo.shared.commonui.components.TextGroupViewDataBuilder;
import com.welbezo.shared.commonui.components.TextItemViewDataBuilder;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.featureconfig.domain.model.AvailableConfigurations;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.h;

import org.koin.core.module.Module;

// Single-argument function that forwards to one of several lambda bodies, chosen by id.
public final class CardsDataSourceDispatcher implements Function1 {
    /**
     * Picks the target inside invoke and is fixed at construction. Values 0 to 28 select their own
     * case. Any other int, negatives included, falls through to the default branch.
     */
    public final int $id;

    /**
     * No range check is made here. An out-of-range id is accepted silently and only takes effect
     * when invoke runs the default branch.
     */
    public CardsDataSourceDispatcher(int id) {
        this.$id = id;
    }

    /**
     * The erased Function1 signature takes Object and returns Object. Type safety therefore rests
     * entirely on whoever constructs the instance choosing an id that fits the argument it will
     * later pass.
     */
    @Override
    public final Object invoke(Object obj) {
        // The id and the argument are copied into locals so that each case casts the argument
        // exactly once. These casts are the only checks. A mismatched argument fails with
        // ClassCastException inside the selected case, while a null passes every cast and reaches
        // the target as null.
        int i = this.$id;
        Object obj2 = obj;
        switch (i) {
            case 0:
                // Cases 0 and 1 cast to a raw List, so the element type is not checked at this
                // point.
                return CardsDataSource.DefaultImpls.acceptsExcludedFeedTab$lambda2((List) obj2);
            case 1:
                return CardsDataSource.DefaultImpls.acceptsPageTab$lambda1((List) obj2);
            case 2:
                // Cases 2 and 3 take a Koin Module rather than a value. The same dispatcher type
                // therefore also serves as a module-building block.
                return DomainCardsKoinModule0Kt.populateDomainCardsModule$lambda75((Module) obj2);
            case 3:
                return DomainCardsKoinModule1Kt.registerDomainCardsModule$lambda65((Module) obj2);
            case 4:
                // Cases 4, 6 and 18 all take AvailableConfigurations but call different classes.
                // Swapping one of these ids for another still passes the cast and silently runs
                // the other body.
                return CardDealerLifecycleObserver.extractMarketStoreCacheConfig$lambda1((AvailableConfigurations) obj2);
            case 5:
                return DefaultParlayEditorScreenOperator.screenStateClass$lambda0((ParlayEditorScreenState) obj2);
            case 6:
                return DefaultPerformLifecycleActionsUseCase.extractMarketStoreCacheConfig$lambda1((AvailableConfigurations) obj2);
            case 7:
                return BetPlacedMetadataCardGenerator.applyWagerLabelText$lambda1((TextItemViewDataBuilder) obj2);
            case 8:
                return BetPlacedMetadataCardGenerator.applyPayoutLabelText$lambda2((TextItemViewDataBuilder) obj2);
            case 9:
                // Cases 9 to 13 all take a String, so the cast cannot tell them apart. The id
                // alone decides which String function runs, for example id 10 versus id 11 on the
                // same input.
                return BoostedBetCardGenerator.toCharSequence$lambda1((String) obj2);
            case 10:
                return DefaultEventChipTableCreator.isNeverMatch$lambda3((String) obj2);
            case 11:
                return DefaultEventChipTableCreator.isNeverMatch_secondary$lambda4((String) obj2);
            case 12:
                return EventChipContainerCardGenerator.matchesNoSearchKey$lambda1((String) obj2);
            case 13:
                return EventChipContainerCardGenerator.matchesNoSearchKey_secondary$lambda2((String) obj2);
            case 14:
                return MatchupPredictorGenerator.buildGroupRow$lambda2((TextGroupRowViewDataBuilder) obj2);
            case 15:
                return MatchupPredictorGenerator.buildProbabilityGroupText$lambda1((TextGroupViewDataBuilder) obj2);
            case 16:
                return MatchupPredictorGenerator.buildProbabilityLabel$lambda0((TextItemViewDataBuilder) obj2);
            case 17:
                // TableItemSourceData has no import, so by Java's rules it resolves to a type in
                // this same package.
                return TableCardGenerator.titleOrEmpty$lambda4((TableItemSourceData) obj2);
            case 18:
                return RewardsCardGenerator.isCasinoEnabled$lambda19$lambda18((AvailableConfigurations) obj2);
            case 19:
                // Cases 19 and 21 both take a ViewState and reach different interactors. As with
                // the other shared argument types, only the id separates them.
                return CardDealerInteractor.isDeckLoaded$lambda6((ViewState) obj2);
            case 20:
                return CardDealerInteractor.configureJson$lambda0((h) obj2);
            case 21:
                return UpdatingTestInteractor.alwaysTrue$lambda4$lambda3((ViewState) obj2);
            case 22:
                return StatsComponentMocks.HeadToHeadMocks.configureHeaderGroup$lambda3((TextGroupViewDataBuilder) obj2);
            case 23:
                return StatsComponentMocks.HeadToHeadMocks.configureAwayTeamText$lambda4((TextItemViewDataBuilder) obj2);
            case 24:
                return StatsComponentMocks.MatchupPredictorMocks.configureGroupRow$lambda3((TextGroupRowViewDataBuilder) obj2);
            case 25:
                return StatsComponentMocks.MatchupPredictorMocks.configureHomeTeamText$lambda4((TextItemViewDataBuilder) obj2);
            case 26:
                return StatsComponentMocks.MatchupPredictorMocks.configureHomePercentText$lambda5((TextItemViewDataBuilder) obj2);
            case 27:
                return StatsComponentMocks.MatchupPredictorMocks.configureAwayTeamPercentText$lambda6((TextItemViewDataBuilder) obj2);
            case 28:
                return StatsComponentMocks.MatchupPredictorMocks.configureAwayPercentText$lambda7((TextItemViewDataBuilder) obj2);
            default:
                // The default covers id 29 and every value outside 0 to 28, so a wrong id never
                // throws for lack of a case. For example, id 42 casts its argument to
                // TextGroupViewDataBuilder. If the argument is a List, that cast throws
                // ClassCastException; if the argument is a builder, id 42 returns this target's
                // result.
                return StatsComponentMocks.MatchupPredictorMocks.configureProbabilityGroup$lambda2((TextGroupViewDataBuilder) obj2);
        }
    }
}
