/*
 * Holds the arguments for one of two header calls and replays them when invoked with a Compose
 * Composer and an int flags value. The constructor chosen fixes kind: the TextItemViewData-first
 * constructor selects the game container title call, and the String-first one selects the switcher
 * title call. Both calls receive the same five captured values in the same order, then the
 * Composer and flags, and the callee's result is returned unchanged.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.commonui.components.TextItemViewData;
import com.welbezo.shared.header.SwitcherHeaderComponentKt;

import kotlin.jvm.functions.Function2;

public final class GameOrSwitcherHeaderLambda implements Function2 {
    /**
     * Only 0 reaches the first branch; 1, or any other value, falls to the default branch.
     */
    public final int kind;
    public final int $changed$iv;
    public final int $default$iv;
    public final Modifier $modifier$iv;
    public final TextItemViewData $textItemViewData$iv;
    public final String $tag;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 must be a non-null Integer; anything else fails here with a cast or
                // unboxing exception before the callee runs.
                int flags = ((Integer) obj2).intValue();
                return GameComponentsHelperKt.simpleContainerTitleAction(this.$textItemViewData$iv, this.$tag, this.$modifier$iv, this.$changed$iv, this.$default$iv, composer, flags);
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                return SwitcherHeaderComponentKt.restartTitleComponent(this.$textItemViewData$iv, this.$tag, this.$modifier$iv, this.$changed$iv, this.$default$iv, composer, flags);
            }
        }
    }

    public GameOrSwitcherHeaderLambda(TextItemViewData textItemViewData$iv, String tag$iv, Modifier modifier$iv, int changed$iv, int $default$iv) {
        this.kind = 0;
        this.$textItemViewData$iv = textItemViewData$iv;
        this.$tag = tag$iv;
        this.$modifier$iv = modifier$iv;
        this.$changed$iv = changed$iv;
        this.$default$iv = $default$iv;
    }

    /**
     * Differs from the other constructor only in the order of its first two parameters, which is
     * what lets a caller pick kind 1 by argument types.
     */
    public GameOrSwitcherHeaderLambda(String tag$iv, TextItemViewData textItemViewData$iv, Modifier modifier$iv, int changed$iv, int $default$iv) {
        this.kind = 1;
        this.$tag = tag$iv;
        this.$textItemViewData$iv = textItemViewData$iv;
        this.$modifier$iv = modifier$iv;
        this.$changed$iv = changed$iv;
        this.$default$iv = $default$iv;
    }
}
