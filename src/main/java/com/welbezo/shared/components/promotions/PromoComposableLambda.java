/*
 * Bundles three captured objects and two int flags behind a two-argument function, and on invoke
 * sends them, together with the Composer and Integer it receives, to one of thirty composable
 * helpers covering promo cards, filters, headers, search, tabs, wallet, offers and common widgets.
 * The classId set at construction picks the target and also fixes which concrete types the three
 * Object fields must hold. The fields are written once by a constructor and only read afterwards,
 * so the same instance can be invoked again with fresh Composer arguments. Each helper's return
 * value is handed back as is.
 */
package com.welbezo.shared.components.promotions;

import androidx.compose.foundation.layout.J;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.i;

import com.welbezo.shared.accountdetails.model.AccountRewardsItem;
import com.welbezo.shared.accountdetails.model.WalletCardViewData;
import com.welbezo.shared.cards.models.CardHeaderViewData;
import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardsTabItem;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.SearchSuggestionViewData;
import com.welbezo.shared.cards.models.SegmentedTabContainer;
import com.welbezo.shared.cards.models.filters.CardsFilterButtonViewData;
import com.welbezo.shared.cards.models.filters.CardsFilterViewData;
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferViewData;
import com.welbezo.shared.commonmarketui.model.display.MarketDisplay;
import com.welbezo.shared.commonpromotionui.cards.PromoCardItemViewData;
import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.commonui.components.CircleButtonWithAction;
import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData;
import com.welbezo.shared.core.ViewState;
import com.welbezo.shared.filter.CardsFilterButtonKt;
import com.welbezo.shared.filter.CardsFilterSelectionComponentKt;
import com.welbezo.shared.filter.CardsFilterSelectionContainerKt;
import com.welbezo.shared.header.ParlayEditorHeaderComponentKt;
import com.welbezo.shared.header.SearchHeaderComponentKt;
import com.welbezo.shared.header.StatsHeaderComponentKt;
import com.welbezo.shared.header.SwitcherHeaderComponentKt;
import com.welbezo.shared.header.TitleSubtitleCloseHeaderComponentKt;
import com.welbezo.shared.limitsV2.LimitsV2Interactor;
import com.welbezo.shared.screens.ParlayBuilderScreenKt;
import com.welbezo.shared.search.SearchSuggestionComponentKt;
import com.welbezo.shared.search.SearchSuggestionsCardComponentKt;
import com.welbezo.shared.tabs.BoxTabComponentKt;
import com.welbezo.shared.ui.AccountDetailsV2RewardsKt;
import com.welbezo.shared.ui.CommonLimitsComponentKt;
import com.welbezo.shared.ui.WalletCardKt;
import com.welbezo.shared.ui.components.ChooseYourOwnOfferScreenKt;
import com.welbezo.shared.ui.components.GridBetDisplayComponentKt;
import com.welbezo.shared.ui.components.bottomsheets.W2GBottomSheetContentKt;
import com.welbezo.shared.ui.components.buttons.Button;
import com.welbezo.shared.ui.components.buttons.ButtonSize;
import com.welbezo.shared.ui.components.buttons.SegmentTabComponentKt;
import com.welbezo.shared.ui.components.icons.IconViewKt;
import com.welbezo.shared.ui.components.miscellaneous.CheckboxKt;
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentKt;

import kotlin.g;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.l;

/**
 * Which constructor is used changes only the argument order, not behavior, since all three set the
 * same six final fields.
 */
public final class PromoComposableLambda implements Function2 {
    /**
     * Selector read by invoke; 0 to 28 name specific targets, and any other value, such as 29 or
     * -1, reaches the SelectionListItemComponentKt branch.
     */
    public final int classId;
    /**
     * Main payload; despite its name it holds a Function0 for id 18 and the default branch, a J
     * for 24 and a String for 28.
     */
    public final Object $data;
    /**
     * Usually cast to Function1, but to Function0 for ids 10 to 12, to l for 25, to i for 28 and
     * to Function2 in the default branch.
     */
    public final Object $onAction;
    /**
     * Cast to Modifier for most ids, but holds a LimitsV2Interactor for 18, a Function1 for 23, a
     * W2GBlockingSheetViewData for 24 and a ButtonSize for 25.
     */
    public final Object $modifier;
    /**
     * Passed unchanged as the first of the two trailing int arguments to every target.
     */
    public final int $changed;
    /**
     * Passed unchanged as the second trailing int argument to every target, right after $changed.
     */
    public final int $changed1;

