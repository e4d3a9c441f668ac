/*
 * Renders the body of a blocking bottom sheet inside a caller's Column: a centered logo, an
 * optional title and subtitle, an optional tappable support text group, and up to two full-width
 * buttons, separated by fixed spacers. Every tap is reported through onAction with a value of the
 * caller's type T taken from the view data, so the caller decides what each action means. When
 * data is null, only the logo and the spacers are drawn.
 */
package com.welbezo.shared.ui.components.bottomsheets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.components.W2GBlockingSheetViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent
import com.welbezo.shared.ui.components.text.CommonTextGroupComponent
import com.welbezo.shared.ui.components.text.CommonTextItemComponent
import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.fanatics_sports_book

import org.jetbrains.compose.resources.painterResource

@Composable
fun <T> ColumnScope.W2GBottomSheetContent(
    data: W2GBlockingSheetViewData<T>?,
    onAction: (T) -> Unit = {}
) {
    Spacer(modifier = Modifier.height(40.dp))
    // The ColumnScope receiver is what allows align to center this 72dp square image horizontally.
    Image(
        painter = painterResource(Res.drawable.fanatics_sports_book),
        contentDescription = "fanaticsSportsBook",
        modifier = Modifier
            .width(72.dp)
            .height(72.dp)
            .align(Alignment.CenterHorizontally),
        alignment = Alignment.Center
    )
    Spacer(modifier = Modifier.height(16.dp))
    data?.title?.let {
        CommonTextItemComponent(data = it)
    }
    // Spacers are drawn even when the item next to them is absent, so the sheet keeps its vertical
    // spacing.
    Spacer(modifier = Modifier.height(8.dp))
    data?.subtitle?.let {
        CommonTextItemComponent(data = it)
    }
    // A non-null customerSupport implies that data is non-null, so data can be read directly
    // inside the click handler.
    data?.customerSupport?.let {
        CommonTextGroupComponent(
            data = it,
            modifier = Modifier.clickable {
                // The tap reports the separate customerSupportAction field rather than a value
                // taken from the text group.
                onAction.invoke(data.customerSupportAction)
            }
        )
    }
    Spacer(modifier = Modifier.height(40.dp))
    // Each button reports its own action, so the caller receives a different T for the primary and
    // the secondary button.
    data?.primaryButton?.let {
        CommonButtonViewDataComponent(
            item = it.button,
            modifier = Modifier.fillMaxWidth(),
        ) {
            onAction.invoke(it.action)
        }
    }
    Spacer(modifier = Modifier.height(8.dp))
    data?.secondaryButton?.let {
        CommonButtonViewDataComponent(item = it.button, modifier = Modifier.fillMaxWidth()) {
            onAction.invoke(it.action)
        }
    }
    Spacer(modifier = Modifier.height(32.dp))
}
