/*
 * Wraps a Function0 with an index and, on invoke, runs the wrapped action first in every branch
 * before the index decides the remaining work and the return value. Most indices, including any
 * outside 0 to 28, only return Unit.INSTANCE after the action. Index 16 returns the action's own
 * result instead, and index 19 also starts the global prompt flow after the action. The index is
 * fixed at construction, so one instance takes the same branch on every call.
 */
package com.welbezo.shared.tabs;

import com.welbezo.shared.postregistrationprompts.GlobalPromptListenerService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TabActionFunction implements Function0 {
    public final Function0 action;

	/**
	 * Any int is accepted for actionIndex; values that have no case of their own, negative ones
	 * included, take the default branch.
	 */
	public TabActionFunction(Function0 action, int actionIndex) {
        this.actionIndex = actionIndex;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 16 hand action to a named helper and return that helper's result unchanged.
        // Indices 17 and above run action directly and return Unit.INSTANCE.
        switch (this.actionIndex) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                // Index 16 is the only branch that passes the action's return value through to the
                // caller instead of Unit.INSTANCE.
                return this.action.invoke();
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return Unit.INSTANCE;
            case 19:
                this.action.invoke();
                // This runs only after action returns normally; if action throws, the prompt flow
                // is not started and the exception propagates to the caller.
                GlobalPromptListenerService.Companion.get().startPromptFlow();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                this.action.invoke();
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                this.action.invoke();
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }

	/**
	 * Set once by the constructor and read only by the switch in invoke.
	 */
	public final int actionIndex;
}
