package com.welbezo.sportsbook.android.auth.screens

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.sportsbook.android.kyc.ui.review.InputAlert
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * Renders either a field's title or its error message (written back from the lowered
 * InputFieldTextLambda.java, which stays out of the build as its twin).
 */
class InputFieldTextLambda(
    @JvmField val fieldData: InputFieldViewData,
    // Selects which composable invoke renders.
    @JvmField val variant: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (variant) {
            // The title is drawn with AppTypography.baseTextStyle.
            0 -> Text(fieldData.title, style = AppTypography.baseTextStyle)
            // A null error info becomes an empty string, so the alert (InputAlertMessage in the
            // lowered code) always gets non-null text.
            else -> InputAlert(text = fieldData.errorInfo ?: "", icon = fieldData.icon)
        }
    }
}
