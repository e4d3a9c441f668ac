/*
 * A zero-argument action built around one captured j object. Depending on kind, it calls the
 * clearFocus helper, calls j.a on the object, or casts it to t and calls b(true). The last two
 * paths return Unit.
 */
package com.welbezo.shared.search;

import androidx.compose.ui.focus.j;
import androidx.compose.ui.focus.t;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFocusClearAction implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final j focusManager;

    public SearchFocusClearAction(j focusManager, int kind) {
        this.kind = kind;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 and 5, and every value outside 0–5, share the j.a path. Kinds 2, 3 and 4 share
        // the t path, so those cases behave identically.
        switch (this.kind) {
            case 0:
                return CardsTopBarSearchBarKt.clearFocus(this.focusManager);
            case 1:
                j.a(this.focusManager);
                return Unit.INSTANCE;
            case 2:
                ((t) this.focusManager).b(true);
                return Unit.INSTANCE;
            case 3:
                ((t) this.focusManager).b(true);
                return Unit.INSTANCE;
            case 4:
                ((t) this.focusManager).b(true);
                return Unit.INSTANCE;
            case 5:
                j.a(this.focusManager);
                return Unit.INSTANCE;
            default:
                j.a(this.focusManager);
                return Unit.INSTANCE;
        }
    }
}
