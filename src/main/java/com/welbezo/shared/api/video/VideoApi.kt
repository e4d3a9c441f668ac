/*
 * Declares suspend calls that list event streams and resolve a stream link, each returning a
 * DataResult whose error side is Unit.
 */
package com.welbezo.shared.api.video

import com.welbezo.shared.api.video.model.VideoStreamsResponse
import com.welbezo.shared.core.DataResult

public interface VideoApi {
    public suspend fun getEventStreams(basePathOverride: String? = null): DataResult<VideoStreamsResponse, Unit>

    public suspend fun getStreamingWithLink(link: String): DataResult<StreamResponse, Unit>
}
