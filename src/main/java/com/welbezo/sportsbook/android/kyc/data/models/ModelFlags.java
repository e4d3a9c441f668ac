package com.welbezo.sportsbook.android.kyc.data.models;

public abstract class ModelFlags {
    /**
     * Static and mutable, so one value is shared across the process. It starts false, and nothing
     * shown sets it.
     */
    public static boolean enabled;
}
