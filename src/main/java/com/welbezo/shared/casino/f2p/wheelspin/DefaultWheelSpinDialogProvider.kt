/*
 * Builds the wheel-spin dialog view state from the dialog's current page. A Result page yields
 * loaded view data holding only the result content for its winning prize, and a null page yields
 * an empty state.
 */
package com.welbezo.shared.casino.f2p.wheelspin

import com.welbezo.shared.casino.f2p.wheelspin.domain.model.WheelSpinSettings
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogState
import com.welbezo.shared.casino.f2p.wheelspin.model.WheelSpinDialogViewData
import com.welbezo.shared.casino.f2p.wheelspin.res.WheelSpinTheme
import com.welbezo.shared.core.ViewState
import com.welbezo.shared.core.toLoadedViewState

class DefaultWheelSpinDialogProvider(
    private val resultContentProvider: WheelSpinResultContentProvider,
) : WheelSpinDialogProvider {
    override suspend fun invoke(
        theme: WheelSpinTheme,
        dialogState: WheelSpinDialogState,
        settings: WheelSpinSettings,
    ): ViewState<WheelSpinDialogViewData, Unit> {
        return when (val page = dialogState.page) {
            is WheelSpinDialogState.Page.Result -> {
                // The result content comes from the injected provider, using the theme and the
                // page's winning prize.
                val resultContent = resultContentProvider.invoke(theme, page.winningPrize)
                // For a result page only the third argument is filled, and the first two are
                // passed as null.
                WheelSpinDialogViewData(
                    null,
                    null,
                    resultContent,
                ).toLoadedViewState()
            }

            // No page means nothing to show, so the dialog state is Empty rather than loaded.
            null -> {
                ViewState.Empty
            }
        }
    }
}
