/*
 * Wraps launch gate content in a colored container: unless composition may skip, it reads the
 * current f1 value of the composition local h1.a, takes its b() color, and passes it to l.n with a
 * composable lambda built from LaunchGateSurfaceContent. All eight captured values go unchanged
 * into LaunchGateSurfaceContent; this class uses none of them itself.
 */
package com.welbezo.sportsbook.android.launchgate;

import androidx.compose.material.f1;
import androidx.compose.material.h1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.E1;
import androidx.compose.runtime.q0;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchGateTextFieldContent implements Function2 {
    public final androidx.compose.ui.focus.j focusRequester;
    public final boolean enabled;
    public final Function0 primaryAction;
    public final q0 primaryState;
    public final Function0 secondaryAction;
    public final q0 secondaryState;
    public final Function2 content;
    public final Function0 tertiaryAction;

    public LaunchGateTextFieldContent(androidx.compose.ui.focus.j focusRequester, boolean enabled, Function0 primaryAction, q0 primaryState, Function0 secondaryAction, q0 secondaryState, Function2 content, Function0 tertiaryAction) {
        this.focusRequester = focusRequester;
        this.enabled = enabled;
        this.primaryAction = primaryAction;
        this.primaryState = primaryState;
        this.secondaryAction = secondaryAction;
        this.secondaryState = secondaryState;
        this.content = content;
        this.tertiaryAction = tertiaryAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ComposerImpl composerImpl;
        // composerImpl is assigned only inside the condition, and && keeps the cast and D() from
        // running unless the low two bits of the flags equal 2, e.g. flags 2 or 6.
        if ((((Number) p2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).D()) {
            composerImpl.Q();
        } else {
            E1 local = h1.a;
            // m reads the value currently provided for h1.a at this point in the tree, so the
            // color follows whatever an enclosing provider sets.
            long color = ((f1) ((ComposerImpl) composer).m(local)).b();
            // Wraps the inner content in a surface tinted with the resolved color
            androidx.compose.material.l.n(null, null, color, 0L, null, 0.0F,
                    androidx.compose.runtime.internal.j.d(1193004869, new LaunchGateSurfaceContent(focusRequester, enabled, primaryAction, primaryState, secondaryAction, secondaryState, content, tertiaryAction), composer), composer, 1572864,
                    59);
        }
        return Unit.a;
    }
}
