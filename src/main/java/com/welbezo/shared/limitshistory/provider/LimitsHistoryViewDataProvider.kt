package com.welbezo.shared.limitshistory.provider

/** Number of days in a year. */
private const val DAYS_IN_YEAR: Int = 365
