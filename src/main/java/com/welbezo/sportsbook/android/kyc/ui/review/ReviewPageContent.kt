/*
 * Lays out the KYC review page as one lazy list: input fields, then one checkbox row per term,
 * then the confirm button, with every user event mapped to a KYCReviewInputAction and passed to
 * onAction.
 */
package com.welbezo.sportsbook.android.kyc.ui.review

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.KYCReviewPageViewData

@Composable
internal fun ReviewPageContent(
    reviewData: KYCReviewPageViewData,
    focusManager: FocusManager,
    onAction: (KYCReviewInputAction) -> Unit,
) {
    LazyColumn {
        item {
            KycInputFieldsComponent(
                fields = reviewData.fields,
                focusManager = focusManager,
                onFieldChanged = { _, action -> onAction(action) },
                onConfirmClick = {
                    focusManager.clearFocus()
                    onAction(reviewData.button.action)
                },
                isLoading = false,
            )
        }
        reviewData.terms.forEach {
            item {
                // TermsCheckboxItem returns an item body, which is invoked here with this item
                // scope.
                TermsCheckboxItem(it) { terms -> onAction(KYCReviewInputAction.ToggleTermCheckbox(terms.id)) }(this)
            }
        }
        item {
            ConfirmButtonItem(reviewData, onAction)(this)
        }
    }
}
