/*
 * Holds up to four untyped argument slots and two int bit sets. When invoked with two arguments,
 * it forwards them together with the stored values to one of thirty composable functions, chosen
 * by caseId. Each constructor fills the slots in the order that the matching case reads them back,
 * so which slot a value lands in depends on the constructor and case pair, not on what the value
 * means. invoke casts its first argument to o and unboxes its second as an Integer, then passes
 * both after changedBits and defaultBits. The callee's return value is handed back unchanged.
 */
package com.welbezo.shared.cards;

import androidx.compose.foundation.layout.H0;
import androidx.compose.runtime.o;

import com.welbezo.shared.cards.models.CardScreenErrorViewData;
import com.welbezo.shared.cards.models.CardsTabItem;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.EntityNameGroup;
import com.welbezo.shared.cards.models.MyBetsHeader;
import com.welbezo.shared.cards.models.MyBetsLegsContainerComponent;
import com.welbezo.shared.cards.models.MyBetsOddsViewData;
import com.welbezo.shared.cards.models.filters.CardsFilterViewData;
import com.welbezo.shared.casino.model.CasinoTileViewData;
import com.welbezo.shared.chooseyourownoffer.model.ChooseYourOwnOfferSection;
import com.welbezo.shared.commondiscoverui.discover.DiscoverParlayItem.ParlayType;
import com.welbezo.shared.commondiscoverui.discover.discoverGenericCard.DiscoverGenericCardViewData;
import com.welbezo.shared.commonmarketui.model.BoostedBetBoxItemViewData;
import com.welbezo.shared.commonui.components.BottomSheetViewData;
import com.welbezo.shared.commonui.components.ButtonViewData;
import com.welbezo.shared.commonui.components.IconViewData;
import com.welbezo.shared.commonui.components.NetworkIconViewData;
import com.welbezo.shared.commonui.components.PositiveNegativeButtonWithAction;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.commonui.components.promos.CommonOfferViewData;
import com.welbezo.shared.components.DiscoverGenericCardKt;
import com.welbezo.shared.components.FlexibleTrendingBetCardKt;
import com.welbezo.shared.components.cards.AccountFooterKt;
import com.welbezo.shared.components.cards.BoostedBetItemCardKt;
import com.welbezo.shared.components.cards.EntityNameGroupComponentKt;
import com.welbezo.shared.components.cards.MarketContainerCardKt;
import com.welbezo.shared.components.cards.ParlayCardComponentKt;
import com.welbezo.shared.components.cards.WalletBalanceCardKt;
import com.welbezo.shared.components.mybets.BetWithOddsHeaderKt;
import com.welbezo.shared.components.mybets.MyBetLegsContainerKt;
import com.welbezo.shared.components.mybets.MyBetsHeaderComponentKt;
import com.welbezo.shared.components.mybets.WagerInfoComponentKt;
import com.welbezo.shared.error.DocsContentErrorScreenComponentKt;
import com.welbezo.shared.filter.CardsFilterSelectionComponentKt;
import com.welbezo.shared.tabs.PillTabComponentKt;
import com.welbezo.shared.ui.AccountDetailsV2FanCashKt;
import com.welbezo.shared.ui.components.ChooseYourOwnOfferSectionComponentKt;
import com.welbezo.shared.ui.components.CommonPromoComponentKt;
import com.welbezo.shared.ui.components.bottomsheets.CommonBottomSheetKt;
import com.welbezo.shared.ui.components.filters.MultiSelectableTextGroupKt;
import com.welbezo.shared.ui.components.icons.NetworkIconViewKt;
import com.welbezo.shared.ui.components.miscellaneous.BoxWithBackgroundKt;
import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicatorsKt;
import com.welbezo.shared.ui.components.topbar.CollapsableBox_androidKt;
import com.welbezo.shared.ui.components.topbar.CollapsableState;
import com.welbezo.shared.ui.components.topbar.TopBarActionKt;
import com.welbezo.shared.utils.analytics.Event;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Composable restart lambda shared by many call sites; `caseId` selects the composable to re-invoke
 *  with the four captured arguments and the two captured flag values. */
