package com.welbezo.sportsbook.android.kyc.utils

/**
 * The submission needs a manual review; the reject screen is shown.
 */
object ManualReviewTarget : KycUtils()
