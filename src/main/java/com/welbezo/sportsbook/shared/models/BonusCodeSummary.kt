/*
 * Wraps one bonus code response as the payload of a successful load.
 */
package com.welbezo.sportsbook.shared.models

import com.welbezo.sportsbook.shared.response.BonusCodeResponse

data class BonusCodeSummary(val data:BonusCodeResponse)
