/*
 * Renders the body of the result screen as a composable lambda that receives the scaffold's
 * content padding. The stored view data decides what is drawn. A Success result goes to
 * SuccessContent and a Failure result goes to FailureContent. Both get the typed result and the
 * same onAction callback for their buttons.
 */
package com.welbezo.sportsbook.android.fancash.convertv2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultType
import com.welbezo.shared.fancashconvertv2.FanCashConvertV2ResultViewData
import com.welbezo.shared.fancashconvertv2.actions.FanCashConvertV2ResultClientInput

class ResultBodyContent(
    val resultViewData: FanCashConvertV2ResultViewData,
    val onAction: (ButtonWithAction<FanCashConvertV2ResultClientInput>) -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(contentPadding: PaddingValues) {
        // The content padding is applied before the fixed 16dp, so the inset is measured inside
        // the area the bars leave. For example, with 56dp of top padding the content starts 72dp
        // down.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(16.dp),
        ) {
            // Binding the result to type smart-casts it, so each branch receives its specific
            // subtype.
            when (val type = resultViewData.result) {
                is FanCashConvertV2ResultType.Success -> SuccessContent(type, onAction)
                is FanCashConvertV2ResultType.Failure -> FailureContent(type, onAction)
            }
        }
    }
}
