package com.welbezo.sportsbook.android.bottomnav

import android.content.Context
import androidx.navigation.v0
import com.welbezo.shared.commonui.navigation.NavigationPath
import com.welbezo.sportsbook.android.bootstrap.WindowEffectHandler
import com.welbezo.sportsbook.android.deeplinks.DeeplinkManager

class BottomNavPathHandler(
    @JvmField val navController: v0,
    @JvmField val deeplinkManager: DeeplinkManager,
    @JvmField val expandBottomSheet: CoroutineLaunchAction,
    @JvmField val collapseBottomSheet: CoroutineLaunchAction,
    @JvmField val contactSupport: (Any?) -> Unit,
    @JvmField val context: Context,
    @JvmField val mode: Int
) : (NavigationPath) -> Unit {
    // mode selects which source route, if any, is passed along with the path
    override fun invoke(path: NavigationPath) {
        when (mode) {
            // This mode never reads the current route and always passes null as the source.
            0 -> {
                val effectHandler = WindowEffectHandler(context, 2)
                navigateToPath(
                    navController,
                    path,
                    deeplinkManager,
                    expandBottomSheet,
                    collapseBottomSheet,
                    contactSupport,
                    null,
                    effectHandler
                )
            }
            // Forwards the current route unchanged, including the value "0".
            1 -> {
                val route = navController.l().d
                val effectHandler = WindowEffectHandler(context, 3)
                navigateToPath(
                    navController,
                    path,
                    deeplinkManager,
                    expandBottomSheet,
                    collapseBottomSheet,
                    contactSupport,
                    route,
                    effectHandler
                )
            }
            else -> {
                // Every mode other than 0 and 1, including negative values, ends up here.
                val route = navController.l().d
                // A route equal to "0" counts as no source, so navigateToPath receives null here,
                // unlike in mode 1.
                val sourceRoute = if (route == "0") null else route
                val effectHandler = WindowEffectHandler(context, 4)
                navigateToPath(
                    navController,
                    path,
                    deeplinkManager,
                    expandBottomSheet,
                    collapseBottomSheet,
                    contactSupport,
                    sourceRoute,
                    effectHandler
                )
            }
        }
    }
}
