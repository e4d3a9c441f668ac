/*
 * A single method receives every OfferActionInput variant, and each implementer decides how to
 * handle it.
 */
package com.welbezo.shared.feature.betslip.core.actionhandlers

interface OfferActionInputHandler {
    fun handleOfferActionInput(input: OfferActionInput)
}
