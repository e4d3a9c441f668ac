/*
 * Cleanup run when a Compose DisposableEffect leaves composition: it optionally stops the captured
 * target, then detaches the observer from the lifecycle. The observer is removed in every case.
 * stop is called only when stopInteractor is true and target is a CoreInteractor. Both branch
 * values run the same steps.
 */
package com.welbezo.sportsbook.android.viewmodels;

import com.welbezo.shared.core.CoreInteractor;

public final class InteractorDisposableEffect implements androidx.compose.runtime.DisposableEffectResult {
    public final int branch;
    public final androidx.lifecycle.Lifecycle lifecycle;
    public final androidx.lifecycle.LifecycleObserver observer;
    public final boolean stopInteractor;
    /**
     * Typed as Object; dispose checks its type before use, so any object or null is accepted.
     */
    public final Object target;

    public InteractorDisposableEffect(boolean stopInteractor, Object target, androidx.lifecycle.Lifecycle lifecycle, androidx.lifecycle.LifecycleObserver observer, final int branch) {
        this.branch = branch;
        this.stopInteractor = stopInteractor;
        this.target = target;
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (branch) {
            case 0:
                {
                    if (stopInteractor) {
                        Object obj = this.target;
                        // instanceof is false for null, so a null target or a target that is not a
                        // CoreInteractor is skipped rather than cast.
                        CoreInteractor coreInteractor = (CoreInteractor) (!(obj instanceof CoreInteractor) ? null : obj);
                        if (coreInteractor != null) {
                            coreInteractor.stop();
                        }
                    }
                    // The cast assumes observer is a LifecycleInteractorObserver. Any other type
                    // throws ClassCastException here, after stop has already run.
                    LifecycleInteractorObserver observer = (LifecycleInteractorObserver) this.observer;
                    lifecycle.removeObserver(observer);
                    return;
                }
            default:
                {
                    if (stopInteractor) {
                        Object obj = this.target;
                        CoreInteractor coreInteractor = (CoreInteractor) (!(obj instanceof CoreInteractor) ? null : obj);
                        if (coreInteractor != null) {
                            coreInteractor.stop();
                        }
                    }
                    LifecycleInteractorObserver observer = (LifecycleInteractorObserver) this.observer;
                    lifecycle.removeObserver(observer);
                    return;
                }
        }
    }
}
