/*
 * Lays out a top bar inside a Surface, with a start slot, an end slot, an optional bottom slot and
 * notification banners. The two overloads without a data parameter lead into the data-taking
 * overload. The first reads ToolbarViewData from ToolbarInteractor's screen state flow. The second
 * wraps PersistentBannerNotifications into the notification slot and calls the first. The core
 * overload stacks, in order, legacy banners or a status-bar spacer, the padded start/end row, V2
 * banners, and finally the bottom content. Only the end slot receives the view data, through its
 * scope.
 */
package com.welbezo.shared.ui.components.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.notificationservice.models.NotificationAction
import com.welbezo.shared.toolbar.ToolbarInteractor
import com.welbezo.shared.toolbar.ToolbarViewData

@Composable
fun CommonTopBar(
    modifier: Modifier = Modifier,
    startContent: @Composable (TopBarStartContentScope.() -> Unit)? = null,
    endContent: @Composable (TopBarEndContentScope.() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    backgroundColor: Color = TopBarDefaults.backgroundColor,
    elevation: Dp = TopBarDefaults.elevation,
    notificationContent: @Composable (TopBarNotificationContentScope.() -> Unit)? = null,
    notificationBannerV2Enabled: Boolean = false,
    ignoreStatusBarSpacer: Boolean = false,
    hasBackgroundImage: Boolean = false,
    contentPadding: PaddingValues = TopBarDefaults.defaultContentPadding(),
) {
    // remember keeps the same flow object across recompositions, so collectAsState is not
    // resubscribed on each pass, and ToolbarInteractor.get() runs only on first composition.
    val data = remember { ToolbarInteractor.get().screenViewData }
    // Each new value emitted by the flow recomposes this function and passes the latest
    // ToolbarViewData down.
    val screenViewData = data.collectAsState()

    CommonTopBar(
        data = screenViewData.value,
        modifier = modifier,
        startContent = startContent,
        endContent = endContent,
        bottomContent = bottomContent,
        backgroundColor = backgroundColor,
        // No shadow when the bar has no background color
        elevation = if (backgroundColor == Color.Unspecified) 0.dp else elevation,
        notificationContent = notificationContent,
        notificationBannerV2Enabled = notificationBannerV2Enabled,
        ignoreStatusBarSpacer = ignoreStatusBarSpacer,
        hasBackgroundImage = hasBackgroundImage,
        contentPadding = contentPadding,
    )
}

/**
 * This overload does not forward ignoreStatusBarSpacer or hasBackgroundImage, so both fall back to
 * false in the overload it calls.
 */
@Composable
fun CommonTopBar(
    modifier: Modifier = Modifier,
    startContent: @Composable (TopBarStartContentScope.() -> Unit)? = null,
    endContent: @Composable (TopBarEndContentScope.() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    backgroundColor: Color = TopBarDefaults.backgroundColor,
    elevation: Dp = TopBarDefaults.elevation,
    currentScreen: NavigationPath? = null,
    bannerActions: (NotificationAction) -> Unit,
    notificationBannerV2Enabled: Boolean,
    contentPadding: PaddingValues = TopBarDefaults.defaultContentPadding(),
) {
    // This calls the flow-reading overload, so the toolbar data is still taken from
    // ToolbarInteractor rather than supplied by the caller.
    CommonTopBar(
        modifier = modifier,
        startContent = startContent,
        endContent = endContent,
        bottomContent = bottomContent,
        backgroundColor = backgroundColor,
        elevation = elevation,
        notificationContent = {
            PersistentBannerNotifications(
                notificationBannerV2Enabled,
                bannerActions,
                currentScreen,
            )
        },
        notificationBannerV2Enabled = notificationBannerV2Enabled,
        contentPadding = contentPadding,
    )
}

@Composable
fun CommonTopBar(
    data: ToolbarViewData,
    modifier: Modifier = Modifier,
    notificationContent: @Composable (TopBarNotificationContentScope.() -> Unit)? = null,
    startContent: @Composable (TopBarStartContentScope.() -> Unit)? = null,
    endContent: @Composable (TopBarEndContentScope.() -> Unit)? = null,
    bottomContent: @Composable (() -> Unit)? = null,
    notificationBannerV2Enabled: Boolean = false,
    backgroundColor: Color = TopBarDefaults.backgroundColor,
    elevation: Dp = TopBarDefaults.elevation,
    ignoreStatusBarSpacer: Boolean = false,
    hasBackgroundImage: Boolean = false,
    contentPadding: PaddingValues = TopBarDefaults.defaultContentPadding()
) {
    // This throws IllegalStateException during composition when both slots are null; a bar with
    // only a bottom slot or only notifications is rejected.
    check(startContent != null || endContent != null) {
        "Must provide either startContent or endContent"
    }
    Surface(
        modifier = modifier,
        color = backgroundColor,
        elevation = elevation
    ) {
        // The direction is read here because the horizontalPadding helper needs it to resolve the
        // start and end values of contentPadding.
        val layoutDirection = LocalLayoutDirection.current
        Column(Modifier.fillMaxWidth()) {
            // Legacy banners sit above the bar content, V2 banners below it
            if (!notificationBannerV2Enabled && notificationContent != null) {
                // remember caches a lambda, not a list, so getNotifications() runs whenever the
                // scope invokes it, not once at composition.
                val notifications = remember { { NotificationBannerService.get().getNotifications() } }
                notificationContent(TopBarNotificationContentScope(notifications))
            } else if (!ignoreStatusBarSpacer) {
                // Because the first branch requires V2 to be off, V2 mode always reaches this
                // spacer unless ignoreStatusBarSpacer is set. For example, V2=false with
                // notificationContent shows banners and no spacer. V2=true shows the spacer, and
                // the banners appear below the bar.
                Spacer(Modifier.statusBarsPadding())
            }

            // Top padding applies to this whole column, but bottom padding applies only to the bar
            // Box. V2 banners and bottomContent therefore sit below the bar's bottom padding.
            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(top = contentPadding.calculateTopPadding())) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .horizontalPadding(contentPadding, layoutDirection)
                    .padding(bottom = contentPadding.calculateBottomPadding())
                ) {
                    // With a background image, the slots are overlaid in the Box, pinned to the
                    // top corners instead of sharing a Row. A long start slot can therefore run
                    // under the end slot.
                    if (hasBackgroundImage) {
                        startContent?.let {
                            Box(
                                modifier = Modifier.align(Alignment.TopStart)
                            ) {
                                it(TopBarStartContentScope)
                            }
                        }

                        endContent?.let {
                            Box(
                                modifier = Modifier.align(Alignment.TopEnd).widthIn(min = 40.dp),
                                contentAlignment = Alignment.CenterEnd
                            ) {
                                it(TopBarEndContentScope(data))
                            }
                        }
                    } else {
                        // The start slot takes all remaining width through weight(1f). The end
                        // slot gets at least 40dp, with its content aligned to the end.
                        Row {
                            startContent?.let {
                                Box(
                                    modifier = Modifier.weight(1f)
                                ) {
                                    it(TopBarStartContentScope)
                                }
                            }

                            // This 8dp gap is added even when one of the slots is null.
                            Spacer(modifier = Modifier.width(8.dp))

                            endContent?.let {
                                Box(
                                    modifier = Modifier.widthIn(min = 40.dp),
                                    contentAlignment = Alignment.CenterEnd
                                ) {
                                    it(TopBarEndContentScope(data))
                                }
                            }
                        }
                    }
                }

                // In V2 mode the banners are placed after the bar row and before bottomContent,
                // still inside the top-padded column.
                if (notificationBannerV2Enabled && notificationContent != null) {
                    val notifications = remember { { NotificationBannerService.get().getNotifications() } }
                    // Each branch keeps its own remembered lambda, and only one branch is composed
                    // for a given value of the flag.
                    notificationContent(TopBarNotificationContentScope(notifications))
                }

                // Bottom content is always the last child, below any V2 banners.
                bottomContent?.invoke()
            }
        }
    }
}

/**
 * Resolves the start and end values of contentPadding for the given direction. The vertical values
 * are applied separately by the caller, as top and bottom padding.
 */
private fun Modifier.horizontalPadding(
    contentPadding: PaddingValues,
    layoutDirection: LayoutDirection
): Modifier = this.padding(
    start = contentPadding.calculateStartPadding(layoutDirection),
    end = contentPadding.calculateEndPadding(layoutDirection),
)
