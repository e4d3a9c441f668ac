/*
 * Contract for reading the wheel-spin config either once or as a flow of updates.
 */
package com.welbezo.shared.casino.f2p.wheelspin.domain.actions

import com.welbezo.shared.featureconfig.domain.model.CasinoF2pWheelSpinConfig
import kotlinx.coroutines.flow.Flow

interface WheelSpinConfigActions {
    fun get(): CasinoF2pWheelSpinConfig

    fun observe(): Flow<CasinoF2pWheelSpinConfig>
}
