package com.welbezo.sportsbook.android.viewmodels

import androidx.compose.runtime.Composable
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.TypeQualifier

/**
 * Composes [content] with the interactor of type [T] as its receiver. The interactor is the target
 * of the Koin-provided SingleViewModel bound under T's TypeQualifier, so each interactor type gets
 * its own view model.
 */
@Composable
inline fun <reified T : Any> Use(content: @Composable T.() -> Unit) {
    val viewModel = koinViewModel<SingleViewModel<T>>(
        qualifier = TypeQualifier(T::class),
    )
    content(viewModel.target)
}
