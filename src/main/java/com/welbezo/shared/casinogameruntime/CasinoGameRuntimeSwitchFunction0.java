/*
 * Gives one Function0 class that can stand for thirty zero-argument suppliers, picked by the id
 * fixed at construction. invoke calls the chosen target and returns its result as Object: casino
 * game screen log messages, default parameters, empty route actions, a house rule button id, a
 * null bet table helper, or serializers for view-data and model types. The final id is the only
 * state, so an instance returns from the same target on every call.
 */
package com.welbezo.shared.casinogameruntime;

import com.welbezo.shared.casinogameruntime.model.CasinoGameRuntimeRoute;
import com.welbezo.shared.casinogameruntime.model.CasinoGameScreenErrorViewData;
import com.welbezo.shared.casinogameruntime.model.CasinoGameViewData;
import com.welbezo.shared.casinogameruntime.model.GameError;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeBackground;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData;
import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData;
import com.welbezo.shared.commonmarketui.model.betleg.providers.BetLegItemViewDataProvider;
import com.welbezo.shared.commonmarketui.model.display.DefaultMarketDisplayCreator;
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay;
import com.welbezo.shared.commonmarketui.model.display.MarketHeaderIcon;
import com.welbezo.shared.commonmarketui.model.display.MarketPageDisplayItem;
import com.welbezo.shared.commonmarketui.model.display.TableBetDisplayAction;
import com.welbezo.shared.commonmarketui.model.parlayBuilder.ParlayBuilderEntryCardBackground;
import com.welbezo.shared.commonpromotionui.DiscoverTabType;

import kotlin.jvm.functions.Function0;

/* Shared no-argument lambda; the id selects which function is invoked. */
public final class CasinoGameRuntimeSwitchFunction0 implements Function0 {
    /**
     * Ids 0 to 28 each have their own case; any other value, negatives included, takes the last
     * case.
     */
    public final int id;

    /**
     * The range of id is not checked here; an unexpected value picks the fallback target rather
     * than failing.
     */
    public CasinoGameRuntimeSwitchFunction0(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers must cast the result to the chosen target's type; for example, an instance built
        // with id 14 returns the result of CasinoGameViewData.createSerializer().
        switch (this.id) {
            case 0:
                return CasinoGameScreenActionInput.GoToCustomerSupportFromW2GSheet.createGoToCustomerSupportFromW2GSheetSerializer();
            case 1:
                // Ids 1 to 9 build log messages that need no input; messages that depend on a
                // value come from CasinoGameRuntimeBoundFunction0, which also carries the value.
                return CasinoGameScreenInteractor.lobbyReadyLogMessage();
            case 2:
                return CasinoGameScreenInteractor.exitGameLogMessage();
            case 3:
                return CasinoGameScreenInteractor.gameRoundStartedLogMessage();
            case 4:
                return CasinoGameScreenInteractor.startLogMessage();
            case 5:
                return CasinoGameScreenInteractor.stopLogMessage();
            case 6:
                return CasinoGameScreenInteractor.gameRoundEndedLogMessage();
            case 7:
                return CasinoGameScreenInteractor.gameClosedLogMessage();
            case 8:
                return CasinoGameScreenInteractor.gameReadyLogMessage();
            case 9:
                return CasinoGameScreenInteractor.gameLoadingTimedOutLogMessage();
            case 10:
                return ((CasinoGameScreenInteractor.Companion) null).defaultParameters();
            case 11:
                return CasinoGameRuntimeRoute.emptyUnitActionAlt();
            case 12:
                return CasinoGameRuntimeRoute.emptyUnitAction();
            case 13:
                // Ids 13 to 18, 21 to 28 and the fallback each return a serializer-producing call
                // for one model type, including nested types such as MarketDisplay.None and
                // MarketPageDisplayItem.Loading.
                return CasinoGameScreenErrorViewData.createSerializer();
            case 14:
                return CasinoGameViewData.createSerializer();
            case 15:
                return GameError.createSerializer();
            case 16:
                return MarqueeBackground.createSerializer();
            case 17:
                return MarqueeEventViewData.createSerializer();
            case 18:
                return StatTrackerViewData.createSerializer();
            case 19:
                // Ids 19 and 20 are the only other targets that are not log messages, default
                // parameters, empty actions or serializers.
                return BetLegItemViewDataProvider.DefaultImpls.emptyHouseRuleButtonId();
            case 20:
                return DefaultMarketDisplayCreator.nullBetTable();
            case 21:
                return MarketDisplay.createSerializer();
            case 22:
                return MarketDisplay.None.createSerializer();
            case 23:
                return MarketHeaderIcon.buildSerializer();
            case 24:
                return MarketPageDisplayItem.createSerializer();
            case 25:
                return MarketPageDisplayItem.Loading.createSerializer();
            case 26:
                return TableBetDisplayAction.polymorphicSerializer();
            case 27:
                return TableBetDisplayAction.Toggle.objectSerializer();
            case 28:
                return ParlayBuilderEntryCardBackground.createSerializer();
            // Covers id 29 and any id outside 0 to 28, so an unexpected id yields the
            // DiscoverTabType serializer instead of throwing.
            default:
                return DiscoverTabType.createSerializer();
        }
    }
}
