/*
 * Defers rendering of three bet-leg related composables: a bet leg row, a cards tab bar live
 * button and a live button pill. Each constructor stores its arguments into shared untyped fields
 * and fixes mode. invoke casts those fields back to the types that constructor accepted, then
 * forwards them with the caller's Composer and changed flags. Because what each field means shifts
 * with mode, the constructor used decides how every field is read.
 */
package com.welbezo.shared.components.mybets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.MyBetsLegItemViewData;
import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.tabs.CardsTabBarKt;
import com.welbezo.shared.ui.components.pills.LiveButtonPillKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetLegLambda implements Function2 {
    public final int mode;
    /**
     * legData, onClickA and label are Object because their types differ per constructor. For
     * example, legData is leg item data in mode 0, a Function0 in mode 1 and a text item in mode
     * 2.
     */
    public final Object legData;
    public final boolean isLive;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final Object onClickA;
    public final Object label;
    public final int flagsA;
    public final int flagsB;

    /**
     * Mode 0 constructor. Here label holds a second Function1 callback, not text.
     */
    public BetLegLambda(MyBetsLegItemViewData legData, boolean isLive, boolean isEnabled, Modifier modifier, Function1 onClickA, Function1 label, int flagsA, int flagsB) {
        this.mode = 0;
        this.legData = legData;
        this.isLive = isLive;
        this.isEnabled = isEnabled;
        this.modifier = modifier;
        this.onClickA = onClickA;
        this.label = label;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Mode 2 constructor. Here label holds a String and onClickA a Function0; isEnabled comes
     * after label in this parameter list, unlike the mode 0 constructor.
     */
    public BetLegLambda(TextItemViewData legData, boolean isLive, Modifier modifier, Function0 onClickA, String label, boolean isEnabled, int flagsA, int flagsB) {
        this.mode = 2;
        this.legData = legData;
        this.isLive = isLive;
        this.modifier = modifier;
        this.onClickA = onClickA;
        this.label = label;
        this.isEnabled = isEnabled;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * Mode 1 constructor. The click callback sits in legData, the text item in onClickA, and an
     * Integer in label; invoke reads them back in that same arrangement.
     */
    public BetLegLambda(Function0 legData, TextItemViewData onClickA, Modifier modifier, boolean isLive, boolean isEnabled, Integer label, int flagsA, int flagsB) {
        this.mode = 1;
        this.legData = legData;
        this.onClickA = onClickA;
        this.modifier = modifier;
        this.isLive = isLive;
        this.isEnabled = isEnabled;
        this.label = label;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Composer composer;
        // mode is final and every constructor sets it to 0, 1 or 2, so the default branch handles
        // only mode 2.
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return BetLegComponentKt.invokeBetLegComponent((MyBetsLegItemViewData) this.legData, this.isLive, this.isEnabled, this.modifier, (Function1) this.onClickA, (Function1) this.label, this.flagsA, this.flagsB, composer, changed);
            case 1:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return CardsTabBarKt.cardLiveButtonContent((Function0) this.legData, (TextItemViewData) this.onClickA, this.modifier, this.isLive, this.isEnabled, (Integer) this.label, this.flagsA, this.flagsB, composer, changed);
            default:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return LiveButtonPillKt.renderLiveButtonPill((TextItemViewData) this.legData, this.isLive, this.modifier, (Function0) this.onClickA, (String) this.label, this.isEnabled, this.flagsA, this.flagsB, composer, changed);
        }
    }
}
