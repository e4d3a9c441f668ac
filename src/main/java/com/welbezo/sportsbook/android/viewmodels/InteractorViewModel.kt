package com.welbezo.sportsbook.android.viewmodels

import androidx.lifecycle.viewModelScope
import com.welbezo.shared.core.CoreInteractor
import kotlinx.coroutines.launch

public class InteractorViewModel(
    interactor: Any?,
    handler: suspend (Any?) -> Unit
) : SingleViewModel<Any?>() {
    override val target: Any? = interactor

    init {
        // handler runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            handler(target)
        }
    }

    public override fun onCleared() {
        // Only a CoreInteractor target is stopped. Null and other targets are left alone.
        when (target) {
            is CoreInteractor -> {
                target.stop()
            }
        }
    }
}
