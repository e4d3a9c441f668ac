/*
 * Models the two MFA enrollment screen contents, option choice and code entry, as serializable
 * variants of one sealed class. Each variant passes its own class to buildType to set the shared
 * type string.
 */
package com.welbezo.shared.mfaenrollment.model

import com.welbezo.shared.commonui.components.notification.NotificationBoxViewData
import com.welbezo.shared.commonui.model.InputFieldViewData
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.core.buildType
import kotlinx.serialization.Serializable

@Serializable
sealed class MFAEnrollmentContentViewData(val type: String) {
    @Serializable
    data class MFAEnrollmentOptions(
        val options: List<MFAOptionViewData>,
        val error: NotificationBoxViewData? = null,
        val manageAccountLink: LinkedTextViewData,
    ) : MFAEnrollmentContentViewData(
            buildType(MFAEnrollmentOptions::class),
        )

    @Serializable
    data class MFAEnrollmentCodeEntry(
        val input: InputFieldViewData,
        val resendText: LinkedTextViewData,
    ) : MFAEnrollmentContentViewData(
            buildType(MFAEnrollmentCodeEntry::class),
        )
}
