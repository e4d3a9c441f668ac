/*
 * Packages the arguments of a button-list call so it can run later as a two-argument Kotlin
 * function. The constructor stores them in final fields, and invoke forwards them, with its own
 * two arguments, to one of three content functions chosen by kind. The first invoke argument is
 * cast to androidx.compose.runtime.o and the second is unboxed from Integer. A wrong type
 * therefore fails with ClassCastException, and a null second argument fails with
 * NullPointerException.
 */
package com.welbezo.shared.components.cards;

import com.welbezo.shared.filter.CardsFilterButtonListKt;
import com.welbezo.shared.ui.components.buttons.MultiButtonViewDataComponentKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ButtonListLambda implements Function2 {
    public final int kind;
    public final List items;
    public final androidx.compose.ui.s modifier;
    public final Function1 onItemSelected;
    public final int changed;
    public final int defaults;

    /**
     * Fixes kind at 2, which no case matches, so invoke always takes the default branch to
     * multiCommonButtonViewDataContent.
     */
    public ButtonListLambda(androidx.compose.ui.s modifier, List items, Function1 onItemSelected, int changed, int defaults) {
        this.kind = 2;
        this.items = items;
        this.modifier = modifier;
        this.onItemSelected = onItemSelected;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Takes items before the modifier, unlike the constructor above, so callers must match this
     * order. Kind 0 or 1 selects a specific content function, and every other value falls to the
     * default branch.
     */
    public ButtonListLambda(List items, Function1 onItemSelected, androidx.compose.ui.s modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.items = items;
        this.onItemSelected = onItemSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch(this.kind) {
            case 0: {
                return TrackerTabButtonsKt.trackerTabButtonsContent(this.items, this.modifier, this.onItemSelected, this.changed, this.defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            case 1: {
                return CardsFilterButtonListKt.cardsFilterButtonListContent(this.items, this.modifier, this.onItemSelected, this.changed, this.defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
            default: {
                return MultiButtonViewDataComponentKt.multiCommonButtonViewDataContent(this.items, this.modifier, this.onItemSelected, this.changed, this.defaults, ((androidx.compose.runtime.o)composerObject), ((int)(((Integer)flagsObject))));
            }
        }
    }
}
