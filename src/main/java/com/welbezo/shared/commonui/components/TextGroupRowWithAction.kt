/*
 * Deprecated row of text groups with actions, generic over the action input type; equality checks
 * list only each group's stringify() output.
 */
package com.welbezo.shared.commonui.components

import com.welbezo.shared.commonui.BaseViewData

@Deprecated("Deprecated")
data class TextGroupRowWithAction<T : ActionInput>(
    val groups: List<TextGroupWithAction<T>>,
    override val weight: Float? = null,
) : BaseViewData {
    override fun provideEqualityChecks(): List<String> {
        return groups.map { it.stringify() }
    }
}
