/*
 * Contract receiving page, tab, event and list position for a more-markets selection.
 */
package com.welbezo.shared.cards.domain.usecases

interface TrackMoreMarketsSelectedUseCase {
    operator fun invoke(
        pageName: String,
        tabName: String,
        eventId: String,
        eventName: String,
        position: Int,
    )
}
