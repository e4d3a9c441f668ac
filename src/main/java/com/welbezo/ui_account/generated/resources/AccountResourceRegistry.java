/*
 * Exposes two lazily computed resources, iconResource and labelResource, each backed by a
 * DrawableResourceProvider built with a fixed number.
 */
package com.welbezo.ui_account.generated.resources;

import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.DrawableResourceProvider;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class AccountResourceRegistry {
    /**
     * Kotlin's default lazy is synchronized, so the provider runs at most once, on the first value
     * access, and later reads return the cached result.
     */
    public static final Lazy iconResource;
    public static final Lazy labelResource;

    static {
        LazyKt.lazy(new DrawableResourceProvider(7));
        LazyKt.lazy(new DrawableResourceProvider(8));
        LazyKt.lazy(new DrawableResourceProvider(9));
        LazyKt.lazy(new DrawableResourceProvider(10));
        LazyKt.lazy(new DrawableResourceProvider(11));
        iconResource = LazyKt.lazy(new DrawableResourceProvider(12));
        labelResource = LazyKt.lazy(new DrawableResourceProvider(13));
        LazyKt.lazy(new DrawableResourceProvider(14));
        LazyKt.lazy(new DrawableResourceProvider(15));
        LazyKt.lazy(new DrawableResourceProvider(16));
    }
}
