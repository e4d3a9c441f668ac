/*
 * Bundles a screen's description with its tool entries and its expandable information entries; the
 * limits history text button is nullable and can be absent.
 */
package com.welbezo.shared.responsiblegaming.model

import com.welbezo.shared.commonui.components.ButtonViewData

data class ResponsibleGamingScreenViewData(
    val description: String,
    val userTools: List<ResponsibleGamingToolsItemViewData>,
    val informationItems: List<ResponsibleGamingInformationItemViewData>,
    val limitsHistoryTextButton: ButtonViewData?
)
