/*
 * Gives the host activity's view model store, so fragments of one activity share the same view
 * model instances.
 */
package com.dalratix.docv.capturesdk.feature

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
