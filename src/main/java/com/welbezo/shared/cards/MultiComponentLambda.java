/*
 * Stores a Compose call's arguments in five Object slots plus two ints, and replays the call when
 * invoked with a Composer and an int flags value. kind, fixed by the constructor or passed to it,
 * selects one of 24 branches, each casting the slots to its call's parameter types and passing
 * them in its own order. Constructors differ only in which parameter lands in which slot, so what
 * a slot holds depends on the target branch, not on the slot's name. Casts run only at invoke
 * time, so a kind paired with the wrong slot contents fails there with ClassCastException.
 */
package com.welbezo.shared.cards;

import androidx.compose.foundation.layout.J;
import androidx.compose.foundation.layout.i1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.i0;
import androidx.compose.ui.graphics.z;
import androidx.compose.ui.text.G0;

import com.welbezo.android.betslip.BetslipContentLambda;
import com.welbezo.shared.cards.models.CardLayout;
import com.welbezo.shared.cards.models.CardsViewData;
import com.welbezo.shared.cards.models.MyBetsOddsViewData;
import com.welbezo.shared.cards.models.ParlayItemViewData;
import com.welbezo.shared.cards.models.ParlayOddsViewData;
import com.welbezo.shared.casino.model.CasinoTileContainerViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeEventViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketsViewData;
import com.welbezo.shared.commonmarketui.model.display.MarketContentViewData;
import com.welbezo.shared.commonpromotionui.cards.PromoCodeViewData;
import com.welbezo.shared.commonui.BaseViewData;
import com.welbezo.shared.commonui.components.ButtonWithAction;
import com.welbezo.shared.commonui.components.TextGroupViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.components.MarketTableDisplayComponentKt;
import com.welbezo.shared.components.cards.MarketGroupCardComponentKt;
import com.welbezo.shared.components.cards.ParlayCardComponentKt;
import com.welbezo.shared.components.mybets.BetInfoKt;
import com.welbezo.shared.core.StringifiedEquality;
import com.welbezo.shared.core.cards.ScreenInputAction;
import com.welbezo.shared.filter.CardsFilterSelectionContainerKt;
import com.welbezo.shared.ui.LimitFormKt;
import com.welbezo.shared.ui.components.ChooseYourOwnOfferScreenKt;
import com.welbezo.shared.ui.components.VoucherCodeComponentKt;
import com.welbezo.shared.ui.components.miscellaneous.SelectionListItemComponentKt;
import com.welbezo.shared.ui.components.swipetodelete.CommonSwipeToDeleteKt;
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope;
import com.welbezo.shared.ui.dataviz.CommonDataVizKt;
import com.welbezo.shared.ui.layouts.RowComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeMarketsKt;
import com.welbezo.shared.ui.marquee.MarqueeSetBasedComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeTotalScoreBasedComponentKt;
import com.welbezo.shared.utils.analytics.Event;
import com.welbezo.shared.wallet.deposit.methodselction.DepositItemViewData;
import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferScreens;
import com.welbezo.sportsbook.android.bottomnav.CoroutineLaunchAction;
import com.welbezo.sportsbook.android.wallet.ui.components.DepositMethodItemKt;
import com.welbezo.sportsbook.core.ui.toaster.ToasterComponents;
import com.welbezo.sportsbook.shared.models.PromotionInformation;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MultiComponentLambda implements Function2 {
    /**
     * Passed as the first of the two ints in every branch; branches 21 onward set its lowest bit
     * with | 1 before handing it through d.f0, while branch 20 passes it unchanged.
     */
    public final int $$changed;
    /**
     * Passed unchanged in every branch except 20, which sets its lowest bit and routes it through
     * d.f0 in the place after the Composer where branches 21 onward put $$changed.
     */
    public final int $$default;
    /**
     * Usually the main view data of the call, but for some kinds a String, a Pair, a scope object,
     * a Function0 or a BetslipContentLambda, as each branch's cast shows.
     */
    public final Object $data;
    /**
     * Holds a String in branch 20, a z value in branch 13 and a List in branch 21; most other
     * branches cast it to a Function0 or Function1.
     */
    public final Object $onClick;
    /**
     * Carries whatever the target call takes in its remaining slot, such as a Function2, a
     * ParlayOddsViewData, a List, a Boolean, an Integer or a CoroutineLaunchAction.
     */
    public final Object $popularTag;
    /**
     * A Modifier in every branch except 21, which casts it to PromotionInformation.
     */
    public final Object $tileModifier;
    /**
     * Holds a String, a CardLayout, a Modifier, an event, a lambda or another value depending on
     * kind.
     */
    public final Object $title;
    /**
     * Final and set only by the constructor; values 0 to 22 pick their own case, and every other
     * value, including 23, reaches the DepositMethodItem branch.
     */
    public final int kind;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Branches 0 to 19 pass $$changed, $$default, the Composer and the incoming flags in that
        // order and return the callee's result; branches 20 onward unbox the flags only to discard
        // them and return Unit.INSTANCE themselves.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Reads $title as a CasinoGameTileTapped event and $popularTag as a Function2,
                // values of the types the Modifier-first constructor with three Object parameters
                // stores in those slots.
                return GameComponentsHelperKt.containerComponentAction((Modifier) this.$tileModifier, (CasinoTileContainerViewData) this.$data, (Event.CasinoGameTileTapped) this.$title, (Function1) this.$onClick, (Function2) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 1: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // The only branch that reads a vector value from $popularTag; the constructor
                // taking that vector first fixes kind to 1.
                return HorizontalScrollSmallThemeContainerKt.invokeHorizontalScrollSmallThemeContainer((androidx.compose.ui.graphics.vector.g) this.$popularTag, (CasinoTileContainerViewData) this.$data, (Function1) this.$onClick, (Event.CasinoGameTileTapped) this.$title, (Modifier) this.$tileModifier, this.$$changed, this.$$default, composer, flags);
            }
            case 2: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // $tileModifier and $title are both cast to Modifier, so both slots must hold
                // Modifier values for kind 2; the StringifiedEquality-first constructor fills
                // data, onClick, tileModifier, title and popularTag in the order this call reads
                // them.
                return MarketTableDisplayComponentKt.recomposeMarketTableDisplayComponent((MarketContentViewData) this.$data, (Function1) this.$onClick, (Modifier) this.$tileModifier, (Modifier) this.$title, (Function1) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 3: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Reads $title as a Function1 and $popularTag as a Modifier, the reverse of the
                // roles branch 2 gives those slots.
                return MarketGroupCardComponentKt.restartMarketGroupCardComponent((CardsViewData.MarketGroupCard) this.$data, (Modifier) this.$tileModifier, (Function1) this.$onClick, (Function1) this.$title, (Modifier) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 4: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Reads data, title, popularTag, tileModifier and onClick in that order, the same
                // order branches 6 and 15 use.
                return ParlayCardComponentKt.invokeParlayButton((ButtonWithAction) this.$data, (String) this.$title, (ParlayOddsViewData) this.$popularTag, (Modifier) this.$tileModifier, (Function1) this.$onClick, this.$$changed, this.$$default, composer, flags);
            }
            case 5: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Two CardLayout values come from $title and $popularTag; swapping them at
                // construction would still pass the casts but change which parameter each one
                // reaches.
                return ParlayCardComponentKt.invokeParlayCardComponent((ParlayItemViewData) this.$data, (CardLayout) this.$title, (Function1) this.$onClick, (Modifier) this.$tileModifier, (CardLayout) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 6: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return BetInfoKt.renderBetInfo((TextGroupViewData) this.$data, (MyBetsOddsViewData) this.$title, (List) this.$popularTag, (Modifier) this.$tileModifier, (Function1) this.$onClick, this.$$changed, this.$$default, composer, flags);
            }
            case 7: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Reads $data as a String and $title as a ScreenInputAction, in the order the
                // constructor with two leading Object parameters and a Function1 third stores
                // them.
                return CardsFilterSelectionContainerKt.containerColumn((String) this.$data, (ScreenInputAction) this.$title, (Function1) this.$onClick, (Modifier) this.$tileModifier, (Function2) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 8: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // $onClick holds an l value here rather than a Function0 or Function1; the
                // String-and-Function2 constructor fixes kind 8 and places each value in the slot
                // this call reads.
                return LimitFormKt.invokeLimitForm((String) this.$data, (Function2) this.$popularTag, (Modifier) this.$tileModifier, (String) this.$title, (kotlin.jvm.functions.l) this.$onClick, this.$$changed, this.$$default, composer, flags);
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // $data, $title and $popularTag are all cast to Function0, so the casts cannot
                // detect them being stored in the wrong order.
                return ChooseYourOwnOfferScreenKt.restartScreen((Modifier) this.$tileModifier, (Function0) this.$data, (Function0) this.$title, (Function0) this.$popularTag, (Function1) this.$onClick, this.$$changed, this.$$default, composer, flags);
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return VoucherCodeComponentKt.recomposeVoucherCodeComponent((Modifier) this.$tileModifier, (PromoCodeViewData) this.$data, (Function1) this.$onClick, (Function1) this.$title, (Function0) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 11: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Reads the slots in the all-Object constructor's order, tileModifier, data,
                // title, onClick, popularTag, as branches 21 and 22 also do.
                return SelectionListItemComponentKt.restartSelectionListItemComponentV2((Modifier) this.$tileModifier, (TextItemViewData) this.$data, (TextItemViewData) this.$title, (Function0) this.$onClick, (String) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 12: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // $data holds a Pair and $title an i0 value; the constructor taking a Modifier, a
                // Function2 and a Pair fixes kind 12.
                return CommonSwipeToDeleteKt.blendedBackgroundDismissEntry((Modifier) this.$tileModifier, (Function2) this.$popularTag, (Pair) this.$data, (i0) this.$title, (Function0) this.$onClick, this.$$changed, this.$$default, composer, flags);
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // $data holds the scope object passed as the first argument, and $popularTag is
                // kept boxed as a Boolean.
                return TopBarStartContentScope.invokeBack((TopBarStartContentScope) this.$data, (Function0) this.$title, (Modifier) this.$tileModifier, (z) this.$onClick, (Boolean) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 14: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // $popularTag is cast to Integer, so a Long or other number type stored there
                // throws ClassCastException.
                return CommonDataVizKt.invokeCommonDataViz((Modifier) this.$tileModifier, (String) this.$data, (String) this.$title, (Integer) this.$popularTag, (Function1) this.$onClick, this.$$changed, this.$$default, composer, flags);
            }
            case 15: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return RowComponentKt.recomposeCreateComponentFromBaseViewData((Modifier) this.$tileModifier, (BaseViewData) this.$data, (J) this.$title, (i1) this.$popularTag, (Function1) this.$onClick, this.$$changed, this.$$default, composer, flags);
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Branches 16 and 17 read the same slot order and differ in whether $data is the
                // whole markets view data or one display item.
                return MarqueeMarketsKt.renderMarqueeMarkets((MarqueeMarketsViewData) this.$data, (Function1) this.$onClick, (Function1) this.$title, (Modifier) this.$tileModifier, (Function1) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return MarqueeMarketsKt.renderMarqueeMarket((MarqueeMarketDisplayItemViewData) this.$data, (Function1) this.$onClick, (Function1) this.$title, (Modifier) this.$tileModifier, (Function1) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 18: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Unlike 16 and 17, $tileModifier comes third and $title fourth here.
                return MarqueeSetBasedComponentKt.renderMarqueeSetBased((MarqueeEventViewData.MarqueeSetBasedEventViewData) this.$data, (Function1) this.$onClick, (Modifier) this.$tileModifier, (Function1) this.$title, (Function1) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 19: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // Reads $tileModifier second, the order the Object-then-Modifier constructor
                // stores.
                return MarqueeTotalScoreBasedComponentKt.invokeTotalScoreBasedComponent((MarqueeEventViewData.MarqueeTotalScoreBasedEventViewData) this.$data, (Modifier) this.$tileModifier, (Function1) this.$onClick, (Function1) this.$title, (Function1) this.$popularTag, this.$$changed, this.$$default, composer, flags);
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passes $$changed unchanged between the modifier and the CoroutineLaunchAction,
                // and sends $$default with its lowest bit set through d.f0 as the last argument.
                AcquisitionOfferScreens.PromoBanner((String) this.$data, (String) this.$title, (String) this.$onClick, (Modifier) this.$tileModifier, this.$$changed, (CoroutineLaunchAction) this.$popularTag, composer, androidx.compose.runtime.d.f0(this.$$default | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // $tileModifier holds PromotionInformation and $onClick a List here; $$changed
                // gets its lowest bit set before d.f0, so 4 becomes 5, and $$default is passed
                // last as is.
                ToasterComponents.PromotionToaster((PromotionInformation) this.$tileModifier, (BetslipContentLambda) this.$data, (Function0) this.$title, (List) this.$onClick, (Function0) this.$popularTag, composer, androidx.compose.runtime.d.f0(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                lib.android.paypal.com.magnessdk.filesystem.a.ClickableLinkText((Modifier) this.$tileModifier, (String) this.$data, (String) this.$title, (Function0) this.$onClick, (G0) this.$popularTag, composer, androidx.compose.runtime.d.f0(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reached by kind 23 and any value outside 0 to 22, so an unexpected kind still
                // runs this call with whatever the slots hold.
                DepositMethodItemKt.DepositMethodItem((Modifier) this.$tileModifier, (DepositItemViewData) this.$data, (Function1) this.$onClick, (Function1) this.$title, (androidx.compose.ui.unit.e) this.$popularTag, composer, androidx.compose.runtime.d.f0(this.$$changed | 1), this.$$default);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores its five values as tileModifier, data, title, popularTag and onClick; branches 0 and
     * 14 take values of these types in those slots, and kind comes from the caller.
     */
    public MultiComponentLambda(Modifier modifier, Object obj, Object obj2, Object obj3, Function1 function1, int changed, int $default$iv, int kind) {
        this.kind = kind;
        this.$tileModifier = modifier;
        this.$data = obj;
        this.$title = obj2;
        this.$popularTag = obj3;
        this.$onClick = function1;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Puts the two Function1 values in onClick and then title, the slots branch 10 and the default
     * branch read as their two Function1 arguments.
     */
    public MultiComponentLambda(Modifier modifier, Object obj, Function1 function1, Function1 function12, Object obj2, int changed, int $default$iv, int kind) {
        this.kind = kind;
        this.$tileModifier = modifier;
        this.$data = obj;
        this.$onClick = function1;
        this.$title = function12;
        this.$popularTag = obj2;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Fixes kind 12; the Function2 goes to $popularTag and the Pair to $data, matching branch 12's
     * casts.
     */
    public MultiComponentLambda(Modifier modifier, Function2 function2, Pair pair, i0 i0Value, Function0 function0, int changed, int $default$iv) {
        this.kind = 12;
        this.$tileModifier = modifier;
        this.$popularTag = function2;
        this.$data = pair;
        this.$title = i0Value;
        this.$onClick = function0;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Fixes kind 1 and is the only constructor whose first parameter is the vector value branch 1
     * reads from $popularTag.
     */
    public MultiComponentLambda(androidx.compose.ui.graphics.vector.g vector, CasinoTileContainerViewData casinoTileContainerViewData, Function1 function1, Event.CasinoGameTileTapped casinoGameTileTapped, Modifier modifier, int changed, int $default$iv) {
        this.kind = 1;
        this.$popularTag = vector;
        this.$data = casinoTileContainerViewData;
        this.$onClick = function1;
        this.$title = casinoGameTileTapped;
        this.$tileModifier = modifier;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Fills data, title, popularTag, tileModifier and onClick in parameter order, the order branch
     * 15 reads them.
     */
    public MultiComponentLambda(BaseViewData baseViewData, Object obj, Object obj2, Modifier modifier, Function1 function1, int changed, int $default$iv, int kind) {
        this.kind = kind;
        this.$data = baseViewData;
        this.$title = obj;
        this.$popularTag = obj2;
        this.$tileModifier = modifier;
        this.$onClick = function1;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Stores the second parameter in $onClick and the fourth in $title, the slot order branch 2
     * reads.
     */
    public MultiComponentLambda(StringifiedEquality stringifiedEquality, Function1 function1, Modifier modifier, Object obj, Function1 function12, int changed, int $default$iv, int kind) {
        this.kind = kind;
        this.$data = stringifiedEquality;
        this.$onClick = function1;
        this.$tileModifier = modifier;
        this.$title = obj;
        this.$popularTag = function12;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Fixes kind 13; the z value goes to $onClick and the Boolean to $popularTag.
     */
    public MultiComponentLambda(TopBarStartContentScope topBarStartContentScope, Function0 function0, Modifier modifier, z zValue, Boolean bool, int changed, int $default$iv) {
        this.kind = 13;
        this.$data = topBarStartContentScope;
        this.$title = function0;
        this.$tileModifier = modifier;
        this.$onClick = zValue;
        this.$popularTag = bool;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Puts the Modifier in the second slot read by branches 3 and 19 and the two Function1 values
     * in onClick and then title.
     */
    public MultiComponentLambda(Object obj, Modifier modifier, Function1 function1, Function1 function12, Object obj2, int changed, int $default$iv, int kind) {
        this.kind = kind;
        this.$data = obj;
        this.$tileModifier = modifier;
        this.$onClick = function1;
        this.$title = function12;
        this.$popularTag = obj2;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Accepts any values, so no type is checked until invoke; parameters go to tileModifier, data,
     * title, onClick and popularTag, the order branches 11, 21 and 22 read.
     */
    public MultiComponentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int changed, int $default$iv, int kind) {
        this.kind = kind;
        this.$tileModifier = obj;
        this.$data = obj2;
        this.$title = obj3;
        this.$onClick = obj4;
        this.$popularTag = obj5;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Places parameters in data, title, onClick, tileModifier and popularTag, the order branches 5
     * and 7 read them.
     */
    public MultiComponentLambda(Object obj, Object obj2, Function1 function1, Modifier modifier, Object obj3, int changed, int $default$iv, int kind) {
        this.kind = kind;
        this.$data = obj;
        this.$title = obj2;
        this.$onClick = function1;
        this.$tileModifier = modifier;
        this.$popularTag = obj3;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * The three Function1 parameters go to onClick, title and popularTag, with the Modifier
     * fourth, matching the order branches 16 and 17 read them.
     */
    public MultiComponentLambda(Object obj, Function1 function1, Function1 function12, Modifier modifier, Function1 function13, int changed, int $default$iv, int kind) {
        this.kind = kind;
        this.$data = obj;
        this.$onClick = function1;
        this.$title = function12;
        this.$tileModifier = modifier;
        this.$popularTag = function13;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }

    /**
     * Fixes kind 20; changed comes fifth, before the CoroutineLaunchAction, and the three Strings
     * fill $data, $title and $onClick in that order.
     */
    public MultiComponentLambda(String str, String str2, String str3, Modifier modifier, int changed, CoroutineLaunchAction coroutineLaunchAction, int $default$iv) {
        this.kind = 20;
        this.$data = str;
        this.$title = str2;
        this.$onClick = str3;
        this.$tileModifier = modifier;
        this.$$changed = changed;
        this.$popularTag = coroutineLaunchAction;
        this.$$default = $default$iv;
    }

    /**
     * Fixes kind 8; the l value is stored in $onClick, which branch 8 casts back to that type.
     */
    public MultiComponentLambda(String str, Function2 function2, Modifier modifier, String str2, kotlin.jvm.functions.l function, int changed, int $default$iv) {
        this.kind = 8;
        this.$data = str;
        this.$popularTag = function2;
        this.$tileModifier = modifier;
        this.$title = str2;
        this.$onClick = function;
        this.$$changed = changed;
        this.$$default = $default$iv;
    }
}
