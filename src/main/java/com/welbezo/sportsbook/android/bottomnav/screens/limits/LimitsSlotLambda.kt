package com.welbezo.sportsbook.android.bottomnav.screens.limits

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.welbezo.shared.limits.model.LimitScreenData
import com.welbezo.shared.ui.components.topbar.TopBarStartContentScope
import com.welbezo.sportsbook.android.ComposeLambdaDispatcher
import com.welbezo.sportsbook.android.acquisitionoffers.ComposeContentLambda

/**
 * Composable slot of the limits screen: [variant] 0 renders the top bar title,
 * any other value renders the scaffold content.
 */
class LimitsSlotLambda(
    @JvmField val data: LimitScreenData,
    // ComposeContentLambda kind 17 (the back button) reads it as a LimitsLaunchFunction; the list
    // takes it as its action callback.
    @JvmField val launch: LimitsLaunchFunction,
    @JvmField val variant: Int,
) : @Composable (Any?) -> Unit {
    /**
     * p1 is the content scope or padding. A caller passing other types fails here with
     * ClassCastException.
     */
    @Composable
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val topBar = p1 as TopBarStartContentScope
                // The limits header as the title, the back button as its leading content.
                    topBar.Title(
                        { ComposeLambdaDispatcher(data, 25).Content() },
                        leading = {
                            ComposeContentLambda(
                                17,
                                topBar,
                                launch
                            )()
                        },
                    )
            }

            else -> {
                val padding = p1 as PaddingValues
                // The list is drawn below the top bar, inset by the scaffold padding.
                    LimitsList(
                        data,
                        launch,
                        Modifier.padding(padding),
                    )
            }
        }
    }
}
