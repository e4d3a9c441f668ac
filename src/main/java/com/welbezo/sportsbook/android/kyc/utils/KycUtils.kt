package com.welbezo.sportsbook.android.kyc.utils

/**
 * Declares no members; being sealed, it cannot be instantiated directly, and a when over it
 * covers its destinations in this package.
 */
sealed class KycUtils
