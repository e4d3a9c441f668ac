/*
 * Holds a content function and two flag ints, and when invoked with a Composer and an Integer
 * hands them to one of two slot renderers chosen by the caller-supplied lambdaId. Id 0 treats
 * content as a three-argument function for the custom sheet, and every other id treats it as a
 * two-argument function for the top-bar up-button layout.
 */
package com.welbezo.shared.ui.components.bottomsheets;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.ui.components.topbar.TopBarStartContentScopeKt;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class BottomSheetSlotLambda implements Function2 {

    // Selects which composable this lambda re-invokes.
    public final int lambdaId;
    public final Function content;
    public final int changedFlags;
    public final int extraFlags;

    public BottomSheetSlotLambda(Function content, int changedFlags, int extraFlags, int lambdaId) {
        this.lambdaId = lambdaId;
        this.content = content;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        int lambdaId = this.lambdaId;
        Composer composer1 = (Composer) composer;
        int changed = (Integer) i;
        switch (lambdaId) {
            case 0:
                // Nothing checks the type of content at construction, so content of the wrong
                // arity fails here with ClassCastException rather than when the object is built.
                return CustomContentBottomSheetKt.showCustomSheet((Function3) this.content, changedFlags, extraFlags, composer1,
                        changed);
            default:
                return TopBarStartContentScopeKt.invokeTopBarUpButtonLayout(
                        (Function2) this.content,
                        changedFlags, extraFlags, composer1,
                        changed);
        }
    }
}
