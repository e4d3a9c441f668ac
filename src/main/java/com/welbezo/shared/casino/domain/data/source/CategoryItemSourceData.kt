/*
 * Plain value holder for one category entry, pairing a route, icon path and label with its
 * metadata styles.
 */
package com.welbezo.shared.casino.domain.data.source

import com.welbezo.shared.models.domain.casino.MetadataStyle

data class CategoryItemSourceData(
  val cmsRoute: String,
  val iconPath: String,
  val label: String,
  val metadataStyles: List<MetadataStyle>,
)
