/*
 * Defers rendering of a content card in one of three sizes. The card data, modifier and two flag
 * ints are captured at construction, and invoke takes the Composer and changed flags from the
 * caller. All three branches forward the same captured arguments in the same order; only the
 * target function differs.
 */
package com.welbezo.shared.components.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.core.cards.ContentCardViewData;

import kotlin.jvm.functions.Function2;

public final class ContentCardLambda implements Function2 {
    public final int mode;
    public final ContentCardViewData contentCardData;
    public final Modifier modifier;
    public final int flagsA;
    public final int flagsB;

    public ContentCardLambda(ContentCardViewData contentCardData, Modifier modifier, int flagsA, int flagsB, int mode) {
        this.mode = mode;
        this.contentCardData = contentCardData;
        this.modifier = modifier;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer;
        int changed;
        // Mode 0 renders the extra-small card and mode 1 the medium-plus card. Any other value,
        // not just 2, renders the small card.
        switch (this.mode) {
            case 0:
                composer = (Composer) composerArg;
                // The cast and unboxing happen inside each branch. A non-Integer second argument
                // therefore fails with ClassCastException whichever mode is set.
                changed = (Integer) changedArg;
                return ContentCardKt.invokeExtraSmallContentCard(this.contentCardData, this.modifier, this.flagsA, this.flagsB, composer, changed);
            case 1:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return ContentCardKt.invokeMediumPlusContentCard(this.contentCardData, this.modifier, this.flagsA, this.flagsB, composer, changed);
            default:
                composer = (Composer) composerArg;
                changed = (Integer) changedArg;
                return ContentCardKt.invokeSmallContentCard(this.contentCardData, this.modifier, this.flagsA, this.flagsB, composer, changed);
        }
    }
}
