/*
 * Fixed score-label strings for final, final-with-overtime and pre-match states.
 */
package com.welbezo.shared.commonmarketui.model.display.providers

object ScoreMetadataConstants {
    const val FINAL = "Final"
    const val FINAL_WITH_OVER_TIME = "Final / OT"
    const val PREMATCH = "Starting Soon"
}
