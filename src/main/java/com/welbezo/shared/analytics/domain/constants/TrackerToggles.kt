/*
 * Enumerates three named toggles as a closed set of constants.
 */
package com.welbezo.shared.analytics.domain.constants

enum class TrackerToggles { SCOREBOARD, STREAM, TRACKER }
