/*
 * Translates the shared, platform-neutral image and animation keys of the wheel-spin game into
 * Android resource IDs, so shared UI code can name assets without touching the Android R class.
 * Each function is a stateless lookup: a when expression picks one generated R constant per key,
 * drawing images from R.drawable and Lottie animations from R.raw. The two lookups are independent
 * and can be called in any order.
 */
package com.welbezo.sportsbook.android.ui.ext

import com.welbezo.shared.core.ui.Resources
import com.welbezo.sportsbook.android.R

/**
 * Returns the drawable ID for an image key. The when is an expression with no else branch, so it
 * must cover every Resources.Image constant. Adding a constant in the shared module breaks this
 * build until a branch is added here, so no key can quietly resolve to nothing.
 */
fun Resources.Image.toDrawableRes(): Int {
    return when (this) {
        Resources.Image.WHEELSPIN_BACKGROUND -> R.drawable.f2p_background
        Resources.Image.WHEELSPIN_SETTINGS_BUTTON -> R.drawable.f2p_settings_button
        Resources.Image.WHEELSPIN_SETTINGS_BUTTON_PRESSED -> R.drawable.f2p_settings_button_pressed
        // Wheel frames have no drawable; 0 means no resource.
        Resources.Image.WHEELSPIN_WHEEL_FRAME -> 0
        // Only the frame itself lacks an asset; its shadow still maps to a real drawable, so a 0
        // for the frame says nothing about the rest of the frame group.
        Resources.Image.WHEELSPIN_WHEEL_FRAME_SHADOW -> R.drawable.f2p_wheel_frame_shadow
        Resources.Image.WHEELSPIN_WHEEL_LIGHTS -> R.drawable.f2p_wheel_lights
        Resources.Image.WHEELSPIN_WHEEL_ITEM_FRAME -> R.drawable.f2p_wheel_item_frame
        Resources.Image.WHEELSPIN_WHEEL_ARROW -> R.drawable.f2p_wheel_arrow
        Resources.Image.WHEELSPIN_SPIN_BUTTON -> R.drawable.f2p_spin_button
        Resources.Image.WHEELSPIN_SPIN_BUTTON_PRESSED -> R.drawable.f2p_spin_button_pressed
        Resources.Image.WHEELSPIN_SPIN_BUTTON_OVERLAY -> R.drawable.f2p_spin_button_overlay
        Resources.Image.WHEELSPIN_RESULT_DIALOG_TITLE -> R.drawable.f2p_result_dialog_title
        Resources.Image.WHEELSPIN_ONBOARDING_WHEEL -> R.drawable.f2p_onboarding_wheel
        Resources.Image.WHEELSPIN_ONBOARDING_CHECKBOX_UNCHECKED -> R.drawable.f2p_onboarding_checkbox_unchecked
        Resources.Image.WHEELSPIN_ONBOARDING_CHECKBOX_CHECKED -> R.drawable.f2p_onboarding_checkbox_checked
        Resources.Image.WHEELSPIN_BACK_BUTTON -> R.drawable.f2p_back_button
        // Unlike its neighbours, the game tile points at a drawable outside the f2p_ naming set,
        // so renaming spin_to_win_ineligible_bg affects this key too.
        Resources.Image.WHEELSPIN_GAME_TILE -> R.drawable.spin_to_win_ineligible_bg
        Resources.Image.WHEELSPIN_PRIZE_LOSS -> R.drawable.f2p_prize_loss
        // Fan cash, free spins, casino credit and free bet prizes each come in four tiers: bronze,
        // silver, gold and diamond. Every tier has its own drawable, so a new tier needs both a
        // new key and a new branch.
        Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_BRONZE -> R.drawable.f2p_prize_fan_cash_bronze
        Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_SILVER -> R.drawable.f2p_prize_fan_cash_silver
        Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_GOLD -> R.drawable.f2p_prize_fan_cash_gold
        Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_DIAMOND -> R.drawable.f2p_prize_fan_cash_diamond
        Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_BRONZE -> R.drawable.f2p_prize_free_spins_bronze
        Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_SILVER -> R.drawable.f2p_prize_free_spins_silver
        Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_GOLD -> R.drawable.f2p_prize_free_spins_gold
        Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_DIAMOND -> R.drawable.f2p_prize_free_spins_diamond
        Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_BRONZE -> R.drawable.f2p_prize_casino_credit_bronze
        Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_SILVER -> R.drawable.f2p_prize_casino_credit_silver
        Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_GOLD -> R.drawable.f2p_prize_casino_credit_gold
        Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_DIAMOND -> R.drawable.f2p_prize_casino_credit_diamond
        Resources.Image.WHEELSPIN_PRIZE_FREE_BET_BRONZE -> R.drawable.f2p_prize_free_bet_bronze
        Resources.Image.WHEELSPIN_PRIZE_FREE_BET_SILVER -> R.drawable.f2p_prize_free_bet_silver
        Resources.Image.WHEELSPIN_PRIZE_FREE_BET_GOLD -> R.drawable.f2p_prize_free_bet_gold
        Resources.Image.WHEELSPIN_PRIZE_FREE_BET_DIAMOND -> R.drawable.f2p_prize_free_bet_diamond
        // Merchandise, game and event-ticket prizes have one image each rather than tiers; the two
        // sweatshirt keys resolve to two distinct drawables.
        Resources.Image.WHEELSPIN_PRIZE_MERCH_HAT -> R.drawable.f2p_prize_merch_hat
        Resources.Image.WHEELSPIN_PRIZE_MERCH_JERSEY -> R.drawable.f2p_prize_merch_jersey
        Resources.Image.WHEELSPIN_PRIZE_MERCH_SWEATSHIRT_1 -> R.drawable.f2p_prize_merch_sweatshirt_1
        Resources.Image.WHEELSPIN_PRIZE_MERCH_SWEATSHIRT_2 -> R.drawable.f2p_prize_merch_sweatshirt_2
        Resources.Image.WHEELSPIN_PRIZE_GAME_FIELD_GOAL_FRENZY -> R.drawable.f2p_prize_field_goal_frenzy
        Resources.Image.WHEELSPIN_PRIZE_EVENT_TICKET_SUPERBOWL -> R.drawable.f2p_prize_event_ticket_super_bowl
        // The sound and vibration buttons each have an enabled and a disabled key with separate
        // drawables. This function only resolves the key it is given and holds no setting state.
        Resources.Image.WHEELSPIN_QUICK_SETTINGS_BUTTON -> R.drawable.f2p_quick_settings_button
        Resources.Image.WHEELSPIN_QUICK_SETTINGS_BUTTON_PRESSED -> R.drawable.f2p_quick_settings_button_pressed
        Resources.Image.WHEELSPIN_QUICK_SETTINGS_SOUNDS_BUTTON_ENABLED -> R.drawable.f2p_quick_settings_sounds_enabled
        Resources.Image.WHEELSPIN_QUICK_SETTINGS_SOUNDS_BUTTON_DISABLED -> R.drawable.f2p_quick_settings_sounds_disabled
        Resources.Image.WHEELSPIN_QUICK_SETTINGS_VIBRATION_BUTTON_ENABLED -> R.drawable.f2p_quick_settings_vibration_enabled
        Resources.Image.WHEELSPIN_QUICK_SETTINGS_VIBRATION_BUTTON_DISABLED -> R.drawable.f2p_quick_settings_vibration_disabled
        Resources.Image.WHEELSPIN_QUICK_SETTINGS_SETTINGS_BUTTON -> R.drawable.f2p_quick_settings_settings
        Resources.Image.WHEELSPIN_SCOREBOARD_BUTTON -> R.drawable.f2p_scoreboard_button
        Resources.Image.WHEELSPIN_SCOREBOARD_BUTTON_PRESSED -> R.drawable.f2p_scoreboard_button_pressed
        // The NFL keys form a themed set backed by f2p_nfl_ drawables. It is not a full mirror:
        // only some base images have an NFL key, and the set adds a wheel background and a result
        // prize background that have no base counterpart.
        Resources.Image.WHEELSPIN_NFL_BACKGROUND -> R.drawable.f2p_nfl_background
        // Like the base frame, the NFL frame maps to 0, Android's value for no resource. These two
        // are the only image keys without a drawable, and 0 cannot be loaded as a resource, so a
        // caller has to test for it first.
        Resources.Image.WHEELSPIN_NFL_WHEEL_FRAME -> 0
        Resources.Image.WHEELSPIN_NFL_SPIN_BUTTON -> R.drawable.f2p_nfl_spin_button
        Resources.Image.WHEELSPIN_NFL_SPIN_BUTTON_PRESSED -> R.drawable.f2p_nfl_spin_button_pressed
        Resources.Image.WHEELSPIN_NFL_RESULT_DIALOG_TITLE -> R.drawable.f2p_nfl_result_dialog_title
        Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_BUTTON -> R.drawable.f2p_nfl_quick_settings_button
        Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_BUTTON_PRESSED -> R.drawable.f2p_nfl_quick_settings_button_pressed
        Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SOUNDS_BUTTON_ENABLED -> R.drawable.f2p_nfl_quick_settings_sounds_enabled
        Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SOUNDS_BUTTON_DISABLED -> R.drawable.f2p_nfl_quick_settings_sounds_disabled
        Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_VIBRATION_BUTTON_ENABLED -> R.drawable.f2p_nfl_quick_settings_vibration_enabled
        Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_VIBRATION_BUTTON_DISABLED -> R.drawable.f2p_nfl_quick_settings_vibration_disabled
        Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SETTINGS_BUTTON -> R.drawable.f2p_nfl_quick_settings_settings_button
        Resources.Image.WHEELSPIN_NFL_WHEEL_ITEM_FRAME -> R.drawable.f2p_nfl_wheel_item_frame
        Resources.Image.WHEELSPIN_NFL_SCOREBOARD_BUTTON -> R.drawable.f2p_nfl_scoreboard_button
        Resources.Image.WHEELSPIN_NFL_SCOREBOARD_BUTTON_PRESSED -> R.drawable.f2p_nfl_scoreboard_button_pressed
        Resources.Image.WHEELSPIN_NFL_WHEEL_BACKGROUND -> R.drawable.f2p_nfl_wheel_background
        Resources.Image.WHEELSPIN_NFL_WHEEL_LIGHTS -> R.drawable.f2p_nfl_wheel_lights
        Resources.Image.WHEELSPIN_NFL_RESULT_PRIZE_BACKGROUND -> R.drawable.f2p_nfl_result_prize_background
        // The NFL tile takes the _nfl variant of the same spin_to_win_ineligible_bg drawable used
        // by the base tile.
        Resources.Image.WHEELSPIN_NFL_GAME_TILE -> R.drawable.spin_to_win_ineligible_bg_nfl
    }
}

