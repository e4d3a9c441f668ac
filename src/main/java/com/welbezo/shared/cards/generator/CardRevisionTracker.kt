/*
 * Hands out increasing revision numbers, jumping 2,000 for each new set.
 */
package com.welbezo.shared.cards.generator

class CardRevisionTracker {
    private var currentRevision = 0

    fun nextRevision(): Int {
        return currentRevision++
    }

    fun nextRevisionSet() {
        currentRevision += 2_000
    }
}
