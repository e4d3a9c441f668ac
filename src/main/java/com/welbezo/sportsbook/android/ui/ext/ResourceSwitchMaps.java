/*
 * Builds two lookup tables, one per resource enum, that turn an enum constant's ordinal into a
 * small case number. Each table is an int array sized to the enum's constant count. The static
 * initializer writes 1, 2, 3 and so on into the slots of the listed constants, in listing order,
 * and every other slot keeps the default 0. Code that holds a constant reads
 * table[constant.ordinal()] and branches on the number, so the numbers written here must match the
 * ones that code compares against. Both tables are filled once, when the class is first
 * initialized, and this code does not write them again.
 */
package com.welbezo.sportsbook.android.ui.ext;

import com.welbezo.shared.core.ui.Resources;

/**
 * Ordinal lookup tables used by switches over the {@link Resources.Image} and {@link Resources.Lottie} enums.
 */
public abstract class ResourceSwitchMaps {
    /**
     * Image table: the index is a Resources.Image ordinal, and the value is 1 to 68 for the
     * constants listed in the static block, or 0 for any constant not listed or absent at run
     * time. For example, WHEELSPIN_BACKGROUND maps to 1 and WHEELSPIN_NFL_GAME_TILE to 68,
     * wherever those constants sit in the enum.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$core$ui$Resources$Image;
    /**
     * Lottie table with the same layout: the index is a Resources.Lottie ordinal, and the value is
     * 1 to 13 for the listed animations and 0 otherwise.
     */
    public static final int[] $SwitchMap$com$welbezo$shared$core$ui$Resources$Lottie;

