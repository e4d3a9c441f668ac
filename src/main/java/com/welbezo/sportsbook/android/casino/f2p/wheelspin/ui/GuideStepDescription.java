/*
 * Renders one guide step's description by handing step.getDescription() to
 * WheelSpinGuideContents.StepDescription, unless the composer check below lets the call be passed
 * over.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows the description of a guide step
public final class GuideStepDescription implements Function2 {
    public final WheelSpinSettingsViewData.WheelSpinGuideContent.Step step;

    public GuideStepDescription(WheelSpinSettingsViewData.WheelSpinGuideContent.Step step) {
        this.step = step;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        androidx.compose.runtime.s composerImpl;
        // When the low two bits of changedArg equal 2 and the composer's D() returns true, Q()
        // runs and no description is emitted; for example, changedArg 6 gives 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.s) composer).D()) {
            composerImpl.Q();
        } else {
            androidx.compose.ui.p modifier = androidx.compose.ui.p.a;
            WheelSpinGuideContents.StepDescription(this.step.getDescription(), modifier, composer, 0, 6);
        }
        return Unit.a;
    }
}
