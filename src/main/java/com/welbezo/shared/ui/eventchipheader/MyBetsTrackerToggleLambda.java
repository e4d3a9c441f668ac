/*
 * Turns a toggle callback and the current MyBetsTrackerToggleState into a no-argument Kotlin
 * function. Variant 0 forwards both to invokeTrackerToggleAction$lambda$4, and any other variant
 * forwards them to invokeToggleAction$lambda$41$lambda$40; the chosen helper's result is returned.
 */
package com.welbezo.shared.ui.eventchipheader;

import com.welbezo.shared.cards.models.MyBetsTrackerToggleState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MyBetsTrackerToggleLambda implements Function0 {
    // Selects which toggle action this lambda forwards to
    public final int variant;
    public final Function1 onToggle;
    public final MyBetsTrackerToggleState toggleState;

    /**
     * The variant is stored as given and no value is rejected, so anything other than 0 selects
     * the second helper.
     */
    public MyBetsTrackerToggleLambda(Function1 onToggle, MyBetsTrackerToggleState toggleState, int variant) {
        this.variant = variant;
        this.onToggle = onToggle;
        this.toggleState = toggleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HeroEventChipHeaderKt.invokeTrackerToggleAction$lambda$4(this.onToggle, this.toggleState);
            default:
                return HeroEventChipHeaderKt.invokeToggleAction$lambda$41$lambda$40(this.onToggle, this.toggleState);
        }
    }
}
