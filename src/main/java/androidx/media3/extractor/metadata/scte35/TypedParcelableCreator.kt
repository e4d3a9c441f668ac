/*
 * Rebuilds objects of twenty-six unrelated Parcelable types from a Parcel and allocates typed
 * arrays for them, through one creator whose integer kind is fixed when it is built.
 * createFromParcel reads fields in sequence from the parcel's current position, so each branch
 * must take exactly the values, in exactly the order, that the matching writer produced; one extra
 * or missing read shifts every later field. Optional values are framed by a leading int flag,
 * booleans are stored as ints, and lists carry an int count. Several branches hand nested records
 * to other types' CREATOR objects, which keep reading from the same parcel. newArray follows the
 * same kind numbering.
 */
package androidx.media3.extractor.metadata.scte35

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.extractor.metadata.vorbis.VorbisComment
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl
import coil.memory.MemoryCache
import com.braintreepayments.api.core.BraintreeError
import com.braintreepayments.api.core.ErrorWithResponse
import com.braintreepayments.api.core.PostalAddress
import com.braintreepayments.api.paypal.PayPalAccountNonce
import com.braintreepayments.api.paypal.PayPalBillingCycle
import com.braintreepayments.api.paypal.PayPalBillingPricing
import com.braintreepayments.api.paypal.PayPalCheckoutRequest
import com.braintreepayments.api.paypal.PayPalCreditFinancing
import com.braintreepayments.api.paypal.PayPalCreditFinancingAmount
import com.braintreepayments.api.paypal.PayPalLineItem
import com.braintreepayments.api.paypal.PayPalPhoneNumber
import com.braintreepayments.api.paypal.PayPalRecurringBillingDetails
import com.braintreepayments.api.paypal.PayPalVaultRequest
import com.braintreepayments.api.paypal.f
import com.braintreepayments.api.paypal.g
import com.braintreepayments.api.paypal.h
import com.braintreepayments.api.paypal.o
import com.braintreepayments.api.paypal.p
import com.braintreepayments.api.paypal.s
import com.braintreepayments.api.paypal.t
import com.braintreepayments.api.venmo.VenmoAccountNonce
import com.braintreepayments.api.venmo.VenmoLineItem
import com.braintreepayments.api.venmo.VenmoRequest
import com.braintreepayments.api.venmo.j
import org.altbeacon.beacon.AltBeacon
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.Region

