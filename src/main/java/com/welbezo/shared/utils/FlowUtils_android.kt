package com.welbezo.shared.utils

import androidx.camera.core.impl.utils.r
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** Rather than importing this directly anywhere you can just call collectAsStateWithLifecycle() on a flow
 * */
actual @Composable fun <T> StateFlow<T>.collectAsStateWithLifecycle(): State<T> =
    r.z(this)
