/*
 * Declares a use case that maps a page setup to a Flow of Boolean values.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.models.CardsPageSetup
import kotlinx.coroutines.flow.Flow

interface PageRefreshUseCase {
    operator fun invoke(pageSetup: CardsPageSetup): Flow<Boolean>
}
