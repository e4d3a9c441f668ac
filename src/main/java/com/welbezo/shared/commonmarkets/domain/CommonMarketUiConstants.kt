package com.welbezo.shared.commonmarkets.domain

/**
 * Config keys used by the common market UI.
 */
object CommonMarketUiConstants {
    /** Config key for a ranking. */
    const val RANKING_CONFIG_KEY = "ranking"

    /** Config key for a record. */
    const val RECORD_CONFIG_KEY = "record"
}