public final class ComposableDispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own branch, and every other
     * value reaches the default top-bar action branch, including the 29 set by the icon
     * constructor and any negative number.
     */
    public final int caseId;
    /**
     * The four slots change type with caseId. For example, first is a String in cases 0, 4, 5, 6,
     * 10, 25 and the default, but a modifier in cases 21, 22, 26, 27 and 28.
     */
    public final Object first;
    /**
     * In cases 0, 7, 17, 19 and the default, fourth must hold a Function0; elsewhere it holds a
     * modifier, a Function1, a Function2 or another type cast by the branch.
     */
    public final Object fourth;
    public final Object second;
    public final Object third;
    /**
     * changedBits and defaultBits are only passed through, in that order, just before the composer
     * argument in every branch; this class never reads or alters them.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Fixes caseId at 17 and stores onRetry in fourth, onAction in second and modifier in third.
     * Case 17 reads them back as (first, fourth, second, third), which matches the callee's
     * parameter order.
     */
    public ComposableDispatchLambda(CardScreenErrorViewData errorViewData, Function0 onRetry, Function1 onAction,
            androidx.compose.ui.s modifier, int changedBits, int defaultBits) {
        caseId = 17;
        this.first = errorViewData;
        this.fourth = onRetry;
        second = onAction;
        this.third = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fills the slots in call order, so the caller must pass values in the order the chosen case
     * casts them. For case 9 that is a MarketContainerCard, a modifier, then two Function1
     * callbacks.
     */
    public ComposableDispatchLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg,
            int changedBits, int defaultBits, int caseId) {
        this.caseId = caseId;
        first = firstArg;
        second = secondArg;
        third = thirdArg;
        fourth = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Puts the Function0 into fourth and the last parameter into third. This matches cases such as
     * 0 and 7, whose callees take the Function0 before that last value; for case 7 the callee gets
     * data, Function1, Function0, modifier.
     */
    public ComposableDispatchLambda(Object firstArg, Object secondArg, Function0 function, Object thirdArg,
            int changedBits, int defaultBits, int caseId) {
        this.caseId = caseId;
        first = firstArg;
        second = secondArg;
        fourth = function;
        third = thirdArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Puts the first parameter into second and the String into first. This matches cases 4 and 25,
     * whose callees receive second before first; for case 4 the callee gets ButtonViewData,
     * String, modifier, Function1.
     */
    public ComposableDispatchLambda(Object secondArg, String text, Object thirdArg, Object fourthArg,
            int changedBits, int defaultBits, int caseId) {
        this.caseId = caseId;
        second = secondArg;
        first = text;
        third = thirdArg;
        fourth = fourthArg;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * caseId 29 has no case label, so invoke falls through to default. That branch reads icon from
     * second, contentDescription from first, onClick from fourth and modifier from third, the same
     * slots filled here.
     */
    public ComposableDispatchLambda(org.jetbrains.compose.resources.h icon, String contentDescription,
            Function0 onClick, androidx.compose.ui.s modifier, int changedBits, int defaultBits) {
        caseId = 29;
        second = icon;
        this.first = contentDescription;
        this.fourth = onClick;
        this.third = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Every branch starts with the same two steps. flagsArg must be a non-null Integer,
        // because unboxing null throws NullPointerException. A slot whose runtime type does not
        // match the branch's cast throws ClassCastException, while a null slot passes the cast and
        // reaches the callee as null.
        switch (caseId) {
            case 0:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // The three Strings are not passed in slot order: the callee receives first,
                    // second, then the Function0 from fourth, and only then the String from third.
                    return CasinoErrorComponentsKt.invokeErrorColumnContent((String) first, (String) second,
                            (Function0) fourth, (String) third, changedBits, defaultBits, composer, intValue);
                }
            case 1:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Cases 1 and 2 share one layout: tile data in first, a Function1 in second,
                    // the tap event in third and the modifier in fourth.
                    return GameComponentsHelperKt.gameFromTileViewDataAction((CasinoTileViewData) first,
                            (Function1) second, (Event.CasinoGameTileTapped) third, (androidx.compose.ui.s) fourth,
                            changedBits, defaultBits, composer, intValue);
                }
            case 2:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Same slots as case 1, except first must be a BannerViewData rather than the
                    // CasinoTileViewData cast in case 1.
                    return HeroGameTileKt.recomposeHeroGameTile((CasinoTileViewData.BannerViewData) first,
                            (Function1) second, (Event.CasinoGameTileTapped) third, (androidx.compose.ui.s) fourth,
                            changedBits, defaultBits, composer, intValue);
                }
            case 3:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Cases 3, 9, 14, 15 and 23 share one layout: view data in first, a modifier
                    // in second and two Function1 callbacks in third and fourth. Swapping the two
                    // callbacks would pass both casts and reach the callee reversed.
                    return DiscoverGenericCardKt.discoverGenericCardLambda((DiscoverGenericCardViewData) first,
                            (androidx.compose.ui.s) second, (Function1) third, (Function1) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 4:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return DiscoverGenericCardKt.discoverGenericCardButtonLambda((ButtonViewData) second,
                            (String) first, (androidx.compose.ui.s) third, (Function1) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 5:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // third is cast to Integer, not unboxed, so it may hold a boxed int or null;
                    // the two header Strings reach the callee first.
                    return FlexibleTrendingBetCardKt.recomposeFlexibleTrendingBetCardHeader((String) first,
                            (String) second, (Integer) third, (androidx.compose.ui.s) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 6:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // The cast checks only that second is a List, not the type of its elements.
                    return AccountFooterKt.invokeAccountFooterAvailable((String) first, (List) second,
                            (Function1) third, (androidx.compose.ui.s) fourth, changedBits, defaultBits, composer,
                            intValue);
                }
            case 7:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // The Function0 from fourth goes in before the modifier from third, the order
                    // the Function0 constructor sets up.
                    return BoostedBetItemCardKt.renderBoostedBetBoxButton((BoostedBetBoxItemViewData) first,
                            (Function1) second, (Function0) fourth, (androidx.compose.ui.s) third, changedBits,
                            defaultBits, composer, intValue);
                }
            case 8:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return EntityNameGroupComponentKt.recomposeEntityNameGroupComponent((EntityNameGroup) first,
                            (IconViewData) second, (Function1) third, (androidx.compose.ui.s) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 9:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return MarketContainerCardKt.renderMarketContainerCard((CardsViewData.MarketContainerCard) first,
                            (androidx.compose.ui.s) second, (Function1) third, (Function1) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 10:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Cases 10 and 11 both end with a modifier in fourth. Case 10 starts with a
                    // String and two TextItemViewData values; case 11 starts with a ParlayType, a
                    // TextItemViewData and a TextGroupViewData.
                    return ParlayCardComponentKt.invokeFeaturedParlayHeader((String) first, (TextItemViewData) second,
                            (TextItemViewData) third, (androidx.compose.ui.s) fourth, changedBits, defaultBits,
                            composer, intValue);
                }
            case 11:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return ParlayCardComponentKt.invokeStandardParlayHeader((ParlayType) first,
                            (TextItemViewData) second, (TextGroupViewData) third, (androidx.compose.ui.s) fourth,
                            changedBits, defaultBits, composer, intValue);
                }
            case 12:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // first and second have the same type. Built the wrong way round, they would
                    // pass both casts and hand the two buttons to the callee reversed.
                    return WalletBalanceCardKt.renderWalletButtons((PositiveNegativeButtonWithAction) first,
                            (PositiveNegativeButtonWithAction) second, (Function1) third,
                            (androidx.compose.ui.s) fourth, changedBits, defaultBits, composer, intValue);
                }
            case 13:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Cases 13, 16, 18, 19 and 24 keep the modifier in third and a callback in
                    // fourth, one slot later than the case 3 layout.
                    return BetWithOddsHeaderKt.recomposeBetWithOddsHeader((TextGroupViewData) first,
                            (MyBetsOddsViewData) second, (androidx.compose.ui.s) third, (Function1) fourth,
                            changedBits, defaultBits, composer, intValue);
                }
            case 14:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return MyBetLegsContainerKt.renderBetLegsContainer((MyBetsLegsContainerComponent) first,
                            (androidx.compose.ui.s) second, (Function1) third, (Function1) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 15:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return MyBetsHeaderComponentKt.rerenderMyBetsHeaderComponent((MyBetsHeader) first,
                            (androidx.compose.ui.s) second, (Function1) third, (Function1) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 16:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Both lists are cast only to raw List, so swapping first and second raises no
                    // ClassCastException here.
                    return WagerInfoComponentKt.updateWagerInfoComponent((List) first, (List) second,
                            (androidx.compose.ui.s) third, (Function1) fourth, changedBits, defaultBits, composer,
                            intValue);
                }
            case 17:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Reads the slots in the order the caseId 17 constructor filled them.
                    return DocsContentErrorScreenComponentKt.invokeDocsContentErrorScreenComponent(
                            (CardScreenErrorViewData) first, (Function0) fourth, (Function1) second,
                            (androidx.compose.ui.s) third, changedBits, defaultBits, composer, intValue);
                }
            case 18:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // fourth must be a Function2 here, where the neighbouring cases expect a
                    // Function1 or a Function0.
                    return CardsFilterSelectionComponentKt.invokeCardsFilterSelectionRow(
                            (CardsFilterViewData.CardsFilterSelectionViewData) first, (Function1) second,
                            (androidx.compose.ui.s) third, (Function2) fourth, changedBits, defaultBits, composer,
                            intValue);
                }
            case 19:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // The Function0 is read from fourth, after the modifier in third.
                    return PillTabComponentKt.recomposePillTabComponent((CardsTabItem.PillTabItem) first,
                            (Function1) second, (androidx.compose.ui.s) third, (Function0) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 20:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // first and third are both IconViewData.Local, so, as in case 12, a swap
                    // passes both casts.
                    return AccountDetailsV2FanCashKt.headerRowWithState((IconViewData.Local) first,
                            (TextGroupViewData) second, (IconViewData.Local) third, (androidx.compose.ui.s) fourth,
                            changedBits, defaultBits, composer, intValue);
                }
            case 21:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Cases 21 and 22 put the modifier in first, view data in second, a Function1
                    // in third and a Function2 in fourth.
                    return ChooseYourOwnOfferSectionComponentKt.invokeSectionComponent((androidx.compose.ui.s) first,
                            (ChooseYourOwnOfferSection) second, (Function1) third, (Function2) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 22:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return CommonPromoComponentKt.updateCommonPromoView((androidx.compose.ui.s) first,
                            (CommonOfferViewData) second, (Function1) third, (Function2) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 23:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return CommonBottomSheetKt.renderBottomSheetView((BottomSheetViewData) first,
                            (androidx.compose.ui.s) second, (Function1) third, (Function1) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 24:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    return MultiSelectableTextGroupKt.invokeMultiSelectableTextGroup((TextItemViewData) first,
                            (List) second, (androidx.compose.ui.s) third, (Function1) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 25:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Reads second before first, matching the slot swap made by the String
                    // constructor.
                    return NetworkIconViewKt.invokeNetworkIconView((NetworkIconViewData) second, (String) first,
                            (androidx.compose.ui.layout.l) third, (androidx.compose.ui.e) fourth, changedBits,
                            defaultBits, composer, intValue);
                }
            case 26:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Cases 26 and 28 keep the modifier in first, a Function2 in third and a
                    // kotlin.jvm.functions.l in fourth.
                    return BoxWithBackgroundKt.updateBoxWithBackground((androidx.compose.ui.s) first,
                            (androidx.compose.ui.e) second, (Function2) third, (kotlin.jvm.functions.l) fourth,
                            changedBits, defaultBits, composer, intValue);
                }
            case 27:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // second and third are cast to the same type, so their order is not checked by
                    // the casts.
                    return LoadingIndicatorsKt.updateLoadingIndicators((androidx.compose.ui.s) first,
                            (androidx.compose.ui.unit.e) second, (androidx.compose.ui.unit.e) third, (H0) fourth,
                            changedBits, defaultBits, composer, intValue);
                }
            case 28:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Same layout as case 26, except second must be a CollapsableState.
                    return CollapsableBox_androidKt.recomposeCollapsableBox((androidx.compose.ui.s) first,
                            (CollapsableState) second, (Function2) third, (kotlin.jvm.functions.l) fourth,
                            changedBits, defaultBits, composer, intValue);
                }
            default:
                {
                    o composer = (o) composerArg;
                    int intValue = (Integer) flagsArg;
                    // Reached by any caseId outside 0 to 28, not only 29. The slots must still
                    // hold the types cast here, or the call throws ClassCastException.
                    return TopBarActionKt.invokeTopBarAction((org.jetbrains.compose.resources.h) second,
                            (String) first, (Function0) fourth, (androidx.compose.ui.s) third, changedBits,
                            defaultBits, composer, intValue);
                }
        }
    }
}
