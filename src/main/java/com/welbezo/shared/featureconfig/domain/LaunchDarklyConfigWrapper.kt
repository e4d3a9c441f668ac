/*
 * A single typed config value, readable now or observed as a flow.
 */
package com.welbezo.shared.featureconfig.domain

import kotlinx.coroutines.flow.Flow

interface LaunchDarklyConfigWrapper<T : Any> {
    val value: T
    fun asFlow(): Flow<T>
}
