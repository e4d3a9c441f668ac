/*
 * Compose and Context helpers that scope view models to the enclosing navigation graph and find
 * the hosting activity behind a Context.
 */
package com.salesforce.android.smi.ui.internal.navigation

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

@Composable
inline fun <reified T : ViewModel> NavBackStackEntry.viewModel(
    navController: NavHostController,
    factory: ViewModelProvider.Factory? = null,
): T {
    // The view model is scoped to the parent graph's back stack entry.
    val parentEntry = rememberParentEntry(navController)
    // Using the parent graph's entry as the store owner gives every screen in that graph the same
    // instance of T.
    return viewModel<T>(viewModelStoreOwner = parentEntry, factory = factory)
}

@Composable
fun NavBackStackEntry.rememberParentEntry(navController: NavHostController): NavBackStackEntry {
    // The !! throws when this entry's destination has no parent graph.
    val parentId = destination.parent!!.id
    // Keyed on this entry, so the lookup reruns only for a different back stack entry;
    // getBackStackEntry throws if the parent graph is not on the back stack.
    return remember(this) {
        navController.getBackStackEntry(parentId)
    }
}

/**
 * Unwraps ContextWrapper layers recursively and returns null when the chain holds no
 * ComponentActivity.
 */
internal fun Context.getActivity(): ComponentActivity? =
    when (this) {
        is ComponentActivity -> this
        is ContextWrapper -> baseContext.getActivity()
        else -> null
    }
