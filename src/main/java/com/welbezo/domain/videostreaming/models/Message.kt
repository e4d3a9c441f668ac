package com.welbezo.domain.videostreaming.models

/**
 * Plain old message to display for a stream state.
 */
data class Message(val message: String) : AccessState()
