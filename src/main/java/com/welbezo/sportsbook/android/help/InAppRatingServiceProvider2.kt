/*
 * Supplies an InAppRatingService through a function object that looks the service up in Koin with
 * the stored qualifier and parameters.
 */
package com.welbezo.sportsbook.android.help

import com.welbezo.shared.inapprating.InAppRatingService

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InAppRatingServiceProvider(
    private val thisInject: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : Function0<InAppRatingService> {
    /**
     * The lookup happens on each call, not at construction.
     */
    override fun invoke(): InAppRatingService = thisInject.getKoin().get(qualifier, parameters)
}
