/*
 * Builds a Pipeline from the view model's dispatcher and scan type, with the view model itself
 * passed as the third argument.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.viewmodel

import com.dalratix.docv.capturesdk.core.pipeline.Pipeline

internal class PipelineFactory(private val viewModel: ScannerViewModel) : () -> Pipeline {

    override fun invoke(): Pipeline {

        return Pipeline(
            viewModel.dispatcher,
            viewModel.scanType,
            viewModel,
        )
    }
}
