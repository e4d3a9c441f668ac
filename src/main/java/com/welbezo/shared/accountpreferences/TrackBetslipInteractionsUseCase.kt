/*
 * Declares the analytics hooks for taps on quick-bet increments and for edits to the increment
 * list.
 */
package com.welbezo.shared.accountpreferences

interface TrackBetslipInteractionsUseCase {
    fun quickbetIncrementButtonTapped(position: Int, increments: List<Float>)
    fun quickbetIncrementWagerEdited(newIncrements: List<Float>, oldIncrements: List<Float>)
}
