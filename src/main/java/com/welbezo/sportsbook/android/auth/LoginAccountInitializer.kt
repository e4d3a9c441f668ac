/*
 * Collects the Login preference flow, resolved by its type qualifier, into an
 * AccountStateCollector. The AccountStateHolder sits behind a synchronized lazy, so no Koin lookup
 * happens until the collector first reads it.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.android.initializer.SuspendInitializer
import com.welbezo.sportsbook.shared.response.Login
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.TypeQualifier

object LoginAccountInitializer: SuspendInitializer{
	override suspend fun initialize(koinComponent: KoinComponent) {
		val accountLazy = lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = { AccountStateLazyProvider(koinComponent,qualifier = null, parameters = null).invoke() })
		koinComponent.getKoin().get<SharedPreferenceProperty<Login>>(TypeQualifier(Login::class)).stateFlow.collect(AccountStateCollector(accountLazy))
	}
}
