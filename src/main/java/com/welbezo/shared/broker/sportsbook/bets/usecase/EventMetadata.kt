package com.welbezo.shared.broker.sportsbook.bets.usecase

/**
     * Internal data class to store event metadata.
     */
    internal data class EventMetadata(
        val id: String,
        val title: String,
        val time: Long,
        val isLive: Boolean
    )
