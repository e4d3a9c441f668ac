/*
 * Closed set of two bottom-content kinds, a button or footer, each holding one string.
 */
package com.welbezo.shared.responsiblegaming.model.exclusions

sealed class ExclusionBottomContent {

    data class ExclusionButton(
        val data: String,
    ) : ExclusionBottomContent()

    data class ExclusionFooter(
        val data: String,
    ) : ExclusionBottomContent()
}
