// Stand-in for NavigationViewTrackingEffect of Datadog's dd-sdk-android-compose, which no registry
// serves at the version of the rest of Datadog (2.26.2): while the composable is in composition, each
// destination the nav controller moves to that the predicate accepts is started as a RUM view (with
// its arguments as attributes when asked), and the view is stopped when the next one starts or the
// effect leaves composition.
package com.datadog.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.datadog.android.rum.GlobalRumMonitor
import com.datadog.android.rum.tracking.AcceptAllNavDestinations
import com.datadog.android.rum.tracking.ComponentPredicate

@Composable
fun NavigationViewTrackingEffect(
    navController: NavController,
    trackArguments: Boolean = true,
    destinationPredicate: ComponentPredicate<NavDestination> = AcceptAllNavDestinations(),
) {
    DisposableEffect(navController, trackArguments, destinationPredicate) {
        var currentView: NavDestination? = null
        val listener = NavController.OnDestinationChangedListener { _, destination, arguments ->
            if (destinationPredicate.accept(destination)) {
                val monitor = GlobalRumMonitor.get()
                currentView?.let { monitor.stopView(it, emptyMap()) }
                val name = destinationPredicate.getViewName(destination) ?: destination.route ?: destination.id.toString()
                val attributes = if (trackArguments && arguments != null) {
                    arguments.keySet().associate { key -> "view.arguments.$key" to arguments.get(key) }
                } else {
                    emptyMap()
                }
                monitor.startView(destination, name, attributes)
                currentView = destination
            }
        }
        navController.addOnDestinationChangedListener(listener)
        onDispose {
            navController.removeOnDestinationChangedListener(listener)
            currentView?.let { GlobalRumMonitor.get().stopView(it, emptyMap()) }
        }
    }
}
