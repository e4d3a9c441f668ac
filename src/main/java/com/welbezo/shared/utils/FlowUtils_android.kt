package com.welbezo.shared.utils

import androidx.lifecycle.compose.collectAsStateWithLifecycle as collectWithLifecycle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** Rather than importing this directly anywhere you can just call collectAsStateWithLifecycle() on a flow
 * */
@Composable fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> =
    collectWithLifecycle()
