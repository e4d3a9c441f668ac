/*
 * Builds a new ScannerViewModel bound to the scanner fragment on every call.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

internal class FragmentDependencyProvider(private val fragment: ScannerFragment) :
    () -> ScannerViewModel {
    override fun invoke(): ScannerViewModel = ScannerViewModel(mScannerFragment = fragment)
}
