/*
 * Pairs a boosted bet's start time with a countdown flag.
 */
package com.welbezo.shared.discover.domain.models

data class BoostedBetStartTime(val startTime: Long, val isCountdown: Boolean)
