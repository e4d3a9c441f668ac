/*
 * Serializable description of a row of text groups, with spacing between items (4f by default) and
 * an optional weight.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData
import kotlinx.serialization.Serializable

@Serializable
data class TextGroupRowViewData(
    val groups: List<TextGroupViewData>,
    val itemSpacing: Float = 4f,
    override val weight: Float? = null,
) : BaseViewData {
    /**
     * Only each group's stringify() string goes in, so itemSpacing and weight never take part in
     * these checks.
     */
    override fun provideEqualityChecks(): List<String> = groups.map { it.stringify() }
}
