package com.welbezo.android.betslip.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.feature.betslip.core.actionhandlers.BetslipActionInput
import com.welbezo.shared.feature.betslip.core.models.BetslipOfferViewData
import com.welbezo.shared.feature.betslip.core.models.OfferActionViewData
import com.welbezo.shared.ui.components.buttons.ToggleView

@Composable
internal fun ToggleOfferContent(
    offer: BetslipOfferViewData,
    onAction: (BetslipActionInput) -> Unit,
) {
    // Any offerAction other than Toggle gives null here, so the fallback toggle below is drawn
    // instead.
    val toggle = offer.offerAction as? OfferActionViewData.Toggle
    val toggled = toggle?.let {
        val modifier = Modifier
            .size(24.dp)
            .padding(end = 8.dp)
        // The on/off state comes straight from data.toggleOn with no local state, and a click
        // sends the toggle's own toggleAction.
        ToggleView(
            modifier,
            it.data.toggleOn,
            { onAction(it.data.toggleAction) },
        )
    }

    // Without a toggle action, show a switched-on toggle that ignores clicks
    if (toggled == null) {
        val modifier = Modifier
            .size(24.dp)
            .padding(end = 8.dp)
        // A click handler that does nothing, so the fallback toggle ignores clicks.
        val action = {}
        ToggleView(
            modifier,
            true,
            action,
        )
    }
}
