/*
 * Exposes a stream of FanCash display data for the UI to observe.
 */
package com.welbezo.shared.fancash.provider

import com.welbezo.shared.fancash.FanCashData
import kotlinx.coroutines.flow.Flow

interface FanCashDataProvider {
    val updates: Flow<FanCashData>
}
