/*
 * Maps a fixed integer index to a Compose Multiplatform resource descriptor, building a new one on
 * each call. The constructor stores the index, and invoke switches on it. Indices 0 to 26 return a
 * DrawableResource, index 27, index 28 and every other value return a StringResource. Each
 * descriptor holds a single ResourceItem with no qualifiers, pointing either at a whole drawable
 * file or at a byte range inside one shared string table. Because the class is a Function0, an
 * instance can be passed to code that expects a no-argument supplier, and no descriptor is built
 * until invoke is called.
 */
package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.ResourceItem;

/**
 * The result type is Object, so a caller casts to DrawableResource for indices 0 to 26 and to
 * StringResource for any other index.
 */
public final class ResourceSupplier implements Function0<Object> {
    /**
     * Public and final, so the resource choice cannot change after construction; any int is
     * accepted, and values outside 0 to 28 reach the default branch.
     */
    public final int index;

    /**
     * There is no range check here: new ResourceSupplier(99) or new ResourceSupplier(-1)
     * constructs normally and later yields the clear_wager string resource.
     */
    public ResourceSupplier(final int index) {
        this.index = index;
    }

    // Builds the drawable or string resource descriptor selected by index.
    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls through, and each call creates a fresh
        // descriptor and set instead of reusing one from an earlier call.
        switch (this.index) {
            case 0: {
                // The first argument is the resource id in the form type:name. The set holds one
                // ResourceItem whose qualifier set is empty, so this file is the only candidate
                // whatever the language, theme or density. An offset and size of -1 tell the
                // Compose resource reader to load the whole file rather than a slice of it.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:marquee_posession_indicator_football", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/marquee_posession_indicator_football.xml", -1L, -1L)));
            }
            case 1: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:casino_fallback_sq", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/casino_fallback_sq.xml", -1L, -1L)));
            }
            case 2: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:marquee_posession_indicator_left_arrow", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/marquee_posession_indicator_left_arrow.xml", -1L, -1L)));
            }
            case 3: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:no_bases_outline", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/no_bases_outline.xml", -1L, -1L)));
            }
            case 4: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_free_spin", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_free_spin.xml", -1L, -1L)));
            }
            case 5: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:no_bases_solid", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/no_bases_solid.xml", -1L, -1L)));
            }
            case 6: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:odds_boost_label", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/odds_boost_label.xml", -1L, -1L)));
            }
            case 7: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:parlay", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/parlay.xml", -1L, -1L)));
            }
            case 8: {
                // This entry and indices 10 and 14 point at PNG files, index 17 is a JPG, and the
                // other drawables are XML. Only the extension in the path differs in how these
                // entries are declared.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:parlay_builder_default_header", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/parlay_builder_default_header.png", -1L, -1L)));
            }
            case 9: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:parlay_new", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/parlay_new.xml", -1L, -1L)));
            }
            case 10: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:player_headshot", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/player_headshot.png", -1L, -1L)));
            }
            case 11: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:possession_indicator_arrow", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/possession_indicator_arrow.xml", -1L, -1L)));
            }
            case 12: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:possession_indicator_football", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/possession_indicator_football.xml", -1L, -1L)));
            }
            case 13: {
                // The case numbers do not follow name order; for example,
                // casino_medium_theme_tray_default sits at 13, between the possession and
                // power_hour entries. Callers rely on the exact numbers, so inserting or
                // reordering cases changes which resource an existing index returns.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:casino_medium_theme_tray_default", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/casino_medium_theme_tray_default.xml", -1L, -1L)));
            }
            case 14: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:power_hour_card", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/power_hour_card.png", -1L, -1L)));
            }
            case 15: {
                // Indices 4, 15 and 26 are separate free-spin icons, each with its own id and
                // file, so choosing a variant means choosing a different index.
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_free_spin_disabled", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_free_spin_disabled.xml", -1L, -1L)));
            }
            case 16: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:promo_badge", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/promo_badge.xml", -1L, -1L)));
            }
            case 17: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:promo_fallback_image", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/promo_fallback_image.jpg", -1L, -1L)));
            }
            case 18: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:quick_links_placeholder", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/quick_links_placeholder.xml", -1L, -1L)));
            }
            case 19: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:red_card", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/red_card.xml", -1L, -1L)));
            }
            case 20: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:red_down_caret", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/red_down_caret.xml", -1L, -1L)));
            }
            case 21: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:red_zone", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/red_zone.xml", -1L, -1L)));
            }
            case 22: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:right_arrow", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/right_arrow.xml", -1L, -1L)));
            }
            case 23: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:right_arrow2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/right_arrow2.xml", -1L, -1L)));
            }
            case 24: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:runner_on_2nd", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/runner_on_2nd.xml", -1L, -1L)));
            }
            case 25: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:celebration", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/celebration.xml", -1L, -1L)));
            }
            case 26: {
                return new org.jetbrains.compose.resources.DrawableResource("drawable:ic_free_spin_v2", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_free_spin_v2.xml", -1L, -1L)));
            }
            case 27: {
                // String entries take an id plus a bare key, and all three read from the same
                // strings.commonMain.cvr table. The two numbers are a byte offset and a length
                // within that file: offset 10 and size 22 cover bytes 10 through 31.
                return new org.jetbrains.compose.resources.StringResource("string:_12_26", "_12_26", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 10L, 22L)));
            }
            case 28: {
                // Offset 1575 with size 41 covers bytes 1575 through 1615. This ends before the
                // default entry starts at 1617, so the three string slices do not overlap.
                return new org.jetbrains.compose.resources.StringResource("string:chat_with_support", "chat_with_support", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1575L, 41L)));
            }
            // Reached for any index outside 0 to 28, including negative ones, so an unexpected
            // index returns the clear_wager string resource instead of throwing.
            default: {
                // Offset 1617 and size 35 select bytes 1617 through 1651 of the shared table. If
                // the table is rebuilt and its entries move, these offsets must be updated
                // together with those of indices 27 and 28.
                return new org.jetbrains.compose.resources.StringResource("string:clear_wager", "clear_wager", SetsKt.setOf(new ResourceItem(EmptySet.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/values/strings.commonMain.cvr", 1617L, 35L)));
            }
        }
    }
}
