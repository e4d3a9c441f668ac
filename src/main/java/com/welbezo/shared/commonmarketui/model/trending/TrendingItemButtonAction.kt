package com.welbezo.shared.commonmarketui.model.trending

/**
 * Action triggered by a trending item button.
 */
sealed class TrendingItemButtonAction {

    /**
     * Implementation of [TrendingItemButtonAction] for a trending item to add itself to the betslip.
     *
     * @param selectionId Unique identifier of the trending item to be added to the betslip.
     */
    class AddToBetslip(val selectionId: String): TrendingItemButtonAction()
}
