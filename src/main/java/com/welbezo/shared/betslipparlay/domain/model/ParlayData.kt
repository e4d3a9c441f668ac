/*
 * Wraps a bet slip's parlays as one list of ParlayItemData.
 */
package com.welbezo.shared.betslipparlay.domain.model

data class ParlayData(val parlays: List<ParlayItemData>)
