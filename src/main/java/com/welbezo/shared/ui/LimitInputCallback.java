/*
 * One-argument text callback bound to a LimitFormScope: classId 0 sends $callback, the scope and
 * the received value to LimitInputKt.handleTextChange, and any other value sends them to
 * handleValueChange.
 */
package com.welbezo.shared.ui;

import kotlin.jvm.functions.Function1;

public final class LimitInputCallback implements Function1 {
    public final int classId;
    public final Function1 $callback;
    public final LimitFormScope $this_renderNotesInput;

    public LimitInputCallback(Function1 callback, LimitFormScope scope, int i) {
        classId = i;
        $callback = callback;
        $this_renderNotesInput = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (classId) {
            case 0:
                // A non-String argument throws ClassCastException here; a null argument passes the
                // cast.
                return LimitInputKt.handleTextChange($callback, $this_renderNotesInput, (String) obj);
            default:
                return LimitInputKt.handleValueChange($callback, $this_renderNotesInput, (String) obj);
        }
    }
}
