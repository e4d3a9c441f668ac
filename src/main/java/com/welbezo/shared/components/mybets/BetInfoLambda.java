/*
 * Defers rendering of bet info with a weight and two click callbacks. It serves two data types
 * that share one untyped infoData field. Which type infoData must hold depends on mode, so the
 * data and the mode given to the constructor have to agree.
 */
package com.welbezo.shared.components.mybets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.MyBetsInfoComponent;
import com.welbezo.shared.cards.models.MyBetsInfoData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BetInfoLambda implements Function2 {
    public final int mode;
    /**
     * Declared as Object because it holds a MyBetsInfoComponent in mode 0 and a MyBetsInfoData in
     * every other mode. The cast happens only in invoke, so a mismatch shows up as
     * ClassCastException at render time, not at construction.
     */
    public final Object infoData;
    public final Modifier modifier;
    public final float weight;
    public final Function1 onClickA;
    public final Function1 onClickB;
    public final int flagsA;
    public final int flagsB;

    public BetInfoLambda(Object infoData, Modifier modifier, float weight, Function1 onClickA, Function1 onClickB, int flagsA, int flagsB, int mode) {
        this.mode = mode;
        this.infoData = infoData;
        this.modifier = modifier;
        this.weight = weight;
        this.onClickA = onClickA;
        this.onClickB = onClickB;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Composer composer;
        // Mode 0 renders through renderBetInfoComponent. Any other mode goes through
        // recomposeBetsInfoData; both receive the weight, callbacks and flags in the same order.
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return BetInfoComponentKt.renderBetInfoComponent((MyBetsInfoComponent) this.infoData, this.modifier, this.weight, this.onClickA, this.onClickB, this.flagsA, this.flagsB, composer, changed);
            default:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return BetsInfoDataKt.recomposeBetsInfoData((MyBetsInfoData) this.infoData, this.modifier, this.weight, this.onClickA, this.onClickB, this.flagsA, this.flagsB, composer, changed);
        }
    }
}
