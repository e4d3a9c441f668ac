/*
 * Renders session timing details as a class invoked like a composable lambda taking a
 * SessionTimeInteractor. Text appears only when the decoded data is the SessionActive case and its
 * data is non-null; in any other case nothing is drawn. The text fields are placed in a
 * top-aligned, start-aligned column, each in the P3 style and the neutral75 color.
 */
package com.welbezo.sportsbook.android.bottomnav.screens.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral75
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.sessiontime.SessionTimeInteractor
import com.welbezo.shared.sessiontime.model.DecodedSessionTimeFeatureData

private class SessionTimeContent(
    private val sessionData: DecodedSessionTimeFeatureData,
    private val modifier: Modifier,
) : @Composable (SessionTimeInteractor) -> Unit {
    @Composable
    override fun invoke(p1: SessionTimeInteractor) {
        (sessionData as? DecodedSessionTimeFeatureData.SessionActive)?.data?.let { sessionActiveData ->
            Column(modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start)
            {
                // Session time is shown first and last login second, each as the string it arrives
                // as.
                Text(sessionActiveData.sessionTime, color = MaterialTheme.colors.neutral75, style = commonStyle(type = Typography.P3))
                Text(sessionActiveData.lastLogin, color = MaterialTheme.colors.neutral75, style = commonStyle(type = Typography.P3))
                // Server time is optional; when it is null, the column holds only the two lines
                // above.
                sessionActiveData.serverTime?.let { serverTime ->
                    Text(serverTime, color = MaterialTheme.colors.neutral75, style = commonStyle(type = Typography.P3))
                }
            }
        }
    }
}
