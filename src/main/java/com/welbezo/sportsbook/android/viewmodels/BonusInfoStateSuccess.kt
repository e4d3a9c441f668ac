/*
 * UI event that wraps one bonus code response for observers.
 */
package com.welbezo.sportsbook.android.viewmodels

import com.welbezo.sportsbook.shared.response.BonusCodeResponse

data class BonusInfoStateSuccess(
        val bonusCode: BonusCodeResponse
) : UiEvent
