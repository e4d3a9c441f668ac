package com.welbezo.shared.shareablebetslip.models

import com.welbezo.shared.commonui.components.ButtonWithAction
import com.welbezo.shared.commonui.components.TextGroupRowViewData
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionInputs
import kotlinx.serialization.Serializable

/*
* ShareableBetslipScreenData Object
* {
*   "title": { TextGroupRowViewData Object },
*   "headerViewData": { ShareableHeaderViewData Object },
*   "contentViewData": { ShareableContentViewData Object },
*   "footerViewData": { ShareableFooterViewData Object },
*   "showWagerToggle": { ToggleViewData Object },
*   "shareButton": { ButtonWithAction Object },
*   "backgroundImage": String or null
* }
* */
@Serializable
data class ShareableBetslipScreenData (
    val title: TextGroupRowViewData,
    val headerViewData: ShareableHeaderViewData,
    val contentViewData: ShareableContentViewData,
    val footerViewData: ShareableFooterViewData,
    val showWagerToggle: ToggleViewData,
    val shareButton: ButtonWithAction<ShareableBetslipActionInputs>,
    val backgroundImage: String?
)
