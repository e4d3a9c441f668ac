/*
 * Wraps the view model's lazily resolved pipeline in a ScanProcessor, so the first call creates
 * that pipeline.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import com.dalratix.docv.capturesdk.feature.scanner.ScanProcessor

internal class ScannerFactory(private val viewModel: ScannerViewModel) : () -> ScanProcessor {

    override fun invoke(): ScanProcessor {
        return ScanProcessor(viewModel.lazyPipeline.value)
    }
}
