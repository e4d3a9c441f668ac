package com.welbezo.sportsbook.android.kyc.ui.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.welbezo.shared.ui.components.buttons.Button
import com.welbezo.shared.ui.components.buttons.ButtonText
import com.welbezo.sportsbook.android.R

/**
 * The stacked action buttons at the foot of the KYC notice screens (state exclusion, reject,
 * multiple accounts): an optional filled button above an outlined one, each labelled from a
 * string resource. The callers give the outlined button's label and click always, the filled one's
 * only where the screen has a second action. While [loading], the filled button takes no clicks.
 */
@Composable
fun KycActionButtons(
    modifier: Modifier,
    onFilledClick: (() -> Unit)?,
    filledLabel: Int?,
    outlinedLabel: Int,
    loading: Boolean,
    onOutlinedClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(id = R.dimen.margin_medium)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.mid_range_margin)),
    ) {
        if (onFilledClick != null && filledLabel != null) {
            Button.Positive(onClick = onFilledClick, enabled = !loading) {
                ButtonText(text = stringResource(id = filledLabel))
            }
        }
        Button.Negative(onClick = onOutlinedClick) {
            ButtonText(text = stringResource(id = outlinedLabel))
        }
    }
}
