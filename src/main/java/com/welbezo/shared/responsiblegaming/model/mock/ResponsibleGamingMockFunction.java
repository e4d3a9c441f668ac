/*
 * Serves many unrelated zero-argument values from one class, chosen by the constructor's variant.
 * Variants 0 to 3 produce the responsible gaming mock data, state, event and action. The rest
 * return AtsApiClientProvider.getTestUrl, results of search bar and tab bar helper functions, and
 * serializer factory results. Those serializers cover the shareable and shared betslip inputs and
 * actions, list layout, bet status, participant metadata, available parlays, template groups and
 * transaction details. The variant is the only state read, so each call just forwards to one
 * static function and returns what it gives.
 */
package com.welbezo.shared.responsiblegaming.model.mock;

import com.welbezo.shared.samplefeature.api.di.AtsApiClientProvider;
import com.welbezo.shared.search.CardsTopBarSearchBarKt;
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs;
import com.welbezo.shared.shareablebetslip.ShareableBetslipConsumerActions;
import com.welbezo.shared.shareablebetslip.SharedBetslipActionInputs;
import com.welbezo.shared.shareablebetslip.SharedBetslipConsumerActions;
import com.welbezo.shared.shareablebetslip.models.ListLayout;
import com.welbezo.shared.shareablebetslip.models.SharedBetStatus;
import com.welbezo.shared.sportsbookdata.sockets.domain.model.ParticipantMetadata;
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.AvailableParlay;
import com.welbezo.shared.tabs.CardsTabBarKt;
import com.welbezo.shared.tabs.DualTabBarWithSearchBarKt;
import com.welbezo.shared.tabs.PillTabComponentKt;
import com.welbezo.shared.tabs.TabBarWithSearchBarKt;
import com.welbezo.shared.templates.model.TemplateGroupData;
import com.welbezo.shared.transactionhistory.TransactionDetailsClientInput;

import kotlin.jvm.functions.Function0;

public final class ResponsibleGamingMockFunction implements Function0 {
    // Selects which lambda body this instance runs.
    public final int variant;

    public ResponsibleGamingMockFunction(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each branch calls its factory again on every invoke. Whether a result is shared or
        // freshly built depends on that factory, not on this class.
        switch (this.variant) {
            case 0:
                return ResponsibleGamingMocksKt.createMockData();
            case 1:
                return ResponsibleGamingMocksKt.createMockState();
            case 2:
                return ResponsibleGamingMocksKt.createMockEvent();
            case 3:
                return ResponsibleGamingMocksKt.createMockAction();
            case 4:
                return AtsApiClientProvider.getTestUrl();
            // Variants 5 to 8 return the CardsTopBarSearchBarKt helpers' results unchanged, and
            // variants 21 to 27 do the same for the tab bar helpers.
            case 5:
                return CardsTopBarSearchBarKt.doNothingOnBack();
            case 6:
                return CardsTopBarSearchBarKt.doNothingOnFocus();
            case 7:
                return CardsTopBarSearchBarKt.doNothingOnUpdate();
            case 8:
                return CardsTopBarSearchBarKt.doNothingOnScroll();
            // Variants 9 to 20 and 28 reach serializer factories, some nested inside sealed-style
            // types. For example, variant 10 calls the factory on
            // ShareableBetslipActionInputs.ShareClicked rather than on the outer type.
            case 9:
                return ShareableBetslipActionInputs.createSerializer();
            case 10:
                return ShareableBetslipActionInputs.ShareClicked.createShareClickedSerializer();
            case 11:
                return ShareableBetslipActionInputs.ToggleWager.createToggleWagerSerializer();
            case 12:
                return ShareableBetslipConsumerActions.createSerializer();
            case 13:
                return SharedBetslipActionInputs.createSerializer();
            case 14:
                return SharedBetslipConsumerActions.buildSerializer();
            case 15:
                return SharedBetslipConsumerActions.Dismiss.buildSerializer();
            case 16:
                return ListLayout.createSerializer();
            case 17:
                return ListLayout.Row.buildSerializer();
            case 18:
                return SharedBetStatus.createSerializer();
            case 19:
                return ParticipantMetadata.createSerializer();
            case 20:
                return AvailableParlay.createSerializer();
            case 21:
                return CardsTabBarKt.cardsTabBarNoOp();
            case 22:
                return DualTabBarWithSearchBarKt.doNothing();
            case 23:
                return DualTabBarWithSearchBarKt.doNothingSecond();
            case 24:
                return PillTabComponentKt.doNothing();
            case 25:
                return TabBarWithSearchBarKt.emptyUnitAction();
            case 26:
                return TabBarWithSearchBarKt.emptyDismissAction();
            case 27:
                return TabBarWithSearchBarKt.interactWithBetslipDrawer();
            case 28:
                return TemplateGroupData.createSerializer();
            default:
                return TransactionDetailsClientInput.getSerializer();
        }
    }
}
