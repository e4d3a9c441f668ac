/*
 * Maps a route string to a page setup plus an optional string, or to null.
 */
package com.welbezo.shared.cards.domain.usecases

import com.welbezo.shared.cards.domain.models.CardsPageSetup

interface GetDeeplinkForPageFromRoute {
    operator fun invoke(route: String): Pair<CardsPageSetup, String?>?
}
