/*
 * Wraps a fragment and an output as a no-argument callable that hands the output to the fragment's
 * processOutput.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import com.dalratix.docv.capturesdk.core.processor.model.Output

internal class ProcessOutputAction(private val fragment: ScannerFragment, private val output: Output) :
    () -> Unit {
    override fun invoke() {
        fragment.processOutput(output)
    }
}
