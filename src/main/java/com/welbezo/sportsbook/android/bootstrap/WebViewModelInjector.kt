/*
 * Supplies a CookieRemover by asking the component's Koin container on each call, with the
 * optional qualifier and parameters; callers get whatever instance the Koin definition produces.
 */
package com.welbezo.sportsbook.android.bootstrap

import com.welbezo.sportsbook.android.composeable.web.CookieRemover
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class WebViewModelInjector(
    private val component: KoinComponent,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CookieRemover {
    override fun invoke(): CookieRemover {
        return component.getKoin().get(CookieRemover::class, qualifier, parameters)
    }
}
