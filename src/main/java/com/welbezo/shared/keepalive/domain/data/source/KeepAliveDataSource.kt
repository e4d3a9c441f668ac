package com.welbezo.shared.keepalive.domain.data.source

import com.welbezo.shared.core.DataResult
import com.welbezo.shared.core.auth.LogoutCause
import com.welbezo.shared.keepalive.domain.data.data.KeepAliveConfigSourceData
import com.welbezo.shared.keepalive.domain.data.data.KeepAliveSourceData
import kotlinx.coroutines.flow.Flow

/**
 * Backend access for keep alive; a failed keep alive call reports its LogoutCause, while a failed
 * logout carries no detail.
 */
interface KeepAliveDataSource {
/**
* Makes the keep alive call
*/
suspend fun keepAlive(): DataResult<KeepAliveSourceData, LogoutCause>

/**
* Makes call to logout
*/
suspend fun logout(): DataResult<Unit, Unit>

/**
* Fetches keep alive config
*/
val keepAliveConfig: Flow<KeepAliveConfigSourceData>
}
