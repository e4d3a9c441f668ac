package com.welbezo.sportsbook.android.viewmodels

import androidx.lifecycle.ViewModel
import com.welbezo.sportsbook.shared.models.ToastModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The toasts waiting to be shown, oldest first. No body survives in the tree; written from its one
 * caller, ScreenContentRouter kind 1, which hands [dismiss] to ToastHost.
 */
class ToastViewModel : ViewModel() {
    private val queue = MutableStateFlow<List<ToastModel>>(emptyList())

    val toasts: StateFlow<List<ToastModel>> = queue

    fun show(toast: ToastModel) {
        queue.update { it + toast }
    }

    fun dismiss(toast: ToastModel) {
        queue.update { it - toast }
    }
}
