/*
 * Declares two file-private string constants, a cache id and a key name.
 */
@file:JvmName("TrackBetPlacedUseCaseKt")

package com.welbezo.shared.wager.domain.actions

private const val CACHE_ID = "bet_place_analytics_cache"

private const val FIRST_BET_PLACED_KEY = "first_bet_placed"
