/*
 * Holds the text and button a duplicate-account screen shows; the button carries a
 * DuplicateAccountInput, and the banner is optional.
 */
package com.welbezo.shared.kyc.model

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.model.LinkedTextViewData
import com.welbezo.shared.kyc.DuplicateAccountInput

data class DuplicateAccountScreenData(
    val title: String,
    val subtitle: LinkedTextViewData,
    val button: ButtonWithAction<DuplicateAccountInput>,
    val pointsbetBanner: String?
)
