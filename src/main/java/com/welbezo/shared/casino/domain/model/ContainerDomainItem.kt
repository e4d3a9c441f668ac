/*
 * Describes one content container. The title, description, call-to-action type and color are
 * required, while the call-to-action label, images and destination route may be absent.
 */
package com.welbezo.shared.casino.domain.model

data class ContainerDomainItem(
        val title: String,
        val description: String,
        val ctaType: String,
        val ctaLabel: String? = null,
        val color: String,
        val iconImageLink: String? = null,
        val backgroundImageLink: String? = null,
        val destinationRoute: String? = null,
)
