package com.welbezo.sportsbook.android.kyc.utils

/**
 * Leaves the KYC flow without a result, as when the capture screen returns a non-success code.
 */
object KycDestinationClose : KycUtils()
