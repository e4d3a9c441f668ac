/*
 * Implements one Function1 class that stands for thirty one-argument functions, with the id fixed
 * at construction choosing the target. The targets fall into groups: text and id extractors for
 * marquee events, featured headers, market boxes and bet boxes; sort keys for tennis point winner
 * map entries; and calls that configure a Koin Module. invoke casts its single argument to the
 * type the chosen target expects and returns that target's result as Object. The final id is the
 * only state.
 */
package com.welbezo.shared.commondiscoverui.discover.marqueeCard;

import com.welbezo.shared.commonflags.domain.config.di.DomainCommonFlagsKoinModule0Kt;
import com.welbezo.shared.commonflags.domain.config.di.DomainCommonFlagsKoinModule1Kt;
import com.welbezo.shared.commonmarkets.domain.conduit.tennis.DefaultTennisPointWinnerUseCase;
import com.welbezo.shared.commonmarkets.domain.di.DomainCommonMarketsKoinModule0Kt;
import com.welbezo.shared.commonmarketui.model.BetBoxItemViewData;
import com.welbezo.shared.commonmarketui.model.FeaturedHeaderMetadataItem;
import com.welbezo.shared.commonmarketui.model.FeaturedHeaderMetadataRow;
import com.welbezo.shared.commonmarketui.model.FeaturedItemHeaderViewData;
import com.welbezo.shared.commonmarketui.model.display.DefaultGeneralizedMarketBoxCreator;
import com.welbezo.shared.commonmarketui.model.display.DefaultKeyMarketHolderCreator;
import com.welbezo.shared.commonmarketui.model.display.DefaultSelectionBasedTableCreator;
import com.welbezo.shared.commonmarketui.model.display.DefaultTableSubTypeBoxedComponentCreator;
import com.welbezo.shared.commonmarketui.model.display.DefaultTwoWayCreator;
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay;
import com.welbezo.shared.commonmarketui.model.display.MarketDisplayUIArgs;
import com.welbezo.shared.commonmarketui.model.display.TableGroupDisplayViewData;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.eventpreview.model.EventChipParticipantItem;
import com.welbezo.shared.models.domain.markets.MarketData;
import com.welbezo.shared.models.domain.markets.ParticipantData;
import com.welbezo.shared.models.domain.markets.SelectionData;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;

/* Shared one-argument lambda; the id selects which function is invoked. */
public final class MarqueeCardSwitchFunction1 implements Function1 {
    /**
     * Ids 0 to 28 each have their own case, and any other value, negatives included, reaches the
     * fallback.
     */
    public final int id;

    public MarqueeCardSwitchFunction1(int id) {
        this.id = id;
    }

    /**
     * The expected argument type depends on the id: id 9 needs a Map.Entry, id 7 a Module and id
     * 29 a String; a mismatched object fails its cast with ClassCastException before the target
     * runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.id) {
            case 0:
                // Ids 0 to 4 read text or participant names from set-based marquee event data, and
                // ids 5 and 6 read group text from total-score-based marquee data.
                return MarqueeEventViewData.MarqueeSetBasedEventViewData.groupTextValue$lambda$12((TextGroupViewData) argument);
            case 1:
                return MarqueeEventViewData.MarqueeSetBasedEventViewData.participantIndicatorNameExtra$lambda$11((EventChipParticipantItem) argument);
            case 2:
                return MarqueeEventViewData.MarqueeSetBasedEventViewData.participantIndicatorName$lambda$10((EventChipParticipantItem) argument);
            case 3:
                return MarqueeEventViewData.MarqueeSetBasedEventViewData.participantIndicatorNameAlt$lambda$9((EventChipParticipantItem) argument);
            case 4:
                return MarqueeEventViewData.MarqueeSetBasedEventViewData.participantIndicatorNameCopy$lambda$8((EventChipParticipantItem) argument);
            case 5:
                return MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData.groupTextValueCopy$lambda$2((TextGroupViewData) argument);
            case 6:
                return MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData.groupTextValue$lambda$1((TextGroupViewData) argument);
            case 7:
                // Ids 7, 8 and 11 take a Koin Module and pass it to a module configuration
                // function, so they can be used wherever a block that receives a Module is
                // expected.
                return DomainCommonFlagsKoinModule0Kt.configureModule((Module) argument);
            case 8:
                return DomainCommonFlagsKoinModule1Kt.configureModule((Module) argument);
            case 9:
                // Ids 9 and 10 turn a map entry into a sort key for
                // DefaultTennisPointWinnerUseCase.
                return DefaultTennisPointWinnerUseCase.secondSegmentSortKey$lambda$1((Map.Entry) argument);
            case 10:
                return DefaultTennisPointWinnerUseCase.thirdSegmentSortKey$lambda$2((Map.Entry) argument);
            case 11:
                return DomainCommonMarketsKoinModule0Kt.defineCommonMarketsModule((Module) argument);
            case 12:
                // Ids 12 and 13 turn featured header metadata into strings, the first one item at
                // a time and the second one row at a time.
                return FeaturedHeaderMetadataRow.stringifyMetadataItem((FeaturedHeaderMetadataItem) argument);
            case 13:
                return FeaturedItemHeaderViewData.stringifyMetadataRow((FeaturedHeaderMetadataRow) argument);
            case 14:
                // Ids 14 to 21 extract ids or text from market, participant or selection data for
                // the market display creators; 15 to 19 pick participant ids for two, three and
                // six box layouts.
                return DefaultGeneralizedMarketBoxCreator.describeMarket((MarketData) argument);
            case 15:
                return DefaultKeyMarketHolderCreator.getSixBoxParticipantId((ParticipantData) argument);
            case 16:
                return DefaultKeyMarketHolderCreator.getThreeBoxParticipantId((ParticipantData) argument);
            case 17:
                return DefaultKeyMarketHolderCreator.getThreeBoxParticipantIdAlt((ParticipantData) argument);
            case 18:
                return DefaultKeyMarketHolderCreator.getTwoBoxParticipantId((ParticipantData) argument);
            case 19:
                return DefaultKeyMarketHolderCreator.getTwoBoxParticipantIdAlt((ParticipantData) argument);
            case 20:
                return DefaultSelectionBasedTableCreator.marketIdText((MarketData) argument);
            case 21:
                return DefaultTableSubTypeBoxedComponentCreator.toSelectionId((SelectionData) argument);
            case 22:
                // Ids 22 to 26 serve DefaultTwoWayCreator: four read bet box item ids in different
                // forms and one reads a market id.
                return DefaultTwoWayCreator.betBoxItemIdSummary((BetBoxItemViewData) argument);
            case 23:
                return DefaultTwoWayCreator.betBoxItemIdCaption((BetBoxItemViewData) argument);
            case 24:
                return DefaultTwoWayCreator.betBoxItemIdLabel((BetBoxItemViewData) argument);
            case 25:
                return DefaultTwoWayCreator.betBoxItemIdText((BetBoxItemViewData) argument);
            case 26:
                return DefaultTwoWayCreator.marketIdText((MarketData) argument);
            case 27:
                // Ids 27 and 28 turn header and table group view data into strings for
                // MarketDisplay types.
                return MarketDisplay.GridBetDisplayViewData.stringifyHeader((TextGroupViewData) argument);
            case 28:
                return MarketDisplay.TableGroupDisplay.stringifyGroup((TableGroupDisplayViewData) argument);
            // Covers id 29 and any id outside 0 to 28, so an unexpected id treats the argument as
            // a String for ignoreExpandToggle.
            default:
                return MarketDisplayUIArgs.ignoreExpandToggle((String) argument);
        }
    }
}
