/*
 * Bootstrap success delegate whose only step asks OddsRepository to cache the odds ladder.
 */
package com.welbezo.shared.odds.domain

import com.welbezo.shared.core.bootstrap.BootstrapSuccessDelegate

class LoadOddsLadderBootstrapDelegate(private val oddsRepository: OddsRepository): BootstrapSuccessDelegate {
    override suspend fun invoke() {
        oddsRepository.cacheOddsLadder()
    }
}
