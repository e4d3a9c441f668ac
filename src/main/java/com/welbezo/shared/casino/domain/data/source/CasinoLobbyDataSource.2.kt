package com.welbezo.shared.casino.domain.data.source

/**
 * Returns the first category item only, so later category items are ignored; null when the
 * template has none.
 */
fun CasinoLayoutTemplateSourceData.categories() =
  items.filterIsInstance<CasinoLayoutTemplateSourceItem.CategorySourceData>().firstOrNull()
