/*
 * Supplies a value with no input, chosen by a fixed index: serializers for persisted betslip items
 * and for event and card models, several message values, an empty restore state, and prebuilt card
 * items. invoke calls the selected static method each time it runs and returns that method's
 * result; the supplier stores only the index, never the result. Unlike the other dispatchers, no
 * cast happens here, so no index can fail on argument type.
 */
package com.welbezo.shared.betslippersistence.domain;

import com.welbezo.shared.betslipteaser.domain.repository.DefaultTeaserDataRepository;
import com.welbezo.shared.blitz.jsbridge.models.GeniusStreamEvents;
import com.welbezo.shared.blitz.jsbridge.models.MultiBetEvent;
import com.welbezo.shared.bonusrewards.domain.data.source.BonusOfferType;
import com.welbezo.shared.bootstrap.domain.usecase.DefaultPerformBootstrapUseCase;
import com.welbezo.shared.broker.betslip.DefaultAvailableBetsPersistence;
import com.welbezo.shared.broker.sportsbook.betslipparlay.DefaultBetslipParlayDataSource;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateGridWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateThemeTrayWidgetSourceDataUseCase;
import com.welbezo.shared.broker.sportsbook.fancash.convert.BetslipFanCashConversionHook;
import com.welbezo.shared.broker.sportsbook.odds.DefaultOddsRepository;
import com.welbezo.shared.cards.domain.data.source.HeadToHeadRowSourceData;
import com.welbezo.shared.cards.domain.data.source.MyBetsBadgeSourceData;
import com.welbezo.shared.cards.domain.data.source.TableSeparatorTypeSourceData;
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenAction;
import com.welbezo.shared.cards.domain.operators.parlayeditor.ParlayEditorScreenState;
import com.welbezo.shared.cards.domain.repository.DefaultSearchQueryUpdates;
import com.welbezo.shared.cards.generator.BetPlacedMetadataCardGenerator;
import com.welbezo.shared.cards.generator.MatchupPredictorGenerator;
import com.welbezo.shared.cards.interactor.ReactItemViewData;
import com.welbezo.shared.cards.interactor.ScreenConsumerAction;

import kotlin.jvm.functions.Function0;

public final class PersistenceInstanceSupplier implements Function0 {
    /**
     * Fixed at construction; together with the switch, it makes each instance a supplier for
     * exactly one value source.
     */
    public final int index;

    public PersistenceInstanceSupplier(int i) {
        this.index = i;
    }

    /**
     * A Function0 takes no arguments, so the index alone chooses the result. For example, an
     * instance built with 9 returns DefaultAvailableBetsPersistence.emptyRestoreState() on each
     * call.
     */
    @Override
    public final Object invoke() {
        // The cases cover 0 to 28 explicitly; everything else, including negative values, falls
        // through to the default.
        switch (this.index) {
            case 0:
                return BetslipTeaserPersistenceItem.createSerializer();
            case 1:
                return DefaultTeaserDataRepository.getInitialUpdateLogMessage();
            case 2:
                return GeniusStreamEvents.NoEvent.createSerializer();
            case 3:
                return MultiBetEvent.CloseBetslip.createSerializer();
            case 4:
                return MultiBetEvent.NoEvent.createSerializer();
            case 5:
                return MultiBetEvent.OpenBetslip.createSerializer();
            case 6:
                return BonusOfferType.createSerializer();
            case 7:
                return DefaultPerformBootstrapUseCase.bootstrapInitiatedMessage();
            // Indices 7 and 8 both come from DefaultPerformBootstrapUseCase, and 14 and 15 both
            // come from DefaultOddsRepository, so one owning class can back several indices.
            case 8:
                return DefaultPerformBootstrapUseCase.regionCodeNullMessage();
            case 9:
                return DefaultAvailableBetsPersistence.emptyRestoreState();
            case 10:
                return DefaultBetslipParlayDataSource.getInitialUpdatesMessage();
            case 11:
                return DefaultCreateGridWidgetSourceDataUseCase.gridHasNoGamesMessage();
            case 12:
                return DefaultCreateThemeTrayWidgetSourceDataUseCase.noGamesMessage();
            case 13:
                return BetslipFanCashConversionHook.noOfferData();
            case 14:
                return DefaultOddsRepository.getFetchFailureMessage();
            case 15:
                return DefaultOddsRepository.getCacheMissMessage();
            case 16:
                // Indices 16 to 22 serve the card source data and parlay editor types, with 18 and
                // 22 calling a nested type's factory rather than the outer type's.
                return HeadToHeadRowSourceData.createSerializer();
            case 17:
                return MyBetsBadgeSourceData.createSerializer();
            case 18:
                return MyBetsBadgeSourceData.FairPlay.buildSerializer();
            case 19:
                return TableSeparatorTypeSourceData.enumSerializer();
            case 20:
                return ParlayEditorScreenAction.createSerializer();
            case 21:
                return ParlayEditorScreenState.createSerializer();
            case 22:
                return ParlayEditorScreenState.ViewStagedParlay.createSerializer();
            case 23:
                return DefaultSearchQueryUpdates.noOpTrackEvent();
            case 24:
                // Indices 24 to 26 return built items from the two generators rather than
                // serializers or messages.
                return BetPlacedMetadataCardGenerator.buildWagerLabelItem();
            case 25:
                return BetPlacedMetadataCardGenerator.buildPayoutLabelItem();
            case 26:
                return MatchupPredictorGenerator.buildProbabilityGroup();
            case 27:
                return ReactItemViewData.createSerializer();
            case 28:
                return ScreenConsumerAction.createSerializer();
            // Index 29 and any unmatched index return the serializer of ScreenConsumerAction's
            // nested None type.
            default:
                return ScreenConsumerAction.None.createSerializer();
        }
    }
}
