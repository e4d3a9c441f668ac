/*
 * Serves two different renderers through one Function2: markdown text with a color and a style, or
 * a participant list with scores and a color. Each constructor fixes the selector and fills
 * primary and secondary with values of different types. invoke casts them back according to that
 * selector and passes them with the color and the changed flag.
 */
package com.welbezo.shared.ui.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.P0;

import com.welbezo.shared.ui.eventchipheader.ParticipantGroupKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class MarkdownOrParticipantLambda implements Function2 {
    // Chooses which wrapped call invoke() makes.
    public final int selector;
    /**
     * Holds the markdown String for selector 0 and the participants List for selector 1. secondary
     * holds the text style or the scores List in the same way.
     */
    public final Object primary;
    public final long color;
    public final Object secondary;
    public final int changed;

    public MarkdownOrParticipantLambda(String markdown, long color, P0 textStyle, int changed) {
        this.selector = 0;
        this.primary = markdown;
        this.color = color;
        this.secondary = textStyle;
        this.changed = changed;
    }

    public MarkdownOrParticipantLambda(List participants, List scores, long color, int changed) {
        this.selector = 1;
        this.primary = participants;
        this.secondary = scores;
        this.color = color;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // The casts hold because the fields are final and each constructor sets the selector
        // together with values of the matching types. Selector 0 always carries a String and a
        // style, and selector 1 always carries two Lists.
        switch (selector) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CommonMarkdownViewKt.invokeMarkdownView((String) primary, this.color, (P0) secondary, this.changed, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ParticipantGroupKt.recomposePenaltyComponent((List) primary, (List) secondary, this.color, this.changed, composer2, intValue2);
        }
    }
}
