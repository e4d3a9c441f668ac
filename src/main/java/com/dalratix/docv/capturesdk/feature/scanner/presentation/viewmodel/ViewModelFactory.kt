/*
 * Supplies ViewModelProvider with a ScannerViewModel built from the given dependency graph and
 * screen.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalratix.docv.capturesdk.common.utils.Screen
import com.dalratix.docv.capturesdk.di.AppDependencyGraph

internal class ViewModelFactory(
    private val dependencyGraph: AppDependencyGraph,
    private val screen: Screen
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype, such as ViewModel itself, which then gets a
        // ScannerViewModel. The cast to T is unchecked.
        if (modelClass.isAssignableFrom(ScannerViewModel::class.java)) {
            return ScannerViewModel(dependencyGraph, screen) as T
        }
        // Any class that does not match throws, so this factory can build only this one view model
        // type.
        throw IllegalArgumentException("Unknown ViewModel Class")
    }
}
