/*
 * Base navigation that debounces navigate calls on the given coroutine scope. When a call runs, it
 * skips a destination whose path already matches the NavController's current route. Otherwise it
 * records the current route as previous and hands off to the subclass's navigateHandler. The
 * current route is always read live from the NavController.
 */
package com.salesforce.android.smi.ui.internal.navigation

import androidx.navigation.NavController
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.internal.util.Throttle
import kotlinx.coroutines.CoroutineScope
import java.util.logging.Level
import java.util.logging.Logger

internal abstract class AbstractNavigation(
    private val navController: NavController,
    private val coroutineScope: CoroutineScope,
    debounceInterval: Long = 500,
) : GlobalNavigation {
    /**
     * Lets callers pass the interval as an Int; it is widened to Long.
     */
    constructor(
        navController: NavController,
        coroutineScope: CoroutineScope,
        debounceInterval: Int,
    ) : this(
        navController,
        coroutineScope,
        debounceInterval.toLong()
    )

    private val tag: String = javaClass.name
    val logger: Logger = Logger.getLogger(tag)
    private var currentRoute: String? = null
    /**
     * Set only in navigateSync, so back presses or direct NavController use never update it.
     */
    private var previousRoute: String? = null

    private val navigateDebounced: Throttle<ChatFeedDestination, Unit>

    init {
        navController.addOnDestinationChangedListener { _, _, _ ->
            logger.log(Level.INFO, "Navigated to: ${getCurrentRoute()} from: $previousRoute")
        }

        // The debounced callback performs the navigation and always reports Result.Success.
        navigateDebounced = Throttle.debounce(debounceInterval) { destination: ChatFeedDestination ->
            navigateSync(destination)
            Result.Success(Unit)
        }
    }

    private fun navigateSync(destination: ChatFeedDestination) {
        // A repeat request for the screen already shown is a no-op and never reaches
        // navigateHandler.
        if (destination.toDestinationPath == getCurrentRoute()) {
            logger.log(Level.INFO, "Skipping navigation, current and destination match")
            return
        }

        logger.log(Level.INFO, "Navigating to: ${destination.toDestinationPath} from: ${getCurrentRoute()}")
        // Captured before navigateHandler runs, so it holds the route being left.
        previousRoute = getCurrentRoute()
        navigateHandler(destination)
    }

    final override fun getCurrentRoute(): String? {
        return navController.currentDestination?.route
    }

    final override fun getPreviousRoute(): String? {
        return previousRoute
    }

    override fun navigate(destination: ChatFeedDestination) {
        navigateDebounced.launch(coroutineScope, destination)
    }

    /**
     * Subclasses perform the actual NavController navigation here after the duplicate check has
     * passed.
     */
    abstract fun navigateHandler(destination: ChatFeedDestination)
}
