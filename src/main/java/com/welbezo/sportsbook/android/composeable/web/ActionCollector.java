/*
 * Adapts a no-argument callback to a coroutine flow collector, so that each emitted value either
 * runs the callback every time or, for Boolean flows, runs it only when the value is true.
 */
package com.welbezo.sportsbook.android.composeable.web;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class ActionCollector implements FlowCollector {
    public final Function0 action;
    public final int mode;

    public ActionCollector(Function0 action, int mode) {
        super();

        this.mode = mode;
        this.action = action;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Mode 0 expects Unit emissions and always runs the action. Every other mode casts the
        // value to Boolean, so a false emission is ignored and a non-Boolean one throws
        // ClassCastException.
        switch (mode) {
            case 0: {
                Unit unit = (Unit) value;

                this.action.invoke();

                // Returning Unit directly means emit completes without suspending.
                return Unit.INSTANCE;
            }
            case 1: {
                if ((Boolean) value) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                if ((Boolean) value) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
            }
            default: {
                if ((Boolean) value) {
                    this.action.invoke();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
