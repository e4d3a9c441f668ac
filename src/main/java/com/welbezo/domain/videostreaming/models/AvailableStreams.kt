package com.welbezo.domain.videostreaming.models

/**
 * class that holds our available stream data.
 */
data class AvailableStreams(val items: ArrayList<AvailableStreamData>)
