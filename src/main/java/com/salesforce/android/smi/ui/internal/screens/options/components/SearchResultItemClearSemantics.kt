package com.salesforce.android.smi.ui.internal.screens.options.components

import androidx.compose.ui.semantics.K
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Holds no captured state, so one shared instance serves every caller.
 */
private val SearchResultItemClearSemantics: (SemanticsPropertyReceiver) -> Unit = {
    with(it) {
        K.j(this, 0)
    }
}
