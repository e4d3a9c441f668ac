/*
 * Keeps the selected anchor in memory, accepting a chapter id only when it matches an anchor in
 * the list last given to setAnchorList.
 */
package com.welbezo.shared.cards.domain.repository

import com.welbezo.shared.cards.domain.data.source.CardSourceData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Default implementation of [AnchorSelectionRepository]
 */
internal class DefaultAnchorSelectionRepository : AnchorSelectionRepository {
    /**
     * Cast to SelectedAnchor so the flow's type is the base type and can later hold an Anchor.
     */
    override val anchorSelectionFlow = MutableStateFlow(SelectedAnchor.None as SelectedAnchor)

    private var currentAnchorList: List<CardSourceData.AnchorSourceData> = emptyList()

    override var currentSelectedAnchor: SelectedAnchor = SelectedAnchor.None

    override fun updateSelectedAnchor(chapterID: String) {
        // Unknown ids are ignored, so nothing is selected before setAnchorList; with anchors a and
        // b, selecting c keeps the previous selection.
        if (currentAnchorList.map { it.chapterId }.contains(chapterID)) {
            val selectedAnchor = SelectedAnchor.Anchor(chapterID)
            anchorSelectionFlow.value = selectedAnchor
            // Updated alongside the flow so both stay in step.
            currentSelectedAnchor = SelectedAnchor.Anchor(chapterID)
        }
    }

    override fun setAnchorList(anchors: List<CardSourceData.AnchorSourceData>) {
        currentAnchorList = anchors
    }
}
