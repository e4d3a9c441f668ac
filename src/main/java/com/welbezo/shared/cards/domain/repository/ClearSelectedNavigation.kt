/*
 * Signals that no navigation is selected by calling onLoad with null.
 */
package com.welbezo.shared.cards.domain.repository

internal suspend fun DefaultCreatePageDomainDataForCardDealerUseCase.clearSelectedNavigation(
    onLoad: (selectedNavigation: SelectedNavigation?) -> Unit
) {
    onLoad(null)
}
