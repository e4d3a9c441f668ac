/*
 * Supplies lazy list content as a function object called with the list scope. It emits a spacer, a
 * header row with the title and navigate-up callback, another spacer, the fan cash item, then one
 * row per section.
 */
package com.welbezo.sportsbook.android.fancashprogramdetails.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.sportsbook.android.casino.ui.modal.fanCashItem
import com.welbezo.sportsbook.android.fancashprogramdetails.viewModel.FanCashDetailsSuccess
import coil3.network.g

class ProgramDetailsLazyColumn (
    private val viewModel: FanCashDetailsSuccess,
    private val spacerHeight: Float,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val onNavigateUp: () -> Unit,
): (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // Float sizes become dp at each use.
        listScope.item { Spacer(modifier = Modifier.height(spacerHeight.dp)) }
        listScope.item { g.SheetHeaderRow(
            Modifier.fillMaxWidth().padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp),
            viewModel.title,
            onNavigateUp,
        )}
        listScope.item { Spacer(modifier = Modifier.height(spacerHeight.dp)) }
        listScope.fanCashItem(viewModel, horizontalPadding.dp)

        val sections = viewModel.sections

        // Rows all report a null content type, so they share one type for reuse; each builds
        // ProgramDetailsItemsContent over the whole list and calls it with its own index.
        listScope.items(
            count = sections.size,
            contentType = { null },
            itemContent = { index -> ProgramDetailsItemsContent(sections)(this, index) }
        )
    }
}
