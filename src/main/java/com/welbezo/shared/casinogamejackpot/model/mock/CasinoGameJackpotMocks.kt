/*
 * Declares an empty object reserved for casino game jackpot mocks.
 */
package com.welbezo.shared.casinogamejackpot.model.mock

object CasinoGameJackpotMocks
