/*
 * Holds "liveActivities" as a top-level value visible only in this file.
 */
package com.welbezo.shared.cards.domain.assistants

private val CACHE_KEY = "liveActivities"
