/*
 * Contract for the screen's view data, delivered as a Flow of DataResult whose failure side
 * carries only Unit.
 */
package com.welbezo.shared.offers.providers

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.offers.model.WhatIsBonusBetsScreenViewData
import kotlinx.coroutines.flow.Flow

interface WhatIsBonusBetsViewDataProvider {
    operator fun invoke(): Flow<DataResult<WhatIsBonusBetsScreenViewData, Unit>>
}
