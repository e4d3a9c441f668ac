/*
 * Builds a "Refreshing page" message from the setup's key and passes it to the Logbook's d method
 * inside a lambda.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.models.CardsPageSetup
import com.welbezo.shared.core.logging.Logbook

internal fun refreshingMessage(setup: CardsPageSetup) = "Refreshing page: ${setup.key}"

internal fun Logbook.logRefreshingPage(setup: CardsPageSetup) {
    this.d { refreshingMessage(setup) }
}
