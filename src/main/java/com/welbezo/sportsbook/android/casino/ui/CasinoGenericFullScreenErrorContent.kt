/*
 * Renders a full-screen casino error only for the generic variant, and every other variant
 * produces no UI.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.welbezo.shared.cards.CasinoErrorLoadingFullScreenComponent
import com.welbezo.shared.casino.model.CasinoErrorViewData

class CasinoGenericFullScreenErrorContent(
    private val onRetry: () -> Unit
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope,
        data: CasinoErrorViewData
    ) {
        when (data) {
            is CasinoErrorViewData.Generic -> {
                CasinoErrorLoadingFullScreenComponent(
                    title = data.title,
                    description = data.subtitle,
                    buttonText = data.buttonText,
                    buttonAction = onRetry,
                    back = onRetry
                )
            }

            else -> {}
        }
    }

}
