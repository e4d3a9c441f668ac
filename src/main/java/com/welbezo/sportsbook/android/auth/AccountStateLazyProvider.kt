/*
 * Looks up the AccountStateHolder in the given component's Koin container each time it is invoked,
 * passing the optional qualifier and parameters unchanged.
 */
package com.welbezo.sportsbook.android.auth

import org.koin.core.component.KoinComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AccountStateLazyProvider(private val koinComponent: KoinComponent,private val qualifier: Qualifier?,private val parameters: ParametersDefinition?) : () -> AccountStateHolder {
	override fun invoke(): AccountStateHolder {
		return koinComponent.getKoin().get<AccountStateHolder>(qualifier, parameters)
	}
}
