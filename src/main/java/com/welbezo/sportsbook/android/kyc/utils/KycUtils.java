package com.welbezo.sportsbook.android.kyc.utils;

/**
 * Declares no members; being abstract, it cannot be instantiated directly.
 */
public abstract class KycUtils {
}
