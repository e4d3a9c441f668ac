/*
 * Suspend callback that stores an AuthResponse's idToken on the given DefaultVideoUATApi,
 * replacing any earlier token.
 */
package com.welbezo.shared.api.video

import com.welbezo.shared.api.video.model.AuthResponse

internal class DefaultVideoUATApiAuth3(
    private val api: DefaultVideoUATApi,
) : suspend (AuthResponse) -> Unit {
    override suspend fun invoke(response: AuthResponse) {
        api.idToken = response.idToken
    }
}
