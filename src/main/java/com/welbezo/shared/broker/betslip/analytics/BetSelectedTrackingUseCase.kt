/*
 * Declares selection tracking: one call per selected id with the full id list, and a batch call
 * for shown ids.
 */
package com.welbezo.shared.broker.betslip.analytics

interface BetSelectedTrackingUseCase {
    operator fun invoke(
        selectionId: String,
        selectionIds: List<String>,
        pageName: String? = null,
    )

    /**
     * Takes any number of ids.
     */
    fun selectionsShown(vararg selectionId: String)
}
