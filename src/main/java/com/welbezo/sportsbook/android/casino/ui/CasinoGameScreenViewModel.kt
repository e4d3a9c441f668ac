/*
 * Binds the casino game screen's interactor to the Android ViewModel lifecycle. Every
 * ICasinoGameScreenInteractor call is delegated to the interactor. The interactor is started when
 * the ViewModel is created and stopped when the ViewModel is cleared.
 */
package com.welbezo.sportsbook.android.casino.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.welbezo.shared.casinogameruntime.CasinoGameScreenInteractor
import com.welbezo.shared.casinogameruntime.ICasinoGameScreenInteractor
import org.koin.core.component.KoinComponent

class CasinoGameScreenViewModel(
    val interactor: CasinoGameScreenInteractor = CasinoGameScreenInteractor.get(),
) : ViewModel(), KoinComponent, ICasinoGameScreenInteractor by interactor {

    /**
     * This is Compose state that starts as visible, and nothing in this class changes it.
     */
    val visibilityState: MutableState<Boolean> = mutableStateOf(true)

    init {
        start()
    }

    override fun onCleared() {
        super.onCleared()
        this.stop()
    }
}
