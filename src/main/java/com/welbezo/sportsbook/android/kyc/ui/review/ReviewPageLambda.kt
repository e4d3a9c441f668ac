/*
 * Two factories turn the same focus manager and three callbacks into composable renderers, one
 * taking KYCReviewPageViewData and one taking KYCUnifiedViewData.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.focus.FocusManager
import com.welbezo.shared.kyc.model.KYCReviewPageViewData
import com.welbezo.shared.kyc.model.KYCUnifiedViewData

fun ReviewPageLambda(
    focusManager: FocusManager,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onAction: (Any?) -> Unit,
): @Composable (KYCReviewPageViewData) -> Unit = { page ->
    okhttp3.internal.platform.l.h(page, focusManager, onSelect, onDismiss, onAction, currentComposer, 0)
}

/**
 * Takes the same parameters as ReviewPageLambda, but each page is passed to KYCUnifiedContent.
 */
fun UnifiedPageLambda(
    focusManager: FocusManager,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onAction: (Any?) -> Unit,
): @Composable (KYCUnifiedViewData) -> Unit = { page ->
    KYCUnifiedContent(page, focusManager, onSelect, onDismiss, onAction)
}
