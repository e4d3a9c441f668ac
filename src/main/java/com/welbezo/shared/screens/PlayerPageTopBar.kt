/*
 * Builds the player page top bar as a white CommonTopBar. Its start slot holds the back button and
 * a fading title, and its bottom slot holds the collapsible header. Both slots read the same
 * toolbar state, so the title fade and the header collapse follow one progress value. The header
 * height state is passed through to size the bottom slot.
 */
package com.welbezo.shared.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welbezo.shared.cards.models.CardHeaderViewData
import com.welbezo.shared.cards.models.CardScreenDisplayContent
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.model.CardsToolbarState
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.ui.components.topbar.CommonTopBar
import com.welbezo.shared.ui.components.topbar.TopBarDefaults

internal class PlayerPageTopBar(
    private val content: CardScreenDisplayContent,
    private val currentScreen: NavigationPath?,
    private val bannerActions: (NotificationAction) -> Unit,
    private val notificationBannerV2Enabled: Boolean,
    private val onBack: () -> Unit,
    private val toolbarState: CardsToolbarState,
    private val headerHeight: MutableState<Int>
) {
    @Composable
    operator fun invoke() {
        val headerContent = content.headerContent
        // Any header that is not an entity header becomes null, which hides both the title and the
        // collapsible header.
        val header = headerContent as? CardHeaderViewData.EntityCardHeader
        // No collapsed title is passed: the title is drawn inside the start slot with its own
        // progress-based fade.
        CommonTopBar(
            startContent = { PlayerPageTopBarContent(onBack, header, toolbarState).invoke(this) },
            bottomContent =
                { PlayerPageCollapsableHeader(header, toolbarState, headerHeight).invoke() },
            backgroundColor = Color.White,
            currentScreen = currentScreen,
            bannerActions = bannerActions,
            notificationBannerV2Enabled = notificationBannerV2Enabled,
            contentPadding = TopBarDefaults.defaultContentPadding(top = 8.dp)
        )
    }
}
