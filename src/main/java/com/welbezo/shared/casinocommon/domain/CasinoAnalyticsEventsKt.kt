/*
 * Holds private constants for a casino analytics cache id and a first-game key.
 */
@file:JvmName("CasinoAnalyticsEventsKt")

package com.welbezo.shared.casinocommon.domain

private const val CACHE_ID = "casino_game_analytics_cache_id"
private const val FIRST_GAME_PLAYED = "first_game_played"
