package com.welbezo.shared.responsiblegaming.model.exclusions

import com.welbezo.shared.commonui.components.ButtonViewData
import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData

/**
 * A view data model class representing self exclusion form view data.
 */
sealed class SelfExclusionFormViewData {

    /**
     * A data model class representing self exclusion viewData.
     *
     * @property title modal title.
     * @property subTitle modal subTitle. Provides additional context for the user.
     * @property htmlContent modal form HTML content to be formatted.
     * @property button a button that triggers an action when tapped.
     * @property limitsHistoryTextButton clickable text for navigating to history limits screen.
     */
    data class SelfExclusionExternalViewData(
        val title: String,
        val subTitle: String,
        val htmlContent: String,
        val button: SelfExclusionButtonViewData,
        val limitsHistoryTextButton: ButtonViewData?
    ) : SelfExclusionFormViewData()

    /**
     * A data model class representing self exclusion viewData.
     *
     * @property title modal title.
     * @property htmlContent modal HTML content to be formatted.
     * @property formTitle form title.
     * @property formSubTitle form subtitle.
     * @property acknowledgmentGroups acknowledgement lists displayed in the modal.
     * @property htmlFooter modal footer to be styled.
     * @property limitsHistoryTextButton clickable text for navigating to history limits screen.
     * @property exclusionDurationsYears a list of exclusion duration options.
     * @property ssnDisclaimer SSN disclaimer notification box.
     */
    data class SelfExclusionInternalFormViewData(
        val title: String,
        val htmlContent: String,
        val formTitle: String,
        val formSubTitle: String,
        val acknowledgmentGroups: List<SelfExclusionAcknowledgementGroupViewData>,
        val htmlFooter: String,
        val limitsHistoryTextButton: ButtonViewData?,
        val exclusionDurationsYears: List<SelfExclusionDurationViewData>,
        val ssnDisclaimer: NotificationBoxViewData
    ) : SelfExclusionFormViewData()
}
