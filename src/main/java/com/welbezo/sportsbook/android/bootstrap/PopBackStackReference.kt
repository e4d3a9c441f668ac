package com.welbezo.sportsbook.android.bootstrap

import androidx.navigation.NavHostController
import kotlin.jvm.internal.AdaptedFunctionReference

internal class PopBackStackReference(
    receiver: NavHostController,
) : AdaptedFunctionReference(

    0,
    receiver,
    NavHostController::class.java,
    "popBackStack",
    "popBackStack()Z",
    8,
), () -> Unit {

    /**
     * popBackStack reports whether anything was popped. The result is dropped to fit () -> Unit.
     */
    override fun invoke() {

        (receiver as NavHostController).popBackStack()
    }
}
