package com.welbezo.shared.cards.generator

/**
 * Game state value while a game is in progress.
 */
const val LIVE_GAME_STATE = "LIVE"

/**
 * Game state value before a game starts.
 */
const val PREGAME_GAME_STATE = "PREGAME"
