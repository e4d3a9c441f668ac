/*
 * Builds a TimeOutKeeper whose limit is the fragment's lazily resolved timeout plus 2000; for
 * example, 10000 gives 12000.
 */
package com.dalratix.docv.capturesdk.feature.scanner.presentation.ui

import com.dalratix.docv.capturesdk.feature.scanner.data.TimeOutKeeper

internal class TimeOutKeeperFactory(private val fragment: ScannerFragment) : () -> TimeOutKeeper {
    override fun invoke(): TimeOutKeeper {
        return TimeOutKeeper(
            fragment.lazyTimeout.value.toLong() + 2000L
        )
    }
}
