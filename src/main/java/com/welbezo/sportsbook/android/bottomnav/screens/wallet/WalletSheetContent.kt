/*
 * Lays out the wallet sheet body inside a column: first an element built from a modifier with
 * 32.dp applied, then q, whose padding values are forwarded to the caller's content.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.wallet

import androidx.compose.foundation.layout.B
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e
import androidx.compose.foundation.layout.i
import androidx.compose.foundation.layout.o
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.slf4j.helpers.q

// Sheet content of the wallet's modal bottom sheet layout
@Composable
internal fun ColumnScope.WalletSheetContent(
    content: @Composable (PaddingValues) -> Unit
) {
    e(Modifier.B().o(32.dp))
    // contentPadding is passed to content unchanged; this function adds no padding around it.
    q(Modifier.o().i(1.dp)) { contentPadding ->
        content(contentPadding)
    }
}
