/*
 * An action that either submits or moves focus, picked by $$changed. Variant 0 calls onSubmit when
 * the callback is non-null and o.a(7, 7) holds; otherwise it calls f(1) on the focus object, which
 * is cast to focus.t. Variant 1 calls j.a on the focus object and then calls onSubmit.
 */
package com.welbezo.sportsbook.android.auth.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusMoveAction implements Function0 {
    // Selects which action invoke performs.
    public final int $$changed;
    public final androidx.compose.ui.focus.j $this_with;
    public final Function0<Unit> $onSubmit;

    public FocusMoveAction(androidx.compose.ui.focus.j focusManager, Function0<Unit> onSubmit) {
        this.$$changed = 1;
        this.$this_with = focusManager;
        this.$onSubmit = onSubmit;
    }

    /**
     * The callback-first order gives variant 0, where onSubmit may be null.
     */
    public FocusMoveAction(Function0<Unit> onSubmit, androidx.compose.ui.focus.j focusManager) {
        this.$$changed = 0;
        this.$onSubmit = onSubmit;
        this.$this_with = focusManager;
    }

    @Override
    public final Object invoke() {
        switch (this.$$changed) {
            case 0: {
                Function0<Unit> onSubmit;
                if (androidx.compose.ui.text.input.o.a(7, 7) && (onSubmit = this.$onSubmit) != null) {
                    onSubmit.invoke();
                } else {
                    ((androidx.compose.ui.focus.t) this.$this_with).f(1);
                }
                break;
            }
            default:
                // Runs before onSubmit. onSubmit is dereferenced without a null check, so variant
                // 1 needs a non-null callback.
                androidx.compose.ui.focus.j.a(this.$this_with);
                this.$onSubmit.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
