/*
 * Wraps two no-argument calls on the held graph client provider as Function0 values. Index 0 makes
 * invoke resolve the base URL, and any other index returns the session-token parameters.
 */
package com.welbezo.shared.probo.graph;

import kotlin.jvm.functions.Function0;

public final class ProboGraphClientSupplier implements Function0 {
    public final int index;
    public final FanaticsProboProxyGraphClientProvider provider;

    public ProboGraphClientSupplier(FanaticsProboProxyGraphClientProvider fanaticsProboProxyGraphClientProvider, int i) {
        this.index = i;
        this.provider = fanaticsProboProxyGraphClientProvider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return FanaticsProboProxyGraphClientProvider.resolveBaseUrl(this.provider);
            default:
                return FanaticsProboProxyGraphClientProvider.sessionTokenParams(this.provider);
        }
    }
}
