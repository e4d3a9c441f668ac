/*
 * Maps three base-occupancy flags to one of eight drawables, from the solid or the outline set as
 * BaseAssetType chooses. The outer when picks the set, and the inner when matches the exact
 * true/false pattern of the flags. Every pattern with at least one base set has its own branch, so
 * only the all-false case reaches else and gets the empty-bases image.
 */
package com.welbezo.shared.ui.eventchipheader

import com.welbezo.ui_core_components.generated.resources.Res
import com.welbezo.ui_core_components.generated.resources.bases_1_2_3_outline
import com.welbezo.ui_core_components.generated.resources.bases_1_2_3_solid
import com.welbezo.ui_core_components.generated.resources.bases_1_2_outline
import com.welbezo.ui_core_components.generated.resources.bases_1_2_solid
import com.welbezo.ui_core_components.generated.resources.bases_1_3_outline
import com.welbezo.ui_core_components.generated.resources.bases_1_3_solid
import com.welbezo.ui_core_components.generated.resources.bases_1_outline
import com.welbezo.ui_core_components.generated.resources.bases_1_solid
import com.welbezo.ui_core_components.generated.resources.bases_2_3_outline
import com.welbezo.ui_core_components.generated.resources.bases_2_3_solid
import com.welbezo.ui_core_components.generated.resources.bases_2_outline
import com.welbezo.ui_core_components.generated.resources.bases_2_solid
import com.welbezo.ui_core_components.generated.resources.bases_3_outline
import com.welbezo.ui_core_components.generated.resources.bases_3_solid
import com.welbezo.ui_core_components.generated.resources.bases_empty_outline
import com.welbezo.ui_core_components.generated.resources.bases_empty_solid
import org.jetbrains.compose.resources.DrawableResource

/**
 * baseAssetType defaults to SOLID, so callers that pass only the three flags get the solid
 * drawables.
 */
fun getBasesImageAsset(base1: Boolean,base2: Boolean,base3: Boolean, baseAssetType: BaseAssetType = BaseAssetType.SOLID): DrawableResource {
    // Because this when is used as an expression over the enum, it must be exhaustive. A new
    // BaseAssetType value will not compile until it has a branch here.
    return when (baseAssetType) {
        BaseAssetType.SOLID -> {
            // Each branch tests all three flags, so at most one can match and their order does not
            // change the result. For example, base1 true, base2 false and base3 true matches only
            // the bases_1_3 branch.
            when {
                base1 && base2 && base3 -> Res.drawable.bases_1_2_3_solid
                base1 && base2 && !base3 -> Res.drawable.bases_1_2_solid
                base1 && !base2 && base3 -> Res.drawable.bases_1_3_solid
                !base1 && base2 && base3 -> Res.drawable.bases_2_3_solid
                base1 && !base2 && !base3 -> Res.drawable.bases_1_solid
                !base1 && base2 && !base3 -> Res.drawable.bases_2_solid
                !base1 && !base2 && base3 -> Res.drawable.bases_3_solid
                else -> Res.drawable.bases_empty_solid
            }
        }
        // The outline branches mirror the solid ones one for one, so any new combination or asset
        // must be added to both blocks.
        BaseAssetType.OUTLINE -> {
            when {
                base1 && base2 && base3 -> Res.drawable.bases_1_2_3_outline
                base1 && base2 && !base3 -> Res.drawable.bases_1_2_outline
                base1 && !base2 && base3 -> Res.drawable.bases_1_3_outline
                !base1 && base2 && base3 -> Res.drawable.bases_2_3_outline
                base1 && !base2 && !base3 -> Res.drawable.bases_1_outline
                !base1 && base2 && !base3 -> Res.drawable.bases_2_outline
                !base1 && !base2 && base3 -> Res.drawable.bases_3_outline
                else -> Res.drawable.bases_empty_outline
            }
        }
    }
}
