package com.welbezo.sportsbook.android.viewmodels

import androidx.lifecycle.viewModelScope
import com.welbezo.shared.core.CoreInteractor
import kotlinx.coroutines.launch

public class InteractorViewModel(
    initializer: Any?,
    onInit: suspend (Any?) -> Unit
) : SingleViewModel<Any?>() {
    override val target: Any? = initializer

    init {
        // onInit runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch {
            onInit(target)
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
