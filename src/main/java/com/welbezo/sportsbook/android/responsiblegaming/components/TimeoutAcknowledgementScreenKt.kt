package com.welbezo.sportsbook.android.responsiblegaming.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welbezo.shared.limits.model.TimeoutAcknowledgementScreenData
import com.welbezo.shared.limits.TimeoutAcknowledgementScreenInputActions
import com.welbezo.shared.limits.TimeoutAcknowledgementInteractor
import com.welbezo.sportsbook.android.viewmodels.Use
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.sportsbook.android.theme.AppTypography

/**
 * The timeout acknowledgement prompt, under the name its callers use (onboarding's
 * ScreenContentLambda 12 as TimeoutAcknowledgementContent; the lowered SheetStateEffect.java and
 * ResponsibleGamingComposeLambda.java as TimeoutAcknowledgementScreen). No body of it survives: this
 * draws its view data, title and subtitle over its two buttons, each sending its own action.
 */
object TimeoutAcknowledgementScreenKt {
    @Composable
    fun TimeoutAcknowledgementContent(
        data: TimeoutAcknowledgementScreenData,
        onEvent: (TimeoutAcknowledgementScreenInputActions) -> Unit,
    ) {
        Column(Modifier.fillMaxSize().padding(16.dp)) {
            Text(data.title, color = MaterialTheme.colors.onBackground, style = AppTypography.headlineSmallStyle)
            Spacer(Modifier.height(12.dp))
            Text(data.subtitle, color = MaterialTheme.colors.onBackground, style = AppTypography.bodyLargeStyle)
            Spacer(Modifier.weight(1f))
            CommonButtonViewDataComponent(
                data.primaryButton.button,
                Modifier.fillMaxWidth(),
                onClick = { onEvent(data.primaryButton.action) },
            )
            Spacer(Modifier.height(8.dp))
            CommonButtonViewDataComponent(
                data.secondaryButton.button,
                Modifier.fillMaxWidth(),
                onClick = { onEvent(data.secondaryButton.action) },
            )
        }
    }

    @Composable
    fun TimeoutAcknowledgementScreen(
        data: TimeoutAcknowledgementScreenData,
        onEvent: (TimeoutAcknowledgementScreenInputActions) -> Unit,
    ) = TimeoutAcknowledgementContent(data, onEvent)

    /**
     * The timeout-threshold prompt host (AcquisitionOffersNavContent, the lowered
     * ResponsibleGamingComposeLambda and SheetStateEffect): the acknowledgement interactor's screen,
     * with its close and go-to-timeout actions.
     */
    @Composable
    fun TimeoutAcknowledgementScreen(onClose: () -> Unit, navigateToTimeoutScreen: () -> Unit) {
        val content = remember(onClose, navigateToTimeoutScreen) {
            com.welbezo.sportsbook.android.responsiblegaming.components.TimeoutAcknowledgementContent(onClose, navigateToTimeoutScreen)
        }
        Use<TimeoutAcknowledgementInteractor> { content(this) }
    }
}
