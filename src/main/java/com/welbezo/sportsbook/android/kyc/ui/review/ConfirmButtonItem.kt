/*
 * Builds the lazy-list item for the review page's confirm control: a 24 dp gap, then a full-width
 * button taken from the view data. The button is enabled by its isActive flag, and a click sends
 * the ConfirmClicked action paired with it in the view data back through onAction.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.ui.components.buttons.CommonButtonViewDataComponent

/**
 * Returns the content lambda rather than drawing it, so a caller can hand it to a lazy list item;
 * the view data is read each time the item composes.
 */
internal fun ConfirmButtonItem(
        viewData: KYCReviewPageViewData,
        onAction: (KYCReviewInputAction) -> Unit): @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
    val button: ButtonWithAction<KYCReviewInputAction.ConfirmClicked> = viewData.button
    CommonButtonViewDataComponent(
        item = button.button,
        modifier = Modifier.fillMaxWidth(),
        isEnabled = button.button.isActive,
        onClick = { onAction(button.action) }
    )
}
