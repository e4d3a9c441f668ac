/*
 * Defines the inputs the promo handler accepts: a click, a tap-tracking request, or a no-op.
 */
package com.welbezo.shared.commonpromotionui.actionhandler

import kotlinx.serialization.Serializable

@Serializable
sealed class AcquisitionPromoClientInput {

    /**
     * A click tracks analytics unless trackAnalyticEvent is false.
     */
    data class PromoClicked(
        val id: String,
        val trackAnalyticEvent: Boolean = true
    ): AcquisitionPromoClientInput()

    data object TrackPromoTapped: AcquisitionPromoClientInput()

    data object None: AcquisitionPromoClientInput()

}
