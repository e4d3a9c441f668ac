/*
 * Holds the arguments of a card screen composable so it can be called later with a Composer and an
 * int, forwarding them to the parlay editor screen or the switcher screen. One constructor serves
 * both targets and takes the variant as its last argument, so the caller chooses the destination.
 * Both branches of invoke pass the same fields in the same order, so the two screen functions
 * share one parameter list.
 */
package com.welbezo.shared.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.cards.models.CardScreenDisplayContent;
import com.welbezo.shared.cards.models.CardTopBarDisplay;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParlayOrSwitcherComposable implements Function2 {
    /**
     * 0 routes to updateParlayEditorScreen; every other value routes to recomposeSwitcherScreen.
     */
    public final int variant;
    public final CardScreenDisplayContent content;
    public final boolean firstFlag;
    public final Modifier modifier;
    public final LazyListState listState;
    public final CardTopBarDisplay topBarDisplay;
    public final Function2 slotContent;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function0 action;
    public final boolean secondFlag;
    public final Function1 thirdCallback;
    /**
     * Passed through unchanged. The int given to invoke is forwarded separately, after the
     * Composer.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ParlayOrSwitcherComposable(CardScreenDisplayContent cardScreenDisplayContent, boolean firstFlag, Modifier modifier, LazyListState lazyListState, CardTopBarDisplay cardTopBarDisplay, Function2 slotContent, Function1 firstCallback, Function1 secondCallback, Function0 action, boolean secondFlag, Function1 thirdCallback, int changed, int changed1, int defaults, int variant) {
        this.variant = variant;
        this.content = cardScreenDisplayContent;
        this.firstFlag = firstFlag;
        this.modifier = modifier;
        this.listState = lazyListState;
        this.topBarDisplay = cardTopBarDisplay;
        this.slotContent = slotContent;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.action = action;
        this.secondFlag = secondFlag;
        this.thirdCallback = thirdCallback;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, since both are cast, and obj2
        // unboxed, before either screen function runs.
        switch (this.variant) {
            case 0:
                return ParlayEditorScreenKt.updateParlayEditorScreen(this.content, this.firstFlag, this.modifier, this.listState, this.topBarDisplay, this.slotContent, this.firstCallback, this.secondCallback, this.action, this.secondFlag, this.thirdCallback, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return SwitcherScreenKt.recomposeSwitcherScreen(this.content, this.firstFlag, this.modifier, this.listState, this.topBarDisplay, this.slotContent, this.firstCallback, this.secondCallback, this.action, this.secondFlag, this.thirdCallback, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
