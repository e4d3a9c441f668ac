/*
 * Error cases that a jackpot view state can carry.
 */
package com.welbezo.shared.casinogamejackpot

public sealed class CasinoJackpotError {
    public class NoJackpotFound: CasinoJackpotError()
    public class ErrorGettingData: CasinoJackpotError()
}
