/*
 * Lets one Function1 type stand in for eleven different one-argument screen callbacks. The variant
 * fixed at construction picks which static handler each invoke call forwards to, and invoke casts
 * the argument to the type that handler takes. The instance holds no other state, so the same
 * object routes identically however often it is invoked.
 */
package com.welbezo.shared.screens;

import androidx.compose.ui.semantics.O;
import androidx.constraintlayout.compose.f0;

import com.welbezo.shared.core.cards.ScreenInputAction;

import kotlin.jvm.functions.Function1;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: 0 to 9 each have their own case, and every other value,
     * including negatives, falls to the switcher toggle handler.
     */
    public final int variant;

    public ActionDispatcher(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast per branch, so a value of the wrong kind throws ClassCastException
        // before any handler runs. For example, a String passed to variant 6, which expects a
        // Boolean, fails this way.
        switch (this.variant) {
            case 0:
                return ParlayEditorScreenKt$ParlayEditorScreen$4$3.handleText((String) obj);
            case 1:
                return StatsScreenKt$StatsScreen$3$3.handleText((String) obj);
            case 2:
                return SwitcherScreenKt$SwitcherScreen$3$1$3.handleInputAction((ScreenInputAction) obj);
            case 3:
                return SwitcherScreenKt$SwitcherScreen$3$1$3$2.handleText((String) obj);
            case 4:
                return DocsContentScreenKt.applyDocsCloseButtonSemantics((O) obj);
            case 5:
                return LeagueScreen_androidKt.configureConstraints((f0) obj);
            case 6:
                return ParlayEditorScreenKt.onFullListEnabledChanged((Boolean) obj);
            case 7:
                return PlayerPageScreen_androidKt.configureConstraints((f0) obj);
            case 8:
                return StatsScreenKt.onToggleChanged((Boolean) obj);
            case 9:
                return SwitcherScreenKt.handleInputAction((ScreenInputAction) obj);
            default:
                return SwitcherScreenKt.onToggleChanged((Boolean) obj);
        }
    }
}
