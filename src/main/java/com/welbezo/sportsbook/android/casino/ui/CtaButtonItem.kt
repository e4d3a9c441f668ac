/*
 * Lazy list item content for a casino transaction's call-to-action button, which calls onCtaClick
 * when tapped.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casinogamehistory.model.CasinoTransactionViewData

class CtaButtonItem(val transaction: CasinoTransactionViewData.StandardTransactionViewData, val onCtaClick: () -> Unit) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // When ctaButtonText is null nothing is drawn; otherwise the button sits 16 dp below the
        // content above it.
        transaction.ctaButtonText?.let { ctaText ->
            actionButton(text = ctaText, onClick = onCtaClick, modifier = Modifier.padding(top = 16.dp))
        }
    }
}