    static {
        // Sizing by values().length gives one slot per constant, so any ordinal indexes in bounds
        // and constants missing from the list below simply read 0. Only the length of the returned
        // array is used.
        int[] imageMap = new int[Resources.Image.values().length];
        // Each assignment sits in its own try block. If a listed constant cannot be resolved when
        // this runs, NoSuchFieldError is thrown and the catch swallows it, so that slot stays 0
        // and the next assignment still runs. Without the catch, the Error would abort class
        // initialization and every later use of these tables would fail.
        try {
            // Case numbers start at 1 so that 0 can mean no match; a reader that sees 0 falls
            // through to its default branch.
            imageMap[Resources.Image.WHEELSPIN_BACKGROUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_SETTINGS_BUTTON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_SETTINGS_BUTTON_PRESSED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_WHEEL_FRAME.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_WHEEL_FRAME_SHADOW.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_WHEEL_LIGHTS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_WHEEL_ITEM_FRAME.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_WHEEL_ARROW.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_SPIN_BUTTON.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_SPIN_BUTTON_PRESSED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_SPIN_BUTTON_OVERLAY.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_RESULT_DIALOG_TITLE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_ONBOARDING_WHEEL.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_ONBOARDING_CHECKBOX_UNCHECKED.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_ONBOARDING_CHECKBOX_CHECKED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_BACK_BUTTON.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_GAME_TILE.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_LOSS.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            // Prize images take 18 to 40: the loss tile first, then four tiers (bronze, silver,
            // gold, diamond) each for fan cash (19 to 22), free spins (23 to 26), casino credit
            // (27 to 30) and free bets (31 to 34), then merchandise at 35 to 38, a game at 39 and
            // an event ticket at 40.
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_BRONZE.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_SILVER.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_GOLD.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FAN_CASH_DIAMOND.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_BRONZE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_SILVER.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_GOLD.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FREE_SPINS_DIAMOND.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_BRONZE.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_SILVER.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_GOLD.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_CASINO_CREDIT_DIAMOND.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FREE_BET_BRONZE.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FREE_BET_SILVER.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FREE_BET_GOLD.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_FREE_BET_DIAMOND.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_MERCH_HAT.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_MERCH_JERSEY.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_MERCH_SWEATSHIRT_1.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_MERCH_SWEATSHIRT_2.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_GAME_FIELD_GOAL_FRENZY.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_PRIZE_EVENT_TICKET_SUPERBOWL.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_QUICK_SETTINGS_BUTTON.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_QUICK_SETTINGS_BUTTON_PRESSED.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_QUICK_SETTINGS_SOUNDS_BUTTON_ENABLED.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_QUICK_SETTINGS_SOUNDS_BUTTON_DISABLED.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_QUICK_SETTINGS_VIBRATION_BUTTON_ENABLED.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_QUICK_SETTINGS_VIBRATION_BUTTON_DISABLED.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_QUICK_SETTINGS_SETTINGS_BUTTON.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_SCOREBOARD_BUTTON.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_SCOREBOARD_BUTTON_PRESSED.ordinal()] = 49;
        } catch (NoSuchFieldError e) {}
        try {
            // The NFL-themed images continue the sequence at 50 through 68 rather than reusing the
            // numbers of their plain counterparts, so a reader can give each variant its own
            // branch. For instance, WHEELSPIN_NFL_SPIN_BUTTON is 51 while WHEELSPIN_SPIN_BUTTON is
            // 9.
            imageMap[Resources.Image.WHEELSPIN_NFL_BACKGROUND.ordinal()] = 50;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_SPIN_BUTTON.ordinal()] = 51;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_SPIN_BUTTON_PRESSED.ordinal()] = 52;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_RESULT_DIALOG_TITLE.ordinal()] = 53;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_BUTTON.ordinal()] = 54;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_BUTTON_PRESSED.ordinal()] = 55;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SOUNDS_BUTTON_ENABLED.ordinal()] = 56;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SOUNDS_BUTTON_DISABLED.ordinal()] = 57;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_VIBRATION_BUTTON_ENABLED.ordinal()] = 58;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_VIBRATION_BUTTON_DISABLED.ordinal()] = 59;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_QUICK_SETTINGS_SETTINGS_BUTTON.ordinal()] = 60;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_WHEEL_FRAME.ordinal()] = 61;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_WHEEL_ITEM_FRAME.ordinal()] = 62;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_SCOREBOARD_BUTTON.ordinal()] = 63;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_SCOREBOARD_BUTTON_PRESSED.ordinal()] = 64;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_WHEEL_BACKGROUND.ordinal()] = 65;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_WHEEL_LIGHTS.ordinal()] = 66;
        } catch (NoSuchFieldError e) {}
        try {
            imageMap[Resources.Image.WHEELSPIN_NFL_RESULT_PRIZE_BACKGROUND.ordinal()] = 67;
        } catch (NoSuchFieldError e) {}
        try {
            // A new Image entry would take the next free number, 69. Reusing or shifting an
            // existing number would change which branch readers take for that constant.
            imageMap[Resources.Image.WHEELSPIN_NFL_GAME_TILE.ordinal()] = 68;
        } catch (NoSuchFieldError e) {}
        // The local array is published to the static field only after every listed slot is
        // written. Because class initialization finishes before other code can read the field, no
        // reader sees a partly filled table.
        $SwitchMap$com$welbezo$shared$core$ui$Resources$Image = imageMap;
        // The Lottie table starts its numbering again at 1. Numbers are scoped to each table, so
        // Image case 1 and Lottie case 1 are unrelated.
        int[] lottieMap = new int[Resources.Lottie.values().length];
        try {
            // Same pattern as the Image table: one guarded write per constant, numbered in listing
            // order.
            lottieMap[Resources.Lottie.WHEELSPIN_GAME_LOGO_ANIMATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_GAME_LOGO_ANIMATION_WIN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_CONFETTI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_WIN_SHINE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_COUNTDOWN_321.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_IDLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_SPINNING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_WHEEL_LIGHTS_WIN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            // NFL animation variants take 9 to 13, after the eight plain ones, again so each
            // variant can have its own branch.
            lottieMap[Resources.Lottie.WHEELSPIN_NFL_CONFETTI.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_IDLE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_SPINNING.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_NFL_WHEEL_LIGHTS_WIN.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            lottieMap[Resources.Lottie.WHEELSPIN_NFL_COUNTDOWN_321.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned last, after all thirteen listed entries are written, which completes the static
        // initializer; from here both fields keep these arrays for the life of the class.
        $SwitchMap$com$welbezo$shared$core$ui$Resources$Lottie = lottieMap;
    }
}
