package com.welbezo.sportsbook.android.kyc.data.models;

public abstract class ModelFlags {
    /**
     * Static and mutable, so one value is shared across the process. It starts false; the first
     * KYC start that initializes the Dalratix device SDK sets it.
     */
    public static boolean initialized;
}
