/*
 * Holds the arguments of one guide step call (a modifier, the step and its changed value) and,
 * when invoked, calls back into WheelSpinGuideContents: variant 0 runs GuideStep and any other
 * value runs GuideStepBody.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Recomposition lambda for a single guide step; the variant picks which step composable runs. */
public final class GuideStepContent implements Function2 {
    public final int variant;
    public final androidx.compose.ui.s modifier;
    public final WheelSpinSettingsViewData.WheelSpinGuideContent.Step step;
    public final int changed;

    public GuideStepContent(androidx.compose.ui.s modifier, WheelSpinSettingsViewData.WheelSpinGuideContent.Step step, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.step = step;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        switch (variant) {
            case 0:
                {
                    // changedArg is never read; in both branches the stored changed value, with
                    // its lowest bit set by changed | 1, goes through
                    // androidx.compose.runtime.d.f0 first, so a stored 4 enters that call as 5.
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    WheelSpinGuideContents.GuideStep(modifier, this.step, composer, changedFlags);
                    return Unit.a;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.d.f0(changed | 1);
                    WheelSpinGuideContents.GuideStepBody(modifier, this.step, composer, changedFlags);
                    return Unit.a;
                }
        }
    }
}
