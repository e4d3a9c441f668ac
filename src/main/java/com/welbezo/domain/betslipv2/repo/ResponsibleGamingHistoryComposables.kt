package com.welbezo.domain.betslipv2.repo

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.welbezo.shared.limitshistory.model.LimitsHistoryScreenData
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.sportsbook.android.responsiblegaming.components.LimitsHistoryContent as LimitsHistoryBody

/**
 * The limits history list: the history entries, or the onboarding view that leads to the tools
 * ([onNavigateToResponsibleGaming]) when there is no history yet.
 */
@Composable
fun LimitsHistoryList(
    limitsHistoryScreenData: LimitsHistoryScreenData,
    onNavigateToResponsibleGaming: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(),
) {
    LimitsHistoryBody(limitsHistoryScreenData, onNavigateToResponsibleGaming)(contentPadding)
}

/** Top bar of the responsible-gaming history screens: a back button that pops the back stack. */
@Composable
fun ResponsibleGamingTopBar(popBackstack: () -> Unit) {
    CommonTopBar(startContent = { Back(popBackstack) })
}
