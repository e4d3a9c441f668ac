@file:JvmName("LiveActivityOperatorKt")

package com.welbezo.shared.cards.domain.operators

private val CACHE_KEY = "liveActivityIds"
