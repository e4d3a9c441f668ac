/*
 * Adapts an ActionScreenInteractor and a content function into a two-argument Kotlin function that
 * picks one of two targets by variant. Variant 0 passes the stored flags and the incoming int to
 * reapplyInteractorEvent and returns its result. Any other variant sets the low bit of the stored
 * flags, passes that through d.f0, calls u.N and returns Unit.
 */
package com.welbezo.shared.ui.components.viewstate;

import androidx.compose.runtime.d;
import androidx.compose.runtime.o;
import androidx.work.impl.u;

import com.welbezo.shared.core.ActionScreenInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionScreenLambda implements Function2 {
    // Selects which composable this lambda forwards to
    public final int variant;
    public final ActionScreenInteractor interactor;
    public final int changedFlags;
    public final Function2 content;

    public ActionScreenLambda(ActionScreenInteractor interactor, Function2 content, int changedFlags, int variant) {
        this.variant = variant;
        this.interactor = interactor;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        ActionScreenInteractor interactor = this.interactor;
        Function2 content = this.content;
        int flags = this.changedFlags;
        o composer = (o) composerArg;
        // This is unboxed before the switch, so a null second argument throws NullPointerException
        // even on the default path, which never reads changed.
        int changed = ((Integer) changedArg).intValue();
        switch (this.variant) {
            case 0:
                return InteractorHelpersKt.reapplyInteractorEvent(interactor, content, flags, composer, changed);
            default:
                // The low bit is forced on before the call, so stored flags 6 become 7 and 7 stays
                // 7.
                int updatedFlags = d.f0(flags | 1);
                u.N(interactor, content, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
