/*
 * Captures progress bar tracker data and two flag ints so that one part of the tracker can be
 * drawn later: either the target dotted line or the current score.
 */
package com.welbezo.shared.components.mybets;

import androidx.compose.runtime.Composer;

import com.welbezo.shared.commonmarketui.model.betleg.StatTrackerViewData;

import kotlin.jvm.functions.Function2;

public final class ProgressBarTrackerLambda implements Function2 {
    public final int mode;
    public final StatTrackerViewData.ProgressBarTrackerViewData progressData;
    public final int flagsA;
    public final int flagsB;

    public ProgressBarTrackerLambda(StatTrackerViewData.ProgressBarTrackerViewData progressData, int flagsA, int flagsB, int mode) {
        this.mode = mode;
        this.progressData = progressData;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        // The casts run before the switch, so a null or wrongly typed argument fails the same way
        // in every mode.
        int changed = (Integer) changedArg;
        // Only mode 0 draws the target dotted line. All other values draw the current score, with
        // the same data and flags.
        switch (mode) {
            case 0:
                return StatTrackerListComponentKt.renderTargetDottedLine(this.progressData, this.flagsA, this.flagsB, composer, changed);
            default:
                return StatTrackerListComponentKt.renderCurrentScore(this.progressData, this.flagsA, this.flagsB, composer, changed);
        }
    }
}
