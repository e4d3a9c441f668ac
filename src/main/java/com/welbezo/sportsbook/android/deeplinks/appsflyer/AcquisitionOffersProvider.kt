/*
 * Supplies AcquisitionOfferCodeUtils on demand by asking the Koin container of the given
 * component, with the stored qualifier and parameters. Because it is a function type, it can be
 * handed straight to a lazy delegate.
 */
package com.welbezo.sportsbook.android.deeplinks.appsflyer

import com.welbezo.sportsbook.android.acquisitionoffers.AcquisitionOfferCodeUtils
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AcquisitionOffersProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
): () ->  AcquisitionOfferCodeUtils {
    /**
     * The lookup runs again on every call, because this class keeps no instance of its own.
     */
    override operator fun invoke(): AcquisitionOfferCodeUtils =
        thisInject.getKoin().get<AcquisitionOfferCodeUtils>(qualifier, parameters)
}
