/*
 * Runs one of three no-argument actions on a single stored target. The target's type depends on
 * the variant: a Function0 for 0 and 1, and screen display content for any other value.
 */
package com.welbezo.shared.screens;

import com.welbezo.shared.cards.models.CardScreenDisplayContent;

import kotlin.jvm.functions.Function0;

public final class ParlayEditorAction2 implements Function0 {
    public final int variant;
    /**
     * Typed Object so one field can serve both kinds of target. invoke casts it per branch, so a
     * target of the wrong kind throws ClassCastException.
     */
    public final Object target;

    public ParlayEditorAction2(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return LeagueScreenKt$LeagueScreen$3$1$1$2$2.invokeAction((Function0) this.target);
            case 1:
                return PlayerPageScreenKt$PlayerPageScreen$4$1$1.invokeAction((Function0) this.target);
            default:
                return ParlayEditorScreenKt.touchHeaderContent((CardScreenDisplayContent) this.target);
        }
    }
}
