/*
 * Exposes the notification settings screen state, based on whether a stored login exists. A
 * non-null Login counts as logged in. Each login change cancels the previous collection, and
 * LoginGatedCollector then emits the error state or forwards the interactor's screen data.
 * Collection starts at once and shows LoadingState until the first emission.
 */
package com.welbezo.sportsbook.android.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welbezo.shared.notifications.NotificationsInteractor
import com.welbezo.sportsbook.android.SharedPreferenceProperty
import com.welbezo.sportsbook.shared.response.Login

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.TypeQualifier

class NotificationSettingsViewModel : ViewModel(), KoinComponent {
    internal val interactor: NotificationsInteractor by lazy { GlobalContext.get().get<NotificationsInteractor>() }

    @OptIn(ExperimentalCoroutinesApi::class)
    val loginState: StateFlow<Any> = get<SharedPreferenceProperty<Login>>(TypeQualifier(Login::class)).stateFlow
        .map { it != null }
        .transformLatest { LoginGatedCollector(this@NotificationSettingsViewModel).invoke(this, it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, LoadingState.INSTANCE)

    override fun onCleared() {
        super.onCleared()

        // The interactor is resolved lazily, so if no one ever logged in, this first access
        // resolves it only to stop it.
        interactor.stop()
    }
}
