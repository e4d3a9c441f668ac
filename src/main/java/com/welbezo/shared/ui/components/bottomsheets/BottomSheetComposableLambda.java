/*
 * Captures a modifier, two padding floats, a color and two flag ints, so that a Composer and an
 * int can later be passed along with them to one of two rendering functions. The constructor
 * chosen fixes the target: the float-float-long signature sets lambdaId 0 for the drag handle, and
 * the long-float-float signature sets 1 for the loading indicator. invoke casts its first argument
 * to Composer, unboxes its second as Integer, then forwards every captured field unchanged.
 */
package com.welbezo.shared.ui.components.bottomsheets;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.welbezo.shared.ui.components.miscellaneous.LoadingIndicatorsKt;

import kotlin.jvm.functions.Function2;

public final class BottomSheetComposableLambda implements Function2 {

    // Selects which composable this lambda re-invokes.
    public final int lambdaId;
    public final Modifier modifier;
    public final float startPadding;
    public final float endPadding;
    public final long color;
    public final int changedFlags;
    public final int extraFlags;

    public BottomSheetComposableLambda(Modifier modifier, float startPadding, float endPadding, long color, int changedFlags, int extraFlags) {
        this.lambdaId = 0;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.color = color;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Sets the same fields as the other constructor. Only the parameter order, with color before
     * the paddings, tells the two overloads apart, so the argument types at a call site decide
     * which target is replayed.
     */
    public BottomSheetComposableLambda(Modifier modifier, long color, float startPadding, float endPadding, int changedFlags, int extraFlags) {
        this.lambdaId = 1;
        this.modifier = modifier;
        this.color = color;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (lambdaId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return BottomSheetDragHandleKt.renderBottomSheetDragHandle(
                        this.modifier,
                        this.startPadding,
                        this.endPadding,
                        this.color,
                        this.changedFlags, this.extraFlags, composer, changed);
            }
            // Any lambdaId other than 0 lands here, and with these constructors that can only be
            // 1. A non-Integer second argument throws ClassCastException, and a null one throws
            // NullPointerException on unboxing.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                return LoadingIndicatorsKt.recomposeLoadingIndicator(
                        this.modifier,
                        this.startPadding,
                        this.endPadding,
                        this.color,
                        this.changedFlags,
                        this.extraFlags, composer, changed);
            }
        }
    }
}