// One Parcelable.Creator shared by many classes; [kind] selects which type is read or allocated.
@Suppress("UNCHECKED_CAST")
class TypedParcelableCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Any kind outside 0 to 24, negative ones included, falls through to Region, so a wrongly
     * numbered creator still returns an object but reads the parcel as a Region.
     */
    override fun createFromParcel(parcel: Parcel) = when (kind) {
        // Nothing is read here, so the parcel position stays where it was.
        0 -> SpliceNullCommand()
        1 -> SpliceScheduleCommand(parcel)
        2 -> {
            // Kotlin evaluates arguments left to right, which is what ties the first long in the
            // parcel to the first constructor parameter.
            TimeSignalCommand(parcel.readLong(), parcel.readLong())
        }
        3 -> VorbisComment(parcel)
        4 -> NavBackStackEntryState(parcel)
        5 -> ParcelImpl(parcel)
        6 -> {
            // A LinkedHashMap keeps entries in the order they were read, and a duplicate key
            // overwrites the earlier value, so three pairs with two equal keys give a two-entry
            // map. A null string here throws NullPointerException through !!, and a negative count
            // makes the LinkedHashMap constructor throw IllegalArgumentException.
            MemoryCache.Key(
                parcel.readString()!!,
                parcel.readInt().let { count ->
                    LinkedHashMap<String, String>(count).apply {
                        repeat(count) { put(parcel.readString()!!, parcel.readString()!!) }
                    }
                },
            )
        }
        7 -> {
            // The list uses two ints, a presence flag and then a count. Flag 1, count 2 and two
            // nested records give a two-element list; flag 0 gives null and no count is read; flag
            // 1 with count 0 gives an empty list. The trailing int is read only after every nested
            // record.
            BraintreeError(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<BraintreeError>(count).apply {
                        // Each nested error is read by BraintreeError.CREATOR from the same
                        // parcel, which moves past its fields before the next one starts.
                        repeat(count) { add(BraintreeError.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt(),
            )
        }
        8 -> {
            // The flagged list is framed as in kind 7, but here an int comes first and strings
            // surround the list.
            ErrorWithResponse(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<BraintreeError>(count).apply {
                        repeat(count) { add(BraintreeError.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
            )
        }
        9 -> {
            // Nine strings in a row; any may be null, and each one's meaning depends only on its
            // position.
            PostalAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }
        10 -> {
            // Any nonzero int becomes true. Both readParcelable calls use this class's loader to
            // resolve the nested object's class. The financing record is read inline only after a
            // nonzero flag.
            PayPalAccountNonce(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readParcelable(PayPalAccountNonce::class.java.classLoader),
                parcel.readParcelable(PayPalAccountNonce::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else PayPalCreditFinancing.CREATOR.createFromParcel(parcel),
                parcel.readString(),
            )
        }
        11 -> {
            // Two optional ints follow each other, each with its own flag: ints 1, 5, 0 give 5 and
            // then null, and the next read belongs to the string. The name string is read only
            // after a nonzero flag and is passed to valueOf.
            PayPalBillingCycle(
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else com.braintreepayments.api.paypal.b.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() != 0) PayPalBillingPricing.CREATOR.createFromParcel(parcel) else null,
            )
        }
        // Unlike kind 11, the first string here has no flag before it.
        12 -> PayPalBillingPricing(s.valueOf(parcel.readString()), parcel.readString(), parcel.readString())
        13 -> {
            // Nineteen arguments are read in a fixed order. Nested records are tested with either
            // flag == 0 or flag != 0, and in both forms zero means absent. The line-item list has
            // only a count, no flag, so it is never null.
            PayPalCheckoutRequest(
                parcel.readString(),
                parcel.readInt() != 0,
                o.valueOf(parcel.readString()),
                p.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(PayPalCheckoutRequest::class.java.classLoader),
                if (parcel.readInt() == 0) null else f.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) PayPalPhoneNumber.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt().let { count ->
                    ArrayList<PayPalLineItem>(count).apply {
                        // A count of zero gives an empty list; a negative count makes the
                        // ArrayList constructor throw IllegalArgumentException before repeat runs.
                        repeat(count) { add(PayPalLineItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )
        }
        14 -> {
            // The boolean ints here are not flags, so the read order is boolean, flag, amount if
            // flagged, boolean, flag, amount if flagged, flag, amount if flagged, then a plain
            // int.
            PayPalCreditFinancing(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PayPalCreditFinancingAmount.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PayPalCreditFinancingAmount.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) PayPalCreditFinancingAmount.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
            )
        }
        15 -> PayPalCreditFinancingAmount(parcel.readString(), parcel.readString())
        16 -> {
            // The first string goes straight to valueOf with no flag, while the string for the
            // tenth argument is read only after a nonzero flag.
            PayPalLineItem(
                g.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else h.valueOf(parcel.readString()),
                parcel.readString(),
            )
        }
        17 -> {
            // The object is built empty and filled afterward; both strings must be non-null, or !!
            // throws NullPointerException.
            PayPalPhoneNumber().apply {
                this.countryCode = parcel.readString()!!
                this.nationalNumber = parcel.readString()!!
            }
        }
        18 -> {
            // The billing-cycle list comes first and has only a count, and the single optional int
            // sits between the strings.
            PayPalRecurringBillingDetails(
                parcel.readInt().let { count ->
                    ArrayList<PayPalBillingCycle>(count).apply {
                        repeat(count) { add(PayPalBillingCycle.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
            )
        }
        19 -> {
            // From the two booleans before readParcelable to the end, the layout matches kind 13,
            // but the leading fields differ, so neither branch can read the other's records.
            PayPalVaultRequest(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PayPalRecurringBillingDetails.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else t.valueOf(parcel.readString()),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(PayPalVaultRequest::class.java.classLoader),
                if (parcel.readInt() == 0) null else f.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) PayPalPhoneNumber.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt().let { count ->
                    ArrayList<PayPalLineItem>(count).apply {
                        repeat(count) { add(PayPalLineItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
            )
        }
        20 -> {
            // Six strings sit between the boolean and the two nested values, and both nested
            // values are resolved with VenmoAccountNonce's class loader.
            VenmoAccountNonce(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(VenmoAccountNonce::class.java.classLoader),
                parcel.readParcelable(VenmoAccountNonce::class.java.classLoader),
            )
        }
        21 -> {
            // The int here is a plain value, not a flag, so it is always read.
            VenmoLineItem(
                com.braintreepayments.api.venmo.d.valueOf(parcel.readString()),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }
        22 -> {
            // The line-item list is flagged as in kind 7: flag 0 gives null and no count is read.
            VenmoRequest(
                j.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<VenmoLineItem>(count).apply {
                        repeat(count) { add(VenmoLineItem.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
            )
        }
        // These types build themselves from the parcel in their own constructors, so their layout
        // is set by those classes.
        23 -> AltBeacon(parcel)
        24 -> Beacon(parcel)
        else -> Region(parcel)
    }

    /**
     * Each array is created with the element type of its kind and then cast to Array<Any?>. The
     * cast passes at runtime because JVM arrays are covariant, and the array keeps its real
     * element type, so storing an object of another type throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> {
        return when (kind) {
            // A size of zero gives an empty array, and a negative size throws
            // NegativeArraySizeException.
            0 -> arrayOfNulls<SpliceNullCommand>(size) as Array<Any?>
            1 -> arrayOfNulls<SpliceScheduleCommand>(size) as Array<Any?>
            2 -> arrayOfNulls<TimeSignalCommand>(size) as Array<Any?>
            3 -> arrayOfNulls<VorbisComment>(size) as Array<Any?>
            4 -> arrayOfNulls<NavBackStackEntryState>(size) as Array<Any?>
            5 -> arrayOfNulls<ParcelImpl>(size) as Array<Any?>
            6 -> arrayOfNulls<MemoryCache.Key>(size) as Array<Any?>
            7 -> arrayOfNulls<BraintreeError>(size) as Array<Any?>
            8 -> arrayOfNulls<ErrorWithResponse>(size) as Array<Any?>
            9 -> arrayOfNulls<PostalAddress>(size) as Array<Any?>
            10 -> arrayOfNulls<PayPalAccountNonce>(size) as Array<Any?>
            11 -> arrayOfNulls<PayPalBillingCycle>(size) as Array<Any?>
            12 -> arrayOfNulls<PayPalBillingPricing>(size) as Array<Any?>
            13 -> arrayOfNulls<PayPalCheckoutRequest>(size) as Array<Any?>
            14 -> arrayOfNulls<PayPalCreditFinancing>(size) as Array<Any?>
            15 -> arrayOfNulls<PayPalCreditFinancingAmount>(size) as Array<Any?>
            16 -> arrayOfNulls<PayPalLineItem>(size) as Array<Any?>
            17 -> arrayOfNulls<PayPalPhoneNumber>(size) as Array<Any?>
            18 -> arrayOfNulls<PayPalRecurringBillingDetails>(size) as Array<Any?>
            19 -> arrayOfNulls<PayPalVaultRequest>(size) as Array<Any?>
            20 -> arrayOfNulls<VenmoAccountNonce>(size) as Array<Any?>
            21 -> arrayOfNulls<VenmoLineItem>(size) as Array<Any?>
            22 -> arrayOfNulls<VenmoRequest>(size) as Array<Any?>
            23 -> arrayOfNulls<AltBeacon>(size) as Array<Any?>
            // As in createFromParcel, kinds outside 0 to 24 fall to the Region array, so the two
            // methods agree only while their numbering matches.
            24 -> arrayOfNulls<Beacon>(size) as Array<Any?>
            else -> arrayOfNulls<Region>(size) as Array<Any?>
        }
    }
}
