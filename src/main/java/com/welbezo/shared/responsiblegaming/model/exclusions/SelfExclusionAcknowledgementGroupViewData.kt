/*
 * Pairs a title with a list of acknowledgement HTML strings.
 */
package com.welbezo.shared.responsiblegaming.model.exclusions

data class SelfExclusionAcknowledgementGroupViewData(
    val title: String,
    val acknowledgementsHtml: List<String>
)
