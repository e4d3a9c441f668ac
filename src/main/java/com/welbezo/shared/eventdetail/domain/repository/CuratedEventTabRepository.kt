/*
 * Stores a curated tab and looks it up by an event id.
 */
package com.welbezo.shared.eventdetail.domain.repository

interface CuratedEventTabRepository {
    fun setCurrentTab(tab: CuratedTabData)
    fun getCurrentTab(eventId: String): CuratedTabData?
}
