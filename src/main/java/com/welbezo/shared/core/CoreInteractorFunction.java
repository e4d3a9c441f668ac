/*
 * Packages a CoreInteractor with a selector so that a later invoke call builds either its core
 * scope or its background scope; the constructor only stores both fields.
 */
package com.welbezo.shared.core;

import kotlin.jvm.functions.Function0;

// Runs one of the CoreInteractor lambda bodies, chosen by selector.
public final class CoreInteractorFunction implements Function0 {
    public final int selector;
    public final CoreInteractor interactor;

    public CoreInteractorFunction(CoreInteractor coreInteractor, int i) {
        this.selector = i;
        this.interactor = coreInteractor;
    }

    @Override
    public final Object invoke() {
        // Only selector 0 gives the core scope; every other value, negatives included, falls
        // through to the background scope.
        switch (selector) {
            case 0:
                return CoreInteractor.createCoreScope(this.interactor);
            default:
                return CoreInteractor.createBackgroundScope(this.interactor);
        }
    }
}
