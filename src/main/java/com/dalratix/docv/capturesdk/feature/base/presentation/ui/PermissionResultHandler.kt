/*
 * Forwards a permission result to the owning BaseFragment's mPermissionGranted, so that handler
 * can be passed around as a plain function.
 */
package com.dalratix.docv.capturesdk.feature.base.presentation.ui

import com.dalratix.docv.capturesdk.common.utils.PermissionState

class PermissionResultHandler(private val fragment: BaseFragment) : (PermissionState) -> Unit {
    override operator fun invoke(state: PermissionState) {
        fragment.mPermissionGranted(state)
    }
}
