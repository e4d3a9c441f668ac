/*
 * Describes the error states the casino game screen can show: only Generic carries a message and a
 * button action, while GeoFailure and MaintenanceMode carry just a title.
 */
package com.welbezo.shared.casinogameruntime.model

import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionInput
import kotlinx.serialization.Serializable

@Serializable
sealed class CasinoGameScreenErrorViewData {
    @Serializable
    data class Generic(
        val title: String,
        val message: String,
        val actionText: String,
        val action: CasinoGameScreenActionInput.ErrorScreenButton,
    ) : CasinoGameScreenErrorViewData()

    data class GeoFailure(
        val title: String,
    ) : CasinoGameScreenErrorViewData()

    data class MaintenanceMode(
        val title: String,
    ) : CasinoGameScreenErrorViewData()
}
