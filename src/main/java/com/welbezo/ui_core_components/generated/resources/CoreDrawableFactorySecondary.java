/*
 * Works like CoreDrawableFactoryPrimary but over a second set of drawables from the same module.
 * An int fixed at construction selects, inside invoke, one of 29 named cases or the default. Each
 * result is a fresh DrawableResource whose id is drawable:name and whose single ResourceItem has
 * no qualifiers, a path under the module's composeResources drawable folder, and -1 for offset and
 * size. Because it is a Function0, an instance can be handed to code that waits to build the
 * resource until it is needed.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;

/**
 * Uses the raw Function0, so the result of invoke is typed Object and must be cast to
 * DrawableResource by the caller.
 */
public final class CoreDrawableFactorySecondary implements Function0 {
    /**
     * Final and set only in the constructor, so each instance maps to exactly one drawable for its
     * lifetime.
     */
    public final int resourceIndex;

    /**
     * There is no range check: values outside 0 to 28, such as 30 or -5, are stored and later
     * yield gray_dot from the default branch.
     */
    public CoreDrawableFactorySecondary(int i) {
        this.resourceIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Shares the per-case pattern with the primary factory. The selected index fixes both the
        // id string and the file extension in the path, and only the extension tells a vector .xml
        // from a .png or .webp image.
        switch (this.resourceIndex) {
            // For example, index 0 gives id drawable:cyo_screen_background with a path ending in
            // drawable/cyo_screen_background.png.
            case 0:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:cyo_screen_background", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/cyo_screen_background.png", -1L, -1L)));
            case 1:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_gray_x", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_gray_x.xml", -1L, -1L)));
            case 2:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:detail_page", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/detail_page.png", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:dot", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/dot.xml", -1L, -1L)));
            // Index 4 returns active_watch. The cases are not in name order, so an index must be
            // looked up here, not inferred from the file name.
            case 4:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:active_watch", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/active_watch.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:edit", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/edit.xml", -1L, -1L)));
            // Indices 6 and 7 are vector files in the same drawable folder as every other entry;
            // no subfolders or qualifiers are used.
            case 6:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fairplay", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fairplay.xml", -1L, -1L)));
            case 7:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fanatics_one", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fanatics_one.xml", -1L, -1L)));
            // Indices 8, 9 and 10 are three distinct PNG backgrounds. The _v2 suffixes are
            // separate files, so moving a screen to another variant means using another index.
            case 8:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fancash_transactions_background", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fancash_transactions_background.png", -1L, -1L)));
            case 9:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fancash_transactions_background_v2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fancash_transactions_background_v2.png", -1L, -1L)));
            case 10:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fancash_v2_background", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fancash_v2_background.png", -1L, -1L)));
            case 11:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fancashflagwhite", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fancashflagwhite.xml", -1L, -1L)));
            // Index 12, ic_green_dot, sits among the logo entries, which shows that position
            // follows neither grouping nor the alphabet.
            case 12:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_green_dot", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_green_dot.xml", -1L, -1L)));
            case 13:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fbg_logo_secondary", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fbg_logo_secondary.xml", -1L, -1L)));
            case 14:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fbs_logo_tertiary", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fbs_logo_tertiary.xml", -1L, -1L)));
            case 15:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fc_logo_primary", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fc_logo_primary.xml", -1L, -1L)));
            // Index 16 is the first .webp entry. The resource id format is unchanged; only the
            // extension in the path differs.
            case 16:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:app_blocking_screen_logo", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/app_blocking_screen_logo.webp", -1L, -1L)));
            case 17:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fc_logo_secondary", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fc_logo_secondary.xml", -1L, -1L)));
            case 18:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:filter", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/filter.xml", -1L, -1L)));
            // Indices 19 to 25 cover the base outline and solid images, with ic_inbox at 23
            // interleaved, so a loop over that contiguous index range would also pick up an
            // unrelated icon.
            case 19:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:first_base_outline", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/first_base_outline.xml", -1L, -1L)));
            case 20:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:first_base_solid", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/first_base_solid.xml", -1L, -1L)));
            case 21:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:first_second_base_outline", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/first_second_base_outline.xml", -1L, -1L)));
            case 22:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:first_second_base_solid", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/first_second_base_solid.xml", -1L, -1L)));
            case 23:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_inbox", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_inbox.xml", -1L, -1L)));
            case 24:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:first_third_base_outline", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/first_third_base_outline.xml", -1L, -1L)));
            case 25:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:first_third_base_solid", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/first_third_base_solid.xml", -1L, -1L)));
            case 26:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fsb_logo_primary", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fsb_logo_primary.xml", -1L, -1L)));
            case 27:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:fullscreen_background", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/fullscreen_background.png", -1L, -1L)));
            // Index 28 is the second .webp file and the last explicit case; any larger index falls
            // through to the default below.
            case 28:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:app_blocking_screen_logo_casino", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/app_blocking_screen_logo_casino.webp", -1L, -1L)));
            // Catches every index not listed above, including negatives, and returns gray_dot
            // instead of throwing, so a mistyped index silently shows a gray dot.
            default:
                return new org.jetbrains.compose.resources.DrawableResource("drawable:gray_dot", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/gray_dot.xml", -1L, -1L)));
        }
    }
}
