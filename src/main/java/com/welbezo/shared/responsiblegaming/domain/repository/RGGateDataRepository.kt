package com.welbezo.shared.responsiblegaming.domain.repository

import com.welbezo.shared.responsiblegaming.domain.model.ResponsibleGamingNotice

interface RGGateDataRepository {
    
    /**
     * Analytics ID, generated once and reused for RG analytics events until reset.
     */
    val analyticsId: String
        get() = TODO()
    
    /**
     * Current state of the RG Notice.
     * Contains flags indicating whether to show the gate before first deposit/wager.
     */
    val currentRgNoticeState: ResponsibleGamingNotice
        get() = TODO()
    
    /**
     * Update the current RG Notice state when a new RG gate message is received.
     *
     * @param notice The new RG Notice
     */
    fun onNewRgGateMessage(notice: ResponsibleGamingNotice) {
        TODO()
    }
    
    /**
     * Reset the analytics ID so that the next access generates a fresh attempt_id.
     */
    fun resetAnalyticsId() {
        TODO()
    }
}