/**
 * Returns the raw-resource ID of a Lottie animation file for an animation key. As with images, the
 * when is exhaustive without an else. Every key here maps to a real resource, so this function
 * never returns 0.
 */
fun Resources.Lottie.toLottieRes(): Int {
    return when (this) {
        // The logo has a normal animation and a win animation, stored as separate files.
        Resources.Lottie.WHEELSPIN_GAME_LOGO_ANIMATION -> R.raw.f2p_game_logo_animation
        Resources.Lottie.WHEELSPIN_GAME_LOGO_ANIMATION_WIN -> R.raw.f2p_game_logo_animation_win
        Resources.Lottie.WHEELSPIN_CONFETTI -> R.raw.f2p_confetti
        Resources.Lottie.WHEELSPIN_WIN_SHINE -> R.raw.f2p_win_shine
        Resources.Lottie.WHEELSPIN_COUNTDOWN_321 -> R.raw.f2p_countdown_321
        // The wheel lights have three states, idle, spinning and win, and each state is a separate
        // animation file.
        Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_IDLE -> R.raw.f2p_wheel_lights_idle
        Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_SPINNING -> R.raw.f2p_wheel_lights_spinning
        Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_WIN -> R.raw.f2p_wheel_lights_win
        // The NFL animations cover confetti, the three light states and the countdown, but there
        // is no NFL key for the logo or the win shine.
        Resources.Lottie.WHEELSPIN_NFL_CONFETTI -> R.raw.f2p_nfl_confetti
        Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_IDLE -> R.raw.f2p_nfl_wheel_lights_idle
        Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_SPINNING -> R.raw.f2p_nfl_wheel_lights_spinning
        Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_WIN -> R.raw.f2p_nfl_wheel_lights_win
        Resources.Lottie.WHEELSPIN_NFL_COUNTDOWN_321 -> R.raw.f2p_nfl_countdown_321
    }
}
