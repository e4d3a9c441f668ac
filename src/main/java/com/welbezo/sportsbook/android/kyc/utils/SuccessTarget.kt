package com.welbezo.sportsbook.android.kyc.utils

/**
 * The identity was verified; the KYC flow ends successfully.
 */
object SuccessTarget : KycUtils()
