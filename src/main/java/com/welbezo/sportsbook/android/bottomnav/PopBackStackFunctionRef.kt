package com.welbezo.sportsbook.android.bottomnav

import androidx.navigation.NavController

/**
 * Callable reference to popBackStack on the given controller. Its Boolean result is dropped.
 */
class PopBackStackFunctionRef(
    navController: Any?
) : kotlin.jvm.internal.a(
    0,
    navController,
    androidx.navigation.v0::class.java,
    "popBackStack",
    "popBackStack()Z",
    8
), () -> Unit {
    override fun invoke() {
        (receiver as androidx.navigation.v0).x()
    }
}

/**
 * Binds the controller first; the returned action drops the Boolean result of popBackStack.
 */
internal val popBackStackFunctionRef: (NavController) -> () -> Unit =
    { navController -> { navController.popBackStack() } }
