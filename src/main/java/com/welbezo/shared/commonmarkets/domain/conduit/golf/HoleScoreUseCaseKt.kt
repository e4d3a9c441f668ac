package com.welbezo.shared.commonmarkets.domain.conduit.golf

import com.welbezo.shared.core.extensions.takeIfNotEmpty

// Last ':'-separated part of the period, with every "H" removed.
internal fun getHoleFromPeriod(period: String?) = period.orEmpty()
    .split(":")
    .takeIfNotEmpty()
    ?.lastOrNull()
    ?.replace("H", "")

// First ':'-separated part of the period, with every "R" removed.
internal fun getRoundFromPeriod(period: String?) = period.orEmpty()
    .split(":")
    .takeIfNotEmpty()
    ?.firstOrNull()
    ?.replace("R", "")
