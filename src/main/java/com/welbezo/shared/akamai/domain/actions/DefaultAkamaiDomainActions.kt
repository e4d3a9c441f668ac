/*
 * Implements the actions by taking the configuration URL from the data source and computing the
 * header on every read from the most recently registered lambda.
 */
package com.welbezo.shared.akamai.domain.actions

import com.welbezo.shared.akamai.domain.source.AkamaiDataSource

class DefaultAkamaiDomainActions(
    private val dataSource: AkamaiDataSource,
) : AkamaiDomainActions {
    /**
     * Null until setDelegate is called, and header yields an empty string while it is null.
     */
    private var getHeaderDelegate: (() -> String)? = null

    /**
     * Each call replaces the previous lambda.
     */
    override fun setDelegate(delegate: () -> String) {
        getHeaderDelegate = delegate
    }

    override val akamaiConfigurationURL: String
        get() = dataSource.fanIdBaseURL
    override val header: String
        get() = getHeaderDelegate?.invoke() ?: ""
}
