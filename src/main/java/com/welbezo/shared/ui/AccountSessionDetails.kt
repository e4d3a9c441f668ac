/*
 * Shows session timing lines from a shared session-time stream. The public composable gets the
 * SessionTimeInteractor, collects its sessionTime as state, and hands each new value to a private
 * overload, so every emission recomposes the lines. Nothing is drawn unless the data is
 * SessionActive with non-null details.
 */
package com.welbezo.shared.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import com.welbezo.shared.commonStyle
import com.welbezo.shared.neutral75
import com.welbezo.shared.commonui.components.Typography
import com.welbezo.shared.sessiontime.SessionTimeInteractor
import com.welbezo.shared.sessiontime.model.DecodedSessionTimeFeatureData

@Composable
fun AccountSessionDetails(modifier: Modifier = Modifier) {
    // remember keeps the same interactor across recompositions, so collectAsState is not handed a
    // new source each time.
    val interactor = remember { SessionTimeInteractor.get() }
    val data by interactor.sessionTime.collectAsState()
    AccountSessionDetails(data, modifier)
}

@Composable
private fun AccountSessionDetails(data: DecodedSessionTimeFeatureData, modifier: Modifier = Modifier) {
    // Any other state, or SessionActive with null data, emits no Column at all.
    if (data is DecodedSessionTimeFeatureData.SessionActive) {
        data.data?.let {
            Column(modifier = modifier) {
                SessionTimeItem(it.sessionTime)
                // Session time and last login are always shown when the session is active, but
                // server time appears only when it is non-null.
                SessionTimeItem(it.lastLogin)
                it.serverTime?.let { text -> SessionTimeItem(text) }
            }
        }
    }
}

@Composable
private fun SessionTimeItem(text: String) {
    Text(
        text = text,
        color = MaterialTheme.colors.neutral75,
        style = commonStyle(type = Typography.P3)
    )
}
