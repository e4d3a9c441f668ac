/*
 * Supplies a stream of conversion data, available or unavailable, for callers to collect.
 */
package com.welbezo.shared.fancashconvert.provider

import com.welbezo.shared.fancashconvert.FanCashConvertData
import kotlinx.coroutines.flow.Flow

interface FanCashConvertProvider {
    val fanCashUpdates: Flow<FanCashConvertData>
}
