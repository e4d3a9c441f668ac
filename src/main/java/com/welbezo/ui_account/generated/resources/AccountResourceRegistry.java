package com.welbezo.ui_account.generated.resources;

import com.welbezo.sportsbook.android.wallet.ui.transactionhistory.DrawableResourceProvider;

import kotlin.o;
import kotlin.y;

public abstract class AccountResourceRegistry {
    public static final y iconResource;
    public static final y labelResource;

    static {
        // All ten providers are created in this order, but only the results at 12 and 13 are kept
        // in fields.
        o.b(new DrawableResourceProvider(7));
        o.b(new DrawableResourceProvider(8));
        o.b(new DrawableResourceProvider(9));
        o.b(new DrawableResourceProvider(10));
        o.b(new DrawableResourceProvider(11));
        iconResource = o.b(new DrawableResourceProvider(12));
        labelResource = o.b(new DrawableResourceProvider(13));
        o.b(new DrawableResourceProvider(14));
        o.b(new DrawableResourceProvider(15));
        o.b(new DrawableResourceProvider(16));
    }
}
