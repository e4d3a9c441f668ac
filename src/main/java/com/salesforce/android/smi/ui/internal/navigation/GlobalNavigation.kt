package com.salesforce.android.smi.ui.internal.navigation

/**
 * Navigation between the chat screens, shared by every screen through the global state.
 */
internal interface GlobalNavigation {
    /** The route of the screen shown now, null before the first one. */
    fun getCurrentRoute(): String?

    /** The route shown before the last navigation. */
    fun getPreviousRoute(): String?

    fun navigate(destination: ChatFeedDestination)
}
