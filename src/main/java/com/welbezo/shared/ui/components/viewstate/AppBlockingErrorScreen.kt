/*
 * Renders a full-screen blocking message inside the shared background box. A centred column holds
 * the title text and, only when a button is supplied, a full-width button whose click reports that
 * button's id through buttonClicked. buttonClicked defaults to a no-op, so callers that pass only
 * a title, as CardsErrorScreen does, get a screen with no button and no callback.
 */
package com.welbezo.shared.ui.components.viewstate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent

/**
 * A full screen that blocks the app: the title in the middle and, when given, one button below it
 * that hands its id to buttonClicked.
 */
@Composable
fun AppBlockingErrorScreen(
    title: String,
    button: ButtonViewData? = null,
    buttonClicked: (String) -> Unit = {},
) {
    // The background box and the column both fill the whole screen, so the title and button are
    // centred within the full height rather than within their own content height.
    CommonBackgroundBoxComponent(modifier = Modifier.fillMaxSize()) {
        // spacedBy with CenterVertically puts 24dp between title and button and centres them as
        // one group; with no button, the title alone sits in the middle.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = title,
                textAlign = TextAlign.Center,
                color = MaterialTheme.colors.onSurface,
            )
            button?.let {
                // The click lambda passes the id of the ButtonViewData given in this composition
                // to buttonClicked.
                CommonButtonViewDataComponent(
                    item = it,
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { buttonClicked(it.id) },
                )
            }
        }
    }
}
