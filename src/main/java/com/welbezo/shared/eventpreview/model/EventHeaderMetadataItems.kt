/*
 * Serializable wrapper around a list of text groups whose equality checks come from each group's
 * stringified form.
 */
package com.welbezo.shared.eventpreview.model

import com.welbezo.shared.commonui.components.TextGroupViewData
import com.welbezo.shared.core.StringifiedEquality

import kotlinx.serialization.Serializable

@Serializable
data class EventHeaderMetadataItems(
    val items: List<TextGroupViewData>
): StringifiedEquality {
    override fun provideEqualityChecks(): List<String> {
        return items.map {
            it.stringify()
        }
    }
}
