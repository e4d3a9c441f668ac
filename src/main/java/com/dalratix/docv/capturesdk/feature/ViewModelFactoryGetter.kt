/*
 * Returns the host activity's default view model factory, for view models scoped to the activity
 * instead of the fragment.
 */
package com.dalratix.docv.capturesdk.feature

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryGetter(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * Throws IllegalStateException when called while the fragment is detached.
     */
    override operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
