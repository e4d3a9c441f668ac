/*
 * Serializable view state for a KYC review page: title, linked subtitle, input fields, terms
 * entries, an optional error notification, and a confirm button bound to the ConfirmClicked
 * action.
 */
package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.kyc.handler.KYCReviewInputAction
import com.welbezo.shared.kyc.model.terms.TermsAndConditionsViewData
import kotlinx.serialization.Serializable

/**
 * collapsedTitle defaults to title, so kotlinx.serialization reuses the main title whenever input
 * omits collapsedTitle.
 */
@Serializable
data class KYCReviewPageViewData(
    val title: String,
    val collapsedTitle: String = title,
    val subTitle: LinkedTextViewData,
    val fields: List<InputFieldViewData>,
    val terms: List<TermsAndConditionsViewData>,
    val errorViewData: NotificationBoxViewData?,
    val button: ButtonWithAction<KYCReviewInputAction.ConfirmClicked>,
    val dalratixSigmaId: String = ""
)
