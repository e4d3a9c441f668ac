/*
 * Builds the resend-code result card, picking success or failure text and icon from one flag.
 */
@file:JvmName("MFAInteractorKt")

package com.welbezo.shared.authentication

import com.welbezo.shared.authentication.model.mfa.MFAResultViewData
import com.welbezo.shared.core.commonui.CommonIcon

/**
 * Each subtitle repeats the inline alert text that requestPasscode shows for the same outcome.
 */
internal fun getMFAResultViewData(success: Boolean) =
    if (success) {
        MFAResultViewData(
            title = "Code resent",
            subtitle = "We've resent the verification code",
            icon = CommonIcon.GREEN_CHECK,
        )
    } else {
        MFAResultViewData(
            title = "Failed to resend code",
            subtitle = "We were unable to resend the verification code. Please try again.",
            icon = CommonIcon.RED_X,
        )
    }
