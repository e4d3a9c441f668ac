/*
 * Pairs a title and HTML body with bottom content for display.
 */
package com.welbezo.shared.responsiblegaming.model.exclusions

data class SelfExclusionViewData(
    val title: String,
    val htmlContent: String,
    val bottomContent: ExclusionBottomContent
)
