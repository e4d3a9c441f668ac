package com.welbezo.sportsbook.android.bootstrap

import androidx.navigation.NavController
import com.welbezo.sportsbook.android.auth.AuthNavigator
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Zero-argument callable bound to one NavController. Invoking it calls
 * AuthNavigator.navigateToLogin with that controller.
 */
internal class NavigateToLoginReference(
    receiver: NavController,
) : FunctionReferenceImpl(

    0,
    receiver,
    AuthNavigator::class.java,
    "navigateToLogin",
    "navigateToLogin(Landroidx/navigation/NavController;)V",
    1,
), () -> Unit {

    override fun invoke() {

        AuthNavigator.navigateToLogin(receiver as NavController)
    }
}
