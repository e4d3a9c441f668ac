package com.welbezo.shared.casino.model

import com.welbezo.shared.models.domain.casino.CasinoGameOrientation
import kotlinx.serialization.Serializable

/**
 * The screen orientation a casino game is played in, one value for each CasinoGameOrientation value.
 */
@Serializable
enum class OrientationViewData {
    PORTRAIT,
    LANDSCAPE,
    ANY;

    companion object {
        fun from(orientation: CasinoGameOrientation): OrientationViewData = when (orientation) {
            CasinoGameOrientation.PORTRAIT -> PORTRAIT
            CasinoGameOrientation.LANDSCAPE -> LANDSCAPE
            CasinoGameOrientation.BOTH -> ANY
        }
    }
}
