/*
 * Pairs a button's display text with the link it carries.
 */
package com.welbezo.shared.responsiblegaming.model.exclusions

data class SelfExclusionButtonViewData(
    val text: String,
    val link: String
)
