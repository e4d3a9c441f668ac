/*
 * Holds one analytics property as a string key and a string value.
 */
package com.welbezo.shared.cards.domain.models

data class C2AnalyticsPropItem(
    val key: String,
    val value: String,
)
