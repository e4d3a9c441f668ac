package com.salesforce.android.smi.ui.internal.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Returns a factory for [VM].
 *
 * @param f a lambda expression that creates [VM].
 */
fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory =
  object : ViewModelProvider.Factory {
    // modelClass is ignored, so every request gets the result of f(), whatever class was asked
    // for.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = f() as T
  }
