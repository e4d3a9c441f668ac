/*
 * Single-method contract that maps one CasinoLayoutData to a list of strings.
 */
package com.welbezo.shared.broker.sportsbook.casino.usecase

import com.welbezo.shared.casino.data.model.CasinoLayoutData

interface CreateGameIdsFromLayoutUseCase {
    operator fun invoke(layoutData : CasinoLayoutData): List<String>
}
