/*
 * Draws a guide step's title by passing step.getTitle() to WheelSpinGuideContents.StepTitle;
 * GuideStepScaffold builds it as the content for ProvideLayoutDirection.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Shows the title of a guide step
public final class GuideStepTitle implements Function2 {
    public final WheelSpinSettingsViewData.WheelSpinGuideContent.Step step;

    public GuideStepTitle(WheelSpinSettingsViewData.WheelSpinGuideContent.Step step) {
        this.step = step;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        androidx.compose.runtime.s composerImpl;
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.s) composer).D()) {
            composerImpl.Q();
        } else {
            // StepTitle gets null as its first argument and 0 as its changed value, whatever
            // changedArg held.
            WheelSpinGuideContents.StepTitle(null, step.getTitle(), composer, 0);
        }
        return Unit.a;
    }
}
