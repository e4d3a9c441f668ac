package com.welbezo.sportsbook.android.kyc.utils

/**
 * The user backed out of the capture screen; the flow stays on the current screen.
 */
object KycDestinationCanceled : KycUtils()
