/*
 * Re-invokes PromptsScreenKt.PromptsScreen with the stored nav controller and the stored flags
 * with bit 0 set, run through d.f0. Case 0 and the default branch make the identical call, so kind
 * has no effect on the result.
 */
package com.welbezo.sportsbook.android.prompts;

import androidx.compose.runtime.Composer;
import androidx.navigation.v0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PromptScreenLambda implements Function2 {
    /**
     * Any value behaves the same, since both switch branches are identical.
     */
    public final int kind;
    public final int $flags;
    public final v0 $navController;

    /**
     * Parameter order is navController, flags, kind, which differs from field order. Swapping the
     * two ints at a call site compiles but changes the flags passed on.
     */
    public PromptScreenLambda(v0 navController, int flags, int kind) {
        this.kind = kind;
        this.$navController = navController;
        this.$flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int changedFlags = androidx.compose.runtime.d.f0(this.$flags | 1);
                PromptsScreenKt.PromptsScreen(this.$navController, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer defaultComposer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int defaultChangedFlags = androidx.compose.runtime.d.f0(this.$flags | 1);
                PromptsScreenKt.PromptsScreen(this.$navController, defaultComposer, defaultChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
