/*
 * Holds the title and the summary text for an attestation statement block.
 */
package com.welbezo.shared.w9collection.model.w9collectionscreen

import com.welbezo.shared.commonui.components.TextItemViewData

data class AttestationStatementViewData(
    val title: TextItemViewData,
    val summary: TextItemViewData
)
