/*
 * Each wrapper is built once at class load around a shared LightningInputSlot instance, with its
 * own fixed key and false as the third argument. Every caller therefore gets the same two objects.
 */
package com.welbezo.sportsbook.android.betslip.lightning;

/**
 * Composable lambdas wrapping the lightning input row slot contents.
 */
public abstract class LightningSlotLambdas {

    public static final androidx.compose.runtime.internal.i lockIconContent;
    public static final androidx.compose.runtime.internal.i amountContent;

    static {
        LightningInputSlot lockIcon = LightningInputSlot.lockIcon;
        lockIconContent = new androidx.compose.runtime.internal.i(-1378170295, lockIcon, false);
        LightningInputSlot amountText = LightningInputSlot.amountText;
        amountContent = new androidx.compose.runtime.internal.i(-2076378158, amountText, false);
    }
}