    /**
     * Ints come first here: the first two become $changed and $changed1 and the third the classId;
     * obj goes to $data, obj2 to $modifier and the g-typed argument to $onAction.
     */
    public PromoComposableLambda(int i, int i2, int i3, Object obj, Object obj2, g gVar) {
        this.classId = i3;
        this.$data = obj;
        this.$onAction = gVar;
        this.$modifier = obj2;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Modifier-first variant; as in every constructor the last int is the classId and the two
     * before it are $changed and $changed1, while the g argument is stored as $onAction.
     */
    public PromoComposableLambda(Modifier modifier, Object obj, g gVar, int i, int i2, int i3) {
        this.classId = i3;
        this.$modifier = modifier;
        this.$data = obj;
        this.$onAction = gVar;
        this.$changed = i;
        this.$changed1 = i2;
    }

    /**
     * Stores its three objects in the order $data, $modifier, $onAction, so the slot a caller
     * fills depends on which constructor it uses.
     */
    public PromoComposableLambda(Object obj, Object obj2, Object obj3, int i, int i2, int i3) {
        this.classId = i3;
        this.$data = obj;
        this.$modifier = obj2;
        this.$onAction = obj3;
        this.$changed = i;
        this.$changed1 = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each branch must match what the constructor stored; for example, id 18
        // built with a Modifier in $modifier throws ClassCastException when the LimitsV2Interactor
        // cast runs.
        switch (this.classId) {
            case 0:
                // Ids 0 to 2 cover the promo-card variants and pass their arguments as data,
                // modifier, callback.
                PromoCardItemViewData.CondensedImageOnlyPromoCardViewData condensedImageOnlyPromoCardViewData = (PromoCardItemViewData.CondensedImageOnlyPromoCardViewData) this.$data;
                return CondensedImageOnlyPromoCardComponentKt.recomposeCondensedImageOnlyPromoCard(condensedImageOnlyPromoCardViewData, (Modifier) this.$modifier, (Function1) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                PromoCardItemViewData.ReferAFriendPromoCardViewData data = (PromoCardItemViewData.ReferAFriendPromoCardViewData) this.$data;
                Function1 onAction = (Function1) this.$onAction;
                Modifier modifier = (Modifier) this.$modifier;
                int i = this.$changed;
                int i2 = this.$changed1;
                return ReferAFriendPromoCardComponentKt.recomposeReferAFriendPromoCard(data, modifier, onAction, i, i2, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                Function1 onAction2 = (Function1) this.$onAction;
                PromoCardItemViewData.TextOnlyPromoCardViewData data2 = (PromoCardItemViewData.TextOnlyPromoCardViewData) this.$data;
                Modifier modifier2 = (Modifier) this.$modifier;
                int i3 = this.$changed;
                int i4 = this.$changed1;
                return TextOnlyPromoCardComponentKt.recomposeTextOnlyPromoCard(data2, modifier2, onAction2, i3, i4, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Ids 3 to 7 are filter widgets and take the callback before the modifier, the
                // reverse of ids 0 to 2, so each cast follows its own target's parameter order.
                CardsFilterButtonViewData.CircularButtonViewData circularButtonViewData = (CardsFilterButtonViewData.CircularButtonViewData) this.$data;
                return CardsFilterButtonKt.renderCircularButton$lambda$9(circularButtonViewData, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                CardsFilterButtonViewData.OutlineButtonViewData outlineButtonViewData = (CardsFilterButtonViewData.OutlineButtonViewData) this.$data;
                return CardsFilterButtonKt.renderOutlineButton$lambda$3(outlineButtonViewData, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                CardsFilterButtonViewData cardsFilterButtonViewData = (CardsFilterButtonViewData) this.$data;
                return CardsFilterButtonKt.renderCardsFilterButton$lambda$0(cardsFilterButtonViewData, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                CardsFilterViewData.CardsFilterSelectionViewData cardsFilterSelectionViewData = (CardsFilterViewData.CardsFilterSelectionViewData) this.$data;
                return CardsFilterSelectionComponentKt.invokeCardsFilterSelectionComponent$lambda$0(cardsFilterSelectionViewData, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                CardsFilterViewData.CardsFilterContainerViewData cardsFilterContainerViewData = (CardsFilterViewData.CardsFilterContainerViewData) this.$data;
                return CardsFilterSelectionContainerKt.selectionContainer$lambda$1(cardsFilterContainerViewData, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                // Header ids 8 to 12: ids 8, 11 and 12 pass the modifier before the callback while
                // 9 and 10 pass the callback first, and 10 to 12 expect a no-argument Function0
                // instead of a Function1.
                CardHeaderViewData.ParlayEditorHeader parlayEditorHeader = (CardHeaderViewData.ParlayEditorHeader) this.$data;
                return ParlayEditorHeaderComponentKt.recomposeParlayEditorHeader$lambda$0(parlayEditorHeader, (Modifier) this.$modifier, (Function1) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                CardHeaderViewData.SearchPageHeader searchPageHeader = (CardHeaderViewData.SearchPageHeader) this.$data;
                return SearchHeaderComponentKt.recomposeSearchHeader$lambda$1(searchPageHeader, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                CardHeaderViewData.StatsHeader statsHeader = (CardHeaderViewData.StatsHeader) this.$data;
                return StatsHeaderComponentKt.recomposeStatsHeader$lambda$0(statsHeader, (Function0) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                CardHeaderViewData.SwitcherHeader switcherHeader = (CardHeaderViewData.SwitcherHeader) this.$data;
                return SwitcherHeaderComponentKt.restartSwitcherHeaderComponent$lambda$0(switcherHeader, (Modifier) this.$modifier, (Function0) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                CardHeaderViewData.TitleSubtitleCloseHeader titleSubtitleCloseHeader = (CardHeaderViewData.TitleSubtitleCloseHeader) this.$data;
                return TitleSubtitleCloseHeaderComponentKt.restartTitleSubtitleCloseHeader$lambda$0(titleSubtitleCloseHeader, (Modifier) this.$modifier, (Function0) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                CardScreenDisplayContent cardScreenDisplayContent = (CardScreenDisplayContent) this.$data;
                // Ids 13 to 17 and 19 all use data, callback, modifier order with a Function1
                // callback.
                return ParlayBuilderScreenKt.recomposeParlayBuilderScreen(cardScreenDisplayContent, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return SearchSuggestionComponentKt.recomposeSearchSuggestionComponent$lambda$0((SearchSuggestionViewData) this.$data, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return SearchSuggestionsCardComponentKt.recomposeSearchSuggestionCardComponent$lambda$0((CardsViewData.SearchSuggestionCard) this.$data, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 16:
                CardsTabItem.BoxTabItem boxTabItem = (CardsTabItem.BoxTabItem) this.$data;
                return BoxTabComponentKt.renderBoxTab$lambda$2(boxTabItem, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                AccountRewardsItem accountRewardsItem = (AccountRewardsItem) this.$data;
                return AccountDetailsV2RewardsKt.invokeRewardItem$lambda$1(accountRewardsItem, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                // Field names don't describe the contents here: $data carries a Function0 and
                // $modifier a LimitsV2Interactor, and no Modifier is passed at all.
                return CommonLimitsComponentKt.invokeCommonLimitsComponent$lambda$1((Function0) this.$data, (Function1) this.$onAction, (LimitsV2Interactor) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                WalletCardViewData walletCardViewData = (WalletCardViewData) this.$data;
                return WalletCardKt.invokeWalletCashBalanceCard$lambda$2(walletCardViewData, (Function1) this.$onAction, (Modifier) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // Modifier comes first in this call, as it does for id 21 and the default branch;
                // for id 20 $data must be a ButtonWithAction.
                return WalletCardKt.invokeWalletActionButton$lambda$1((Modifier) this.$modifier, (ButtonWithAction) this.$data, (Function1) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ChooseYourOwnOfferScreenKt.restartScaffold$lambda$0((Modifier) this.$modifier, (ViewState) this.$data, (Function1) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                ChooseYourOwnOfferViewData chooseYourOwnOfferViewData = (ChooseYourOwnOfferViewData) this.$data;
                // Same helper file as id 21, but here $data is the offer view data and the
                // modifier moves back to second place.
                return ChooseYourOwnOfferScreenKt.restartContent$lambda$6(chooseYourOwnOfferViewData, (Modifier) this.$modifier, (Function1) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                MarketDisplay.GridBetDisplayViewData gridBetDisplayViewData = (MarketDisplay.GridBetDisplayViewData) this.$data;
                // Both $onAction and $modifier are cast to Function1, so this id needs two
                // functions and no Modifier.
                return GridBetDisplayComponentKt.renderGridBetDisplay$lambda$0(gridBetDisplayViewData, (Function1) this.$onAction, (Function1) this.$modifier, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                J j = (J) this.$data;
                // $data is cast to J, and $modifier carries the sheet's W2GBlockingSheetViewData
                // instead of a Modifier.
                return W2GBottomSheetContentKt.recomposeW2GBottomSheetContent$lambda$0(j, (W2GBlockingSheetViewData) this.$modifier, (Function1) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                Button button = (Button) this.$data;
                // Calls a static method on Button, passing the stored Button instance as its first
                // argument, with $modifier holding a ButtonSize and $onAction cast to l.
                return Button.invoke$Disabled(button, (ButtonSize) this.$modifier, (l) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                SegmentedTabContainer segmentedTabContainer = (SegmentedTabContainer) this.$data;
                // Ids 26 and 27 return to data, modifier, callback order with a Function1
                // callback.
                return SegmentTabComponentKt.renderSegmentTabComponent$lambda$2(segmentedTabContainer, (Modifier) this.$modifier, (Function1) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                CircleButtonWithAction circleButtonWithAction = (CircleButtonWithAction) this.$data;
                return IconViewKt.recomposeCircleButtonWithActionView$lambda$0(circleButtonWithAction, (Modifier) this.$modifier, (Function1) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                // $data must be a String for this id, and $onAction is cast to i.
                return CheckboxKt.invoke$lambda$1((String) this.$data, (Modifier) this.$modifier, (i) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
            default:
                // Catch-all for every id outside 0 to 28: the Modifier comes first, $data must be
                // a Function0 and $onAction a Function2.
                return SelectionListItemComponentKt.restartSelectionListItemComponent$lambda$0((Modifier) this.$modifier, (Function0) this.$data, (Function2) this.$onAction, this.$changed, this.$changed1, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
