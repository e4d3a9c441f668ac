/*
 * Copies the email of each non-null Login it receives into the UserEmail preference. A null login
 * writes nothing, so the previously stored email remains.
 */
package com.welbezo.sportsbook.android.auth

import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.shared.response.Login
import kotlinx.coroutines.flow.FlowCollector
import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.TypeQualifier

class UserEmailCollector(private val koinComponent: KoinComponent): FlowCollector<Login?> {
	override suspend fun emit(login: Login?) {
		// Resolves the SharedPreferenceProperty registered under the UserEmail type qualifier on every
		// emission.
		var userEmail: UserEmail? by koinComponent.getKoin().get<SharedPreferenceProperty<UserEmail>>(TypeQualifier(UserEmail::class))
		if (login != null) {
			// The assignment goes through the delegate's setValue, which writes to the preference.
			userEmail = UserEmail(login.email)
		}
	}
}
