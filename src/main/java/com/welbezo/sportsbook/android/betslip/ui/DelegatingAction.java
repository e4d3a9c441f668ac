/*
 * A Function0 that wraps another Function0, calls it once per invoke, then returns Unit. openId
 * selects one of thirty branches, cases 0 to 28 plus default, but every branch does the same
 * thing, so the id never changes behaviour. A negative id or one above 28 lands in default and
 * acts the same way. Because the delegate's own result is dropped, a caller that needs that value
 * must call the delegate directly.
 */
package com.welbezo.sportsbook.android.betslip.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {

    /**
     * Stored and switched on, but no branch differs from another, so two instances that differ
     * only in id act the same.
     */
    public final int openId;
    /**
     * Called synchronously inside invoke, so any exception it throws propagates straight out to
     * the caller, and Unit is not returned in that case.
     */
    public final Function0 delegate;

    public DelegatingAction(Function0 delegate, int openId) {
        this.openId = openId;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke() {
        switch (this.openId) {
            case 0: {
                // The delegate's return value is dropped, and Unit.INSTANCE is returned instead. A null
                // delegate throws here, not at construction.
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
            // Ids below 0 or above 28 arrive here and get the same single delegate call as the
            // numbered cases.
            default: {
                delegate.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
