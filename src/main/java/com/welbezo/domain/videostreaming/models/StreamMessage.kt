package com.welbezo.domain.videostreaming.models

/**
 * The message state a stream shows while it loads or after it ends.
 */
typealias StreamMessage = Message
