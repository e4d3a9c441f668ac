/*
 * Chooses whether getBasesImageAsset returns the solid or outline drawable set.
 */
package com.welbezo.shared.ui.eventchipheader

enum class BaseAssetType {
    SOLID,
    OUTLINE,
}
