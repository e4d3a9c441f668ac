package com.welbezo.sportsbook.android.bottomnav

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.sportsbook.android.eventdetail.component.DataVizContent
import com.welbezo.shared.ui.models.DataVizLogType

/**
 * A singleton that matches the composable function type, so callers pass it without building a new
 * lambda. It forwards every argument unchanged, by position.
 */
object EventDetailComposable: @Composable (
    Modifier,
    String?,
    String?,
    Int?,
    (DataVizLogType) -> Unit,
) -> Unit {

    @Composable
    override fun invoke(
        modifier: Modifier,
        selectedEventId: String?,
        providerName: String?,
        eventStateValue: Int?,
        logCallback: (DataVizLogType) -> Unit,
    ) {
        DataVizContent(
            modifier,
            selectedEventId,
            providerName,
            eventStateValue,
            logCallback,
        )
    }
}
