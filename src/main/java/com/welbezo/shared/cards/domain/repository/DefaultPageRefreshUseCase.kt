/*
 * Tells whether a page should refresh. Event detail pages follow the event end-state flow, and
 * every other page setup gets a single false.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.marketstore.domain.usecases.DetectEventEndStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class DefaultPageRefreshUseCase(
    private val detectEventEndStateUseCase: DetectEventEndStateUseCase
) : PageRefreshUseCase {

    override fun invoke(pageSetup: CardsPageSetup): Flow<Boolean> {
        return when (pageSetup) {
            is CardsPageSetup.EventDetail -> {
                // A null event id is passed on as an empty string.
                detectEventEndStateUseCase.invoke(pageSetup.eventId ?: "")
            }
            else -> { flowOf(false) }
        }
    }
}
