package com.welbezo.shared.broker.betslip.analytics

interface BetSelectedTrackingUseCase {
    /**
     * selectionIds carries the full selection list alongside the single selected id.
     */
    fun invoke(
        selectionId: String,
        selectionIds: List<String>,
        pageName: String? = null,
    )

    /**
     * Takes any number of ids, and the ids may be null.
     */
    fun selectionsShown(vararg selectionId: String?)
}
