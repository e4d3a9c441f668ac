/*
 * Captures a title text item, a subtitle text item, a modifier and two flag ints. On invoke it
 * renders them either as a title-and-description row with an extra button or as a wallet balance
 * header. The Composer and changed flags come from the caller at invoke time.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.commonui.components.TextItemViewData;

import kotlin.jvm.functions.Function2;

public final class TextItemCardLambda implements Function2 {
    public final int mode;
    public final TextItemViewData titleData;
    public final TextItemViewData subtitleData;
    public final Modifier modifier;
    public final int flagsA;
    public final int flagsB;

    public TextItemCardLambda(TextItemViewData titleData, TextItemViewData subtitleData, Modifier modifier, int flagsA, int flagsB, int mode) {
        this.mode = mode;
        this.titleData = titleData;
        this.subtitleData = subtitleData;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        Composer composer;
        // Mode 0 selects the title-and-description item. Every other value selects the wallet
        // balance header, which receives the same two text items.
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                // A null or non-Integer changed argument fails here with NullPointerException or
                // ClassCastException, before any rendering call runs.
                changed = (Integer) changedArg;
                return ContentCardKt.titleAndDescriptionWithAdditionalButtonItem(this.titleData, this.subtitleData, this.modifier, this.flagsA, this.flagsB, composer, changed);
            default:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return WalletBalanceCardKt.WalletBalanceHeader(this.titleData, this.subtitleData, this.modifier, this.flagsA, this.flagsB, composer, changed);
        }
    }
}
