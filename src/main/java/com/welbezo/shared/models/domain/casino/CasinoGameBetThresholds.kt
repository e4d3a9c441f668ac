/*
 * Holds a game's minimum and maximum bet, compared by identity.
 */
package com.welbezo.shared.models.domain.casino

class CasinoGameBetThresholds(val min: Float, val max: Float)
