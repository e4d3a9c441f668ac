/*
 * Sets the JVM class name that holds this file's top-level cache key.
 */
@file:JvmName("LiveActivityOperatorKt")

package com.welbezo.shared.cards.domain.operators

internal val CACHE_KEY = "liveActivityIds"
