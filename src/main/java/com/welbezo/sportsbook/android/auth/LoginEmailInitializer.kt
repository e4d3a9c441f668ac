/*
 * Collects the Login preference flow, resolved through Koin by its type qualifier, and hands each
 * emission to a UserEmailCollector bound to the same component.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.android.initializer.SuspendInitializer
import com.welbezo.sportsbook.shared.response.Login
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.TypeQualifier

object LoginEmailInitializer:SuspendInitializer{
	override suspend fun initialize(koinComponent: KoinComponent) {
		koinComponent.getKoin().get<SharedPreferenceProperty<Login>>(TypeQualifier(Login::class)).stateFlow.collect(
			UserEmailCollector(koinComponent)
		)
	}
}
