/*
 * Exposes one flag that tells whether the spin-to-win tile countdown is enabled.
 */
package com.welbezo.shared.casino.f2p.wheelspin

interface SpinToWinTileCountdownClientFlagService {
    val spinToWinTileCountdownEnabled: Boolean
}
