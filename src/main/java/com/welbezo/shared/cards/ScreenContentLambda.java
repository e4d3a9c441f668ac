/*
 * Restarts one of two composables that take a pair of strings, choosing by kind. Kind 0 forwards
 * the stored flags and the incoming integer to a helper and returns its result, while every other
 * kind derives flags itself and returns Unit.INSTANCE.
 */
package com.welbezo.shared.cards;

import androidx.compose.runtime.Composer;

import com.welbezo.sportsbook.android.betplaced.BetPlacedScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    public final String text;
    public final String secondaryText;
    public final int changedFlags;

    public ScreenContentLambda(String text, String secondaryText, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.secondaryText = secondaryText;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        // Casting null to Integer succeeds, so a null second argument only throws once a branch
        // unboxes it or calls intValue.
        Integer changed = (Integer) changedObj;
        switch (kind) {
            case 0: {
                int changedValue = changed;
                return WheelSpinIneligibleGameTileOverlayKt.invokeTimerBox(this.text, this.secondaryText, this.changedFlags, composer, changedValue);
            }
            default: {
                changed.intValue();
                // The default branch ignores the incoming integer and sets the lowest bit of
                // changedFlags, so 2 becomes 3, before passing it through d.f0.
                int updatedChangedFlags = androidx.compose.runtime.d.f0(this.changedFlags | 1);
                BetPlacedScreenKt.BetPlacedLabelValueRow(this.text, this.secondaryText, composer, updatedChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
