package com.welbezo.ui_core_components.generated.resources;

import kotlin.collections.L;
import kotlin.collections.b0;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.M;

/**
 * Maps a fixed index to one drawable of this module; the index chosen at construction decides what
 * every call to invoke returns.
 */
public final class CoreDrawableFactoryPrimary implements Function0 {
    /**
     * Fixed for the life of the object, so one instance always yields the same drawable.
     */
    public final int resourceIndex;

    public CoreDrawableFactoryPrimary(int i) {
        this.resourceIndex = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Callers pick drawables by number, so inserting, removing or reordering cases changes
        // what existing callers receive.
        switch (this.resourceIndex) {
            // Cases cover 0 to 28; every other index, negative or too large, reaches the default
            // instead of throwing.
            case 0:
                // In every entry the key is "drawable:" plus the file name without its extension,
                // and the path sits under this module's drawable folder. For example, index 0
                // gives key drawable:active_play_tab and file active_play_tab.xml. Each call
                // builds new objects, so nothing is shared between calls.
                return new org.jetbrains.compose.resources.h("drawable:active_play_tab", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/active_play_tab.xml", -1L, -1L)));
            case 1:
                return new org.jetbrains.compose.resources.h("drawable:sep_top_bar_chip_gradient", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sep_top_bar_chip_gradient.xml", -1L, -1L)));
            case 2:
                return new org.jetbrains.compose.resources.h("drawable:sgp_badge", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_badge.xml", -1L, -1L)));
            case 3:
                return new org.jetbrains.compose.resources.h("drawable:sgp_badge_v3", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_badge_v3.xml", -1L, -1L)));
            case 4:
                return new org.jetbrains.compose.resources.h("drawable:sgp_new", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_new.xml", -1L, -1L)));
            case 5:
                return new org.jetbrains.compose.resources.h("drawable:sgp_stack_badge", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_stack_badge.xml", -1L, -1L)));
            case 6:
                return new org.jetbrains.compose.resources.h("drawable:sgp_stack_badge_v2", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_stack_badge_v2.xml", -1L, -1L)));
            case 7:
                return new org.jetbrains.compose.resources.h("drawable:sgp_stack_new", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/sgp_stack_new.xml", -1L, -1L)));
            case 8:
                // Paths carry the file's own extension, .png here rather than .xml, so a change of
                // file type needs the path changed too.
                return new org.jetbrains.compose.resources.h("drawable:spin_to_win_ineligible_bg", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/spin_to_win_ineligible_bg.png", -1L, -1L)));
            case 9:
                // Indices do not follow alphabetical order (carat_circle_down at 9,
                // checkbox_checked at 12), so look entries up by number, not by name.
                return new org.jetbrains.compose.resources.h("drawable:carat_circle_down", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/carat_circle_down.xml", -1L, -1L)));
            case 10:
                return new org.jetbrains.compose.resources.h("drawable:spin_to_win_ineligible_bg_nfl", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/spin_to_win_ineligible_bg_nfl.png", -1L, -1L)));
            case 11:
                return new org.jetbrains.compose.resources.h("drawable:spin_to_win_time_bg", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/spin_to_win_time_bg.png", -1L, -1L)));
            case 12:
                return new org.jetbrains.compose.resources.h("drawable:checkbox_checked", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/checkbox_checked.xml", -1L, -1L)));
            case 13:
                return new org.jetbrains.compose.resources.h("drawable:stream_bg", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/stream_bg.png", -1L, -1L)));
            case 14:
                return new org.jetbrains.compose.resources.h("drawable:streaming_live", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/streaming_live.xml", -1L, -1L)));
            case 15:
                return new org.jetbrains.compose.resources.h("drawable:streaming_pregame", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/streaming_pregame.xml", -1L, -1L)));
            case 16:
                return new org.jetbrains.compose.resources.h("drawable:third_base_outline", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/third_base_outline.xml", -1L, -1L)));
            case 17:
                return new org.jetbrains.compose.resources.h("drawable:third_base_solid", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/third_base_solid.xml", -1L, -1L)));
            case 18:
                return new org.jetbrains.compose.resources.h("drawable:top_market_gradient_small", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/top_market_gradient_small.xml", -1L, -1L)));
            case 19:
                return new org.jetbrains.compose.resources.h("drawable:top_market_gradient_xsmall", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/top_market_gradient_xsmall.xml", -1L, -1L)));
            case 20:
                return new org.jetbrains.compose.resources.h("drawable:ic_gray_dot", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/ic_gray_dot.xml", -1L, -1L)));
            case 21:
                return new org.jetbrains.compose.resources.h("drawable:wallet_bkg", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/wallet_bkg.png", -1L, -1L)));
            case 22:
                return new org.jetbrains.compose.resources.h("drawable:what_is_fancash_v2_earn_background", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/what_is_fancash_v2_earn_background.png", -1L, -1L)));
            case 23:
                return new org.jetbrains.compose.resources.h("drawable:white_clock_no_padding", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/white_clock_no_padding.xml", -1L, -1L)));
            case 24:
                return new org.jetbrains.compose.resources.h("drawable:checkbox_unchecked", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/checkbox_unchecked.xml", -1L, -1L)));
            case 25:
                return new org.jetbrains.compose.resources.h("drawable:chevron_down", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/chevron_down.xml", -1L, -1L)));
            case 26:
                return new org.jetbrains.compose.resources.h("drawable:chevron_up", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/chevron_up.xml", -1L, -1L)));
            case 27:
                return new org.jetbrains.compose.resources.h("drawable:close_icon", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/close_icon.xml", -1L, -1L)));
            case 28:
                return new org.jetbrains.compose.resources.h("drawable:close_icon_gray", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/close_icon_gray.xml", -1L, -1L)));
            // Reached by index 29 and by any index outside 0 to 28, so a bad index yields
            // conversion_bonus_badge with no error.
            default:
                return new org.jetbrains.compose.resources.h("drawable:conversion_bonus_badge", b0.a(new M(L.INSTANCE, "composeResources/com.welbezo.ui_core_components.generated.resources/drawable/conversion_bonus_badge.xml", -1L, -1L)));
        }
    }
}
