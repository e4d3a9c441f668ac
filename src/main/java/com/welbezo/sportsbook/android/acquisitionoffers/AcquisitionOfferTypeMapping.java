/*
 * Builds a table, once when the class loads, from each AcquisitionOfferType ordinal to a case
 * number from 1 to 5 for five named constants; every other slot keeps the int default 0.
 */
package com.welbezo.sportsbook.android.acquisitionoffers;

import com.welbezo.shared.models.domain.offers.AcquisitionOfferType;

public abstract class AcquisitionOfferTypeMapping {
    public static final int[] $SwitchMap$com$welbezo$shared$models$domain$offers$AcquisitionOfferType;

    static {
        int[] mapping = new int[AcquisitionOfferType.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one constant leaves only that
        // slot at 0 and the later stores still run.
        try {
            mapping[AcquisitionOfferType.PURCHASE_MATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AcquisitionOfferType.DEFAULT_REGISTRATION_BONUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AcquisitionOfferType.LINKED_BONUS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AcquisitionOfferType.AFFILIATE_LINK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AcquisitionOfferType.REFER_A_FRIEND.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$welbezo$shared$models$domain$offers$AcquisitionOfferType = mapping;
    }
}
