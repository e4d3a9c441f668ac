/*
 * Maps a fixed integer index to one zero-argument factory call, so a single class can stand in for
 * thirty different suppliers. invoke() calls the chosen static method on every call and returns
 * its result as Object, and the caller must cast it to the type that index yields. The index is
 * set once and never changes, so an instance always routes to the same factory. The indices
 * cluster by area: LaunchDarklyBaseContract messages and results, serializers for event detail and
 * preview models, betslip operators and providers, and feature-config serializers.
 */
package com.welbezo.shared.darkly;

import com.welbezo.shared.eventdetail.EventTrackerDisplayItem;
import com.welbezo.shared.eventdetail.StreamInputAction;
import com.welbezo.shared.eventpreview.model.EventChipFooterMetaData;
import com.welbezo.shared.eventpreview.model.EventChipHeader;
import com.welbezo.shared.eventpreview.model.EventChipMetadataRow;
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay;
import com.welbezo.shared.feature.betslip.core.BetslipCardsInteractor;
import com.welbezo.shared.feature.betslip.core.actionhandlers.ActionAnalyticInput;
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput;
import com.welbezo.shared.feature.betslip.core.generators.emptystate.DefaultEmptyStateCardProvider;
import com.welbezo.shared.feature.betslip.core.generators.parlay.OddsStatusViewDataProvider;
import com.welbezo.shared.feature.betslip.core.models.BetslipAction;
import com.welbezo.shared.feature.betslip.core.models.BetslipCardOfferAction;
import com.welbezo.shared.feature.betslip.core.models.BetslipCardsViewType;
import com.welbezo.shared.feature.betslip.core.models.OfferActionViewData;
import com.welbezo.shared.feature.betslip.core.models.OfferTrackerViewData;
import com.welbezo.shared.feature.betslip.core.operators.DefaultKeyboardVisibilityOperator;
import com.welbezo.shared.featureconfig.domain.model.CasinoWebviewLogCaptureAmount;
import com.welbezo.shared.featureconfig.domain.model.MyBetsPlacementCardSource;

import kotlin.jvm.functions.Function0;

public final class ModuleSingletonSupplier implements Function0 {
    /**
     * Branch key read by invoke(); 0 to 28 each have their own branch and every other value,
     * negative or above 28, uses the default branch.
     */
    public final int index;

    public ModuleSingletonSupplier(int index) {
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // Example: index 12 returns BetslipCardsInteractor.createStakeAllOperator(), while index
        // 29, 40 or -1 all reach the default and return
        // MyBetsPlacementCardSource.createSerializer().
        switch (this.index) {
            // Indices 0 to 4 draw on LaunchDarklyBaseContract; 3 returns createErrorResult(), the
            // only one of the five not named as a message.
            case 0:
                result = LaunchDarklyBaseContract.initializingMessage();
                return result;
            case 1:
                result = LaunchDarklyBaseContract.failedClientMessage();
                return result;
            case 2:
                result = LaunchDarklyBaseContract.clientCreatedMessage();
                return result;
            case 3:
                result = LaunchDarklyBaseContract.createErrorResult();
                return result;
            case 4:
                result = LaunchDarklyBaseContract.attemptingCreateMessage();
                return result;
            // Indices 5 to 10 return serializers for event detail and event preview display
            // models.
            case 5:
                result = EventTrackerDisplayItem.serializer();
                return result;
            case 6:
                result = StreamInputAction.serializer();
                return result;
            case 7:
                result = EventChipFooterMetaData.serializer();
                return result;
            case 8:
                result = EventChipHeader.serializer();
                return result;
            case 9:
                result = EventChipMetadataRow.serializer();
                return result;
            case 10:
                result = EventChipSelectionDisplay.serializer();
                return result;
            // Indices 11 to 14 build operators from BetslipCardsInteractor; nothing is cached in
            // this class, so each invoke() calls the factory again.
            case 11:
                result = BetslipCardsInteractor.createOfferMetadataToggleOperator();
                return result;
            case 12:
                result = BetslipCardsInteractor.createStakeAllOperator();
                return result;
            case 13:
                result = BetslipCardsInteractor.createBonusBetsCheckboxToggleOperator();
                return result;
            case 14:
                result = BetslipCardsInteractor.createBetPlacementScreenShownOperator();
                return result;
            // Indices 15 to 26 cover betslip action inputs, empty-state cards, odds status data
            // and betslip model serializers; 21 and 25 target the nested types NoAction and
            // Spinner.
            case 15:
                result = ActionAnalyticInput.serializer();
                return result;
            case 16:
                result = BetslipActionInput.serializer();
                return result;
            case 17:
                result = DefaultEmptyStateCardProvider.createSpacer();
                return result;
            case 18:
                result = DefaultEmptyStateCardProvider.checkLiveEventsButton();
                return result;
            case 19:
                result = OddsStatusViewDataProvider.Companion.createDefault();
                return result;
            case 20:
                result = BetslipAction.serializer();
                return result;
            case 21:
                result = BetslipAction.NoAction.serializer();
                return result;
            case 22:
                result = BetslipCardOfferAction.createSerializer();
                return result;
            case 23:
                result = BetslipCardsViewType.createSerializer();
                return result;
            case 24:
                result = OfferActionViewData.serializer();
                return result;
            case 25:
                result = OfferActionViewData.Spinner.serializer();
                return result;
            case 26:
                result = OfferTrackerViewData.createSerializer();
                return result;
            case 27:
                result = DefaultKeyboardVisibilityOperator.createSingleToggleOperator();
                return result;
            // Index 28 and the default belong to feature-config models.
            case 28:
                result = CasinoWebviewLogCaptureAmount.createEnumSerializer();
                return result;
            default:
                result = MyBetsPlacementCardSource.createSerializer();
                return result;
        }
    }
}
