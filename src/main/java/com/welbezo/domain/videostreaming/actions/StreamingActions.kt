/*
 * Wraps a VideoStreamingObserver in a VideoStreamingAction implementation that adds no behaviour.
 */
package com.welbezo.domain.videostreaming.actions

import com.welbezo.domain.videostreaming.repo.VideoStreamingObserver

public class StreamingActions(
  public val streamingRepository: VideoStreamingObserver,
) : VideoStreamingAction {}
