/*
 * Builds fixed lookup tables between two-letter region codes and their display names, plus a
 * privacy policy link taken from feature flags. All fields are filled once during class
 * initialization: stateNamesByCode is assigned first, and the static block then derives the name
 * list and the reverse map from it, so the block must stay below that field.
 */
package com.welbezo.sportsbook.android.kyc.utils;

import com.welbezo.shared.featureflags.FeatureFlagsInteractor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class UsStateMappings {

    /**
     * Read once when the class initializes; later changes to the feature flags do not reach this
     * field.
     */
    public static final String privacyPolicyUrl = FeatureFlagsInteractor.Companion.get().getFeatureFlags().getPrivacyPolicyUrl();

    /**
     * 52 entries: the 50 states plus DC and VI, keyed by two-letter code.
     */
    public static final Map<String, String> stateNamesByCode = MapsKt.mapOf(new Pair("AK", "Alaska"), new Pair("AL", "Alabama"), new Pair("AR", "Arkansas"), new Pair("AZ", "Arizona"), new Pair("CA", "California"), new Pair("CO", "Colorado"), new Pair("CT", "Connecticut"), new Pair("DE", "Delaware"), new Pair("DC", "District Of Columbia"), new Pair("FL", "Florida"), new Pair("GA", "Georgia"), new Pair("HI", "Hawaii"), new Pair("ID", "Idaho"), new Pair("IL", "Illinois"), new Pair("IN", "Indiana"), new Pair("IA", "Iowa"), new Pair("KS", "Kansas"), new Pair("KY", "Kentucky"), new Pair("LA", "Louisiana"), new Pair("ME", "Maine"), new Pair("MD", "Maryland"), new Pair("MA", "Massachusetts"), new Pair("MI", "Michigan"), new Pair("MN", "Minnesota"), new Pair("MS", "Mississippi"), new Pair("MO", "Missouri"), new Pair("MT", "Montana"), new Pair("NE", "Nebraska"), new Pair("NV", "Nevada"), new Pair("NH", "New Hampshire"), new Pair("NJ", "New Jersey"), new Pair("NM", "New Mexico"), new Pair("NY", "New York"), new Pair("NC", "North Carolina"), new Pair("ND", "North Dakota"), new Pair("OH", "Ohio"), new Pair("OK", "Oklahoma"), new Pair("OR", "Oregon"), new Pair("PA", "Pennsylvania"), new Pair("RI", "Rhode Island"), new Pair("SC", "South Carolina"), new Pair("SD", "South Dakota"), new Pair("TN", "Tennessee"), new Pair("TX", "Texas"), new Pair("UT", "Utah"), new Pair("VT", "Vermont"), new Pair("VI", "Virgin Islands"), new Pair("VA", "Virginia"), new Pair("WA", "Washington"), new Pair("WV", "West Virginia"), new Pair("WI", "Wisconsin"), new Pair("WY", "Wyoming"));

    /**
     * Names in the same order as the pairs above, since Kotlin's mapOf keeps insertion order, so
     * Alaska comes first and Wyoming last.
     */
    public static final List<String> stateNames;

    /**
     * Reverse lookup from display name to code, e.g. "Texas" gives "TX"; keys must match the names
     * exactly, including case.
     */
    public static final Map stateCodesByName;

    static {
        stateNames = CollectionsKt.toList(stateNamesByCode.values());
        Map<String, String> map = (Map<String, String>) stateNamesByCode;
        ArrayList arrayList = new ArrayList(map.size());
        // Invert the mapping: state name -> state code
        for (Map.Entry<String, String> next : map.entrySet()) {
            String key = next.getKey();
            String value = next.getValue();
            arrayList.add(new Pair(value, key));
        }
        // toMap keeps the last pair for a repeated key, so two codes sharing a name would leave
        // only the later code; all 52 names here differ.
        stateCodesByName = MapsKt.toMap(arrayList);
    }
}
