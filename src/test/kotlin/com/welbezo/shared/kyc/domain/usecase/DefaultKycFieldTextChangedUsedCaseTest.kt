/*
 * Checks that DefaultKycFieldTextChangedUsedCase, given the current data, a field id and the typed
 * text, returns updated KycDomainData. The SSN test passes each result into the next call. The
 * address test checks that setting one address field keeps the others, and that an unknown id
 * returns the same instance.
 */
package com.welbezo.shared.kyc.domain.usecase

import com.welbezo.shared.kyc.domain.model.KYCFields
import com.welbezo.shared.kyc.domain.model.KycDomainData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The KYC form: each typed field lands in the identity data that is sent for verification. */
class DefaultKycFieldTextChangedUsedCaseTest {
    private val textChanged = DefaultKycFieldTextChangedUsedCase()

    @Test
    fun theFourSsnDigitBoxesBuildTheLastFour() {
        var data = KycDomainData()
        // Each call's result replaces data, so the digits accumulate in box order: after four
        // calls the SSN reads 1234.
        listOf(KYCFields.SSN_DIGIT_1 to "1", KYCFields.SSN_DIGIT_2 to "2", KYCFields.SSN_DIGIT_3 to "3", KYCFields.SSN_DIGIT_4 to "4")
            .forEach { (field, digit) -> data = textChanged(data, field.id, digit) }
        assertEquals("1234", data.ssn.ssn)
    }

    @Test
    fun addressFieldsKeepTheOtherPartsAndUnknownIdsChangeNothing() {
        val data = textChanged(KycDomainData(), KYCFields.CITY.id, "Boston")
        val withLine = textChanged(data, KYCFields.ADDRESS_LINE_1_SINGLE.id, "1 Main St")
        assertEquals("Boston", withLine.address.city)
        assertEquals("1 Main St", withLine.address.line1)
        // assertSame is used rather than assertEquals, because an unrecognised id must return the
        // very object it was given.
        assertSame(withLine, textChanged(withLine, "nickname", "x"))
    }
}
