/*
 * Supplies the Settings instance from the given component's Koin container each time it is
 * invoked.
 */
package com.welbezo.sportsbook.shared.models

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class SettingsLazyProvider(
  private val thisInject: KoinComponent,
  private val qualifier: Qualifier?,
  private val parameters: ParametersDefinition?,
) : Function0<Any> {

  override fun invoke(): Any {
    // The lookup repeats on every call, using the stored qualifier and parameters, and nothing is
    // cached here.
    return thisInject.getKoin().get<com.russhwolf.settings.Settings>(
      qualifier = qualifier,
      parameters = parameters,
    )
  }
}
