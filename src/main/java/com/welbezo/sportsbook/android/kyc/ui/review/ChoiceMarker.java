/*
 * Empty marker interface that gives choice values such as ChoiceOption one shared type.
 */
package com.welbezo.sportsbook.android.kyc.ui.review;

public interface ChoiceMarker {
}
