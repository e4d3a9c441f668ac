/*
 * Keeps in-memory RG gate state: a lazily created analytics ID and the latest notice flags. The ID
 * getter makes a UUID on first read and returns that same value until resetAnalyticsId clears it.
 * onNewRgGateMessage replaces the held notice as a whole.
 */
package com.welbezo.shared.responsiblegaming.domain.repository

import com.welbezo.shared.core.NativeExtensionsAndroid
import com.welbezo.shared.responsiblegaming.domain.model.ResponsibleGamingNotice
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultRGGateDataRepository : RGGateDataRepository {
    
    // Analytics ID, generated lazily and reused until reset
    private var _analyticsId: String? = null
    
    override val analyticsId: String
        get() {
            if (_analyticsId == null) {
                _analyticsId = NativeExtensionsAndroid.uuid()
            }
            return _analyticsId!!
        }
    
    /**
     * All flags start false, so the should-show check returns false for every placement until
     * onNewRgGateMessage supplies a notice.
     */
    private val _rgNoticeState = MutableStateFlow<ResponsibleGamingNotice>(
        ResponsibleGamingNotice(
            showBeforeFirstDeposit = false,
            showBeforeFirstWager = false,
            showAfterLogin = false
        )
    )
    
    override val currentRgNoticeState: ResponsibleGamingNotice
        get() = _rgNoticeState.value
    
    override fun onNewRgGateMessage(notice: ResponsibleGamingNotice) {
        _rgNoticeState.value = notice
    }
    
    override fun resetAnalyticsId() {
        _analyticsId = null
    }
}
