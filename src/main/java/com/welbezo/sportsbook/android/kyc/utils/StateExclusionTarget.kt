package com.welbezo.sportsbook.android.kyc.utils

/**
 * The user's state is excluded from registration; the state exclusion screen is shown.
 */
object StateExclusionTarget : KycUtils()
