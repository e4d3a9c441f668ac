/*
 * Declares tracking of the selected anchor, exposed both as an observable state flow and a plain
 * property, chosen from a registered anchor list.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Interface repository to track which anchor is currently selected
 */
interface AnchorSelectionRepository {
    /**
     * Typed as mutable, so holders of the interface can also write the value directly.
     */
    val anchorSelectionFlow: MutableStateFlow<SelectedAnchor>

    var currentSelectedAnchor: SelectedAnchor

    fun updateSelectedAnchor(chapterID: String)

    fun setAnchorList(anchors: List<CardSourceData.AnchorSourceData>)
}
