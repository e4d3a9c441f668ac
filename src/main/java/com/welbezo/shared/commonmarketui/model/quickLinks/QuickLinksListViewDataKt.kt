@file:JvmName("QuickLinksListViewDataKt")

package com.welbezo.shared.commonmarketui.model.quickLinks

/**
 * Data mock values to be used in testing
 */
val standardQuickLink:QuickLinkViewData =
    QuickLinkViewData(
        id = 0,
        title = "Promos (3)",
        iconURLs = listOf("https://media-test.example/trending_bg.png"),
        deepLinkPath = "test"
    )
