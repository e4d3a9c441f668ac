/*
 * Declares suspend calls for a separate video API that authenticate with user, password and API
 * key, fetch a stream as a raw String and list fixtures.
 */
package com.welbezo.shared.api.video

import com.welbezo.shared.api.video.model.AuthResponse
import com.welbezo.shared.api.video.model.FixtureResponse
import com.welbezo.shared.core.DataResult

public interface VideoUATApi {
    public suspend fun auth(user: String, password: String, apiKey: String): DataResult<AuthResponse, Unit>

    public suspend fun getStreaming(id: String, streamId: String, deliveryProvider: String, apiKey: String): DataResult<String, Unit>

    public suspend fun getFixtures(apiKey: String): DataResult<FixtureResponse, Unit>
}
