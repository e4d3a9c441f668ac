/*
 * Wraps a GuideStepTitle for the stored step as content of
 * WheelSpinGuideContents.ProvideLayoutDirection, passing the stored layoutDirection value through
 * with it.
 */
package com.welbezo.sportsbook.android.casino.f2p.wheelspin.ui;

import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinSettingsViewData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Wraps a guide step's title with the given layout value. */
public final class GuideStepScaffold implements Function2 {
    public final androidx.compose.ui.unit.k layoutDirection;
    public final WheelSpinSettingsViewData.WheelSpinGuideContent.Step step;

    public GuideStepScaffold(androidx.compose.ui.unit.k layoutDirection, WheelSpinSettingsViewData.WheelSpinGuideContent.Step step) {
        this.layoutDirection = layoutDirection;
        this.step = step;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.o composer = (androidx.compose.runtime.o) composerArg;
        androidx.compose.runtime.s composerImpl;
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.s) composer).D()) {
            composerImpl.Q();
        } else {
            // On every run that is not passed over, the title lambda is rebuilt through
            // androidx.compose.runtime.internal.j.d with the fixed key 751663287 and the composer;
            // the same low-bit check as in GuideStepTitle guards this branch.
            androidx.compose.runtime.internal.i title = androidx.compose.runtime.internal.j.d(751663287, new GuideStepTitle(step), composer);
            WheelSpinGuideContents.ProvideLayoutDirection(layoutDirection, title, composer, 48);
        }
        return Unit.a;
    }
}
