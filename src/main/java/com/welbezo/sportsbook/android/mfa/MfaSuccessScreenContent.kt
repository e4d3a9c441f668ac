package com.welbezo.sportsbook.android.mfa

import androidx.compose.foundation.layout.k1
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.i
import androidx.versionedparcelable.a
import com.welbezo.shared.mfaenrollment.model.MFAEnrollmentScreenViewData
import com.welbezo.shared.ui.components.miscellaneous.CommonBackgroundBoxComponent

/**
 * Shows the MFA success content inside the shared background box, passing navBar and viewData
 * through unchanged.
 */
@Composable
fun showMfaSuccess(
    viewData: MFAEnrollmentScreenViewData.MFASuccessScreen,
    onAction: (MFAEnrollmentScreenViewData.MFASuccessScreen) -> Unit,
    navBar: i,
) {
    // Back press reports the success screen to the caller.
    a.b {
        onAction(viewData)
    }

    CommonBackgroundBoxComponent(k1.c) {
        MfaSuccessContent(navBar = navBar, viewData = viewData)
    }
}
