/*
 * Fills the scaffold's body, choosing a layout from the kind of view data.
 */
package com.welbezo.sportsbook.android.tax.documents

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.taxdocuments.TaxDocumentsScreenInputActions
import com.welbezo.shared.taxdocuments.model.TaxDocumentsViewData

/**
 * Implements a composable function type, so an instance can be called with the scaffold's padding.
 */
class TaxDocumentsContentSlot(
    private val viewData: TaxDocumentsViewData,
    private val onItemSelected: (TaxDocumentsScreenInputActions) -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The scaffold's padding comes first, then a fixed 16 dp margin on every side.
        Box(Modifier.padding(contentPadding).padding(16.dp).fillMaxSize()) {
            // Only empty view data draws content; standard view data leaves the box blank.
            when (val localViewData = viewData) {
                is TaxDocumentsViewData.EmptyTaxDocumentsViewData -> emptyState(localViewData, onItemSelected)
                is TaxDocumentsViewData.StandardTaxDocumentsViewData -> Unit
            }
        }
    }
}
