/*
 * Two singleton ChoiceMarker values, Primary and Secondary, told apart only by identity.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

public final class ChoiceOption
implements ChoiceMarker {
    public static final ChoiceOption Primary = new ChoiceOption();
    public static final ChoiceOption Secondary = new ChoiceOption();
}
