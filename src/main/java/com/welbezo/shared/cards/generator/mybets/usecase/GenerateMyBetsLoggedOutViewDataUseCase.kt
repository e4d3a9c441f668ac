/*
 * Declares a suspending contract that builds the full card screen for logged-out users on a given
 * page.
 */
package com.welbezo.shared.cards.generator.mybets.usecase

import com.welbezo.shared.cards.models.CardScreenViewData
import com.welbezo.shared.cards.models.DealerPage

interface GenerateMyBetsLoggedOutViewDataUseCase {
    suspend operator fun invoke(page: DealerPage): CardScreenViewData
}
