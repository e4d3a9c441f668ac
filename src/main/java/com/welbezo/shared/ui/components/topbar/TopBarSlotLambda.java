/*
 * Holds four object slots and two integers. When invoked with a composer and an integer, it
 * dispatches on caseIndex to one of eleven composable calls after casting the slots to the
 * callee's types. The general constructor takes caseIndex from the caller, while the three
 * specialised constructors fix it at 8, 6 and 7 and fill the slots those cases read. The two
 * integers swap roles by case. Cases 0 to 5 pass both unchanged plus the invoke integer; cases 6,
 * 9 and the default set the low bit of intArg and pass changedFlags after it; cases 7 and 8 set
 * the low bit of changedFlags and pass intArg as an ordinary parameter.
 */
package com.welbezo.shared.ui.components.topbar;

import androidx.compose.ui.graphics.z;
import androidx.compose.ui.text.P0;
import androidx.compose.ui.window.N;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelItemViewData;
import com.welbezo.shared.commondiscoverui.discover.marqueeCard.MarqueeMarketDisplayItemViewData;
import com.welbezo.shared.commonmarketui.model.SliderBetBoxViewData;
import com.welbezo.shared.eventpreview.model.EventChipSelectionDisplay;
import com.welbezo.shared.ui.markets.SliderBetBoxComponentKt;
import com.welbezo.shared.ui.marquee.MarqueeMarketsKt;
import com.welbezo.shared.ui.marquee.MarqueeTotalScoreBasedComponentKt;
import com.welbezo.sportsbook.android.common.ui.CommonComposables;
import com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui.WheelSpinImages;
import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.TransactionHistoryComposables2;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda shared by several composables; caseIndex selects which composable is invoked again.
 */
public final class TopBarSlotLambda implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * In cases 6, 9 and the default it is ORed with 1, so a stored 2 is forwarded as 3; in cases 7
     * and 8 it goes through unchanged between other parameters.
     */
    public final int intArg;
    public final Object thirdArg;
    public final Object fourthArg;
    /**
     * Forwarded untouched as the final argument in cases 6, 9 and the default, but ORed with 1 in
     * cases 7 and 8.
     */
    public final int changedFlags;

    /**
     * The only constructor that takes caseIndex from the caller, and so the only route to cases 0
     * to 5, 9 and the default.
     */
    public TopBarSlotLambda(Object first, Object second, Object third, Object fourth, int intArg, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.fourthArg = fourth;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    /**
     * thirdArg must be an ArrayList because case 8 casts it to that class rather than to List.
     */
    public TopBarSlotLambda(androidx.compose.ui.s modifier, androidx.compose.ui.s contentModifier, int intArg, ArrayList items, Function1 onItemClick, int changedFlags) {
        this.caseIndex = 8;
        this.firstArg = modifier;
        this.secondArg = contentModifier;
        this.intArg = intArg;
        this.thirdArg = items;
        this.fourthArg = onItemClick;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores image in thirdArg and text in secondArg, matching case 6, which reads them in that
     * crossed order.
     */
    public TopBarSlotLambda(androidx.compose.ui.s modifier, WheelItemViewData.Image image, String text, androidx.compose.ui.layout.l contentScale, int intArg, int changedFlags) {
        this.caseIndex = 6;
        this.firstArg = modifier;
        this.thirdArg = image;
        this.secondArg = text;
        this.fourthArg = contentScale;
        this.intArg = intArg;
        this.changedFlags = changedFlags;
    }

    /**
     * intArg here becomes FullScreenDialog's second parameter as is, with no low-bit change.
     */
    public TopBarSlotLambda(N properties, int intArg, Function0 onDismiss, Function0 onBack, androidx.compose.runtime.internal.i content, int changedFlags) {
        this.caseIndex = 7;
        this.firstArg = properties;
        this.intArg = intArg;
        this.secondArg = onDismiss;
        this.thirdArg = onBack;
        this.fourthArg = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Cases 0 to 5 return whatever their callee returns; every later case returns
        // Unit.INSTANCE.
        switch (this.caseIndex) {
            case 0:
                // The invoke integer is unboxed from an Integer, so a null changedArg throws
                // NullPointerException in cases 0 to 5.
                return TopBarStartContentScope.invokeTitleWithSubtitle((TopBarStartContentScope) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (Function2) this.fourthArg, this.intArg, this.changedFlags, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return TopBarStartContentScope.invokeClose((TopBarStartContentScope) this.firstArg, (Function0) this.secondArg, (androidx.compose.ui.s) this.thirdArg, (Boolean) this.fourthArg, this.intArg, this.changedFlags, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 2:
                return TopBarStartContentScope.invokeTitleWithStyle((TopBarStartContentScope) this.firstArg, (String) this.secondArg, (P0) this.thirdArg, (Function2) this.fourthArg, this.intArg, this.changedFlags, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 3:
                return SliderBetBoxComponentKt.betBoxTitleUpdate((SliderBetBoxViewData) this.firstArg, (z) this.secondArg, (androidx.compose.ui.s) this.thirdArg, (androidx.compose.ui.text.style.i) this.fourthArg, this.intArg, this.changedFlags, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 4:
                return MarqueeMarketsKt.renderMarketContent((MarqueeMarketDisplayItemViewData) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, this.intArg, this.changedFlags, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 5:
                return MarqueeTotalScoreBasedComponentKt.invokeTableBetDisplay((EventChipSelectionDisplay) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, this.intArg, this.changedFlags, (androidx.compose.runtime.o) composerArg, ((Integer) changedArg).intValue());
            case 6: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int changed = androidx.compose.runtime.d.f0(this.intArg | 1);
                // The adjusted intArg and the raw changedFlags trail the composer as two separate
                // integers.
                WheelSpinImages.WheelPrizeImage((androidx.compose.ui.s) this.firstArg, (WheelItemViewData.Image) this.thirdArg, (String) this.secondArg, (androidx.compose.ui.layout.l) this.fourthArg, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                CommonComposables.FullScreenDialog((N) this.firstArg, this.intArg, (Function0) this.secondArg, (Function0) this.thirdArg, (androidx.compose.runtime.internal.i) this.fourthArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                // A List of another class stored in thirdArg through the general constructor
                // throws ClassCastException at this cast.
                okhttp3.internal.platform.d.r((androidx.compose.ui.s) this.firstArg, (androidx.compose.ui.s) this.secondArg, this.intArg, (ArrayList) this.thirdArg, (Function1) this.fourthArg, composer, androidx.compose.runtime.d.f0(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                androidx.compose.ui.s modifier = (androidx.compose.ui.s) this.firstArg;
                List list = (List) this.secondArg;
                int changed = androidx.compose.runtime.d.f0(this.intArg | 1);
                androidx.compose.runtime.internal.i content = (androidx.compose.runtime.internal.i) this.fourthArg;
                // thirdArg is the Function1 and fourthArg the content, so callers building case 9
                // through the general constructor must pass them in that slot order.
                org.slf4j.helpers.n.a(modifier, list, (Function1) this.thirdArg, content, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
            // Runs for caseIndex 10 and any other value outside 0 to 9, which only the general
            // constructor can produce.
            default: {
                androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
                int changed = androidx.compose.runtime.d.f0(this.intArg | 1);
                TransactionHistoryComposables2.TransactionHistoryContent((androidx.compose.ui.s) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, composer, changed, this.changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
