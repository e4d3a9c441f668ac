/*
 * Declares storage for betslip contents kept across sessions: straight, parlay and teaser items
 * are added and read as separate collections, while overask data is one nullable record.
 */
package com.welbezo.shared.betslippersistence.domain

interface BetslipCrossSessionPersistenceDataSource {
    fun manageStraightSelections(ids: List<String>)

    /**
     * Empty default bodies here and below make these calls no-ops unless an implementation
     * overrides them.
     */
    fun addItem(persistenceItem: BetslipPersistenceItem) {}

    fun addItems(persistenceItems: List<BetslipPersistenceItem>)

    fun addParlayItem(persistenceItem: BetslipParlayPersistenceItem) {}

    fun addTeaserItem(persistenceItem: BetslipTeaserPersistenceItem) {}

    fun addOveraskItem(persistenceItem: BetslipOveraskPersistenceData)

    fun getPersistedData(): BetslipPersistenceData
    fun getParlayPersistedData(): BetslipPersistenceParlayData
    fun getTeaserPersistedData(): BetslipPersistenceTeaserData
    fun getOveraskPersistenceData(): BetslipOveraskPersistenceData?

    fun removeItem(id: String) {}

    fun removeOveraskItem()

    fun clear() {}
}
