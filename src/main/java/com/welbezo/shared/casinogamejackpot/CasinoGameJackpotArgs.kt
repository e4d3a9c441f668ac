/*
 * Carries the jackpot id and display type an interactor is built from.
 */
package com.welbezo.shared.casinogamejackpot

public class CasinoGameJackpotArgs(
    public val jackpotId: String,
    public val jackpotType: JackpotType
)
