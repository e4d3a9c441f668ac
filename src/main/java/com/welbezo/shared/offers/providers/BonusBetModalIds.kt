/*
 * Ids for the bonus bet modal and its never-show checkbox.
 */
package com.welbezo.shared.offers.providers

object BonusBetModalIds {
    const val MODAL_ID = "BONUS_BET_MODAL_ID"
    const val CHECKBOX_ID = "BONUS_BET_CHECKBOX_ID"
}
