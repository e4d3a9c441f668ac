/*
 * Wraps a given KoinApplication so that code expecting a KoinComponent resolves its dependencies
 * from that application instead of the default context.
 */
package com.welbezo.sportsbook.android.initializer;

import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.component.KoinComponent;

public final class KoinComponentHolder implements KoinComponent {
    public final KoinApplication koin;

    public KoinComponentHolder(KoinApplication koinApplication) {
        this.koin = koinApplication;
    }

    @Override // org.koin.core.component.KoinComponent
    public final Koin getKoin() {
        return this.koin.getKoin();
    }
}
