package com.welbezo.shared.broker.sportsbook.transactions.usecases

import androidx.compose.ui.graphics.drawscope.c
import androidx.compose.ui.graphics.drawscope.f
import androidx.compose.ui.unit.h

import com.welbezo.shared.components.mybets.drawFillSegments
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.ui.components.text.applyFontSize
import com.welbezo.shared.ui.components.text.applyLetterSpacing
import com.welbezo.shared.ui.components.topbar.buildCloseVector

import io.ktor.client.plugins.e0
import io.ktor.network.sockets.r

import kotlinx.io.a

// Single-argument function that captures a long value; kind selects which operation is applied.
internal class TaggedValueFunction(
    private val value: Long,
    private val kind: Int
) : (Any) -> Any? {

    override fun invoke(p1: Any): Any? {
        // Any kind outside 0 to 9 returns the captured value unchanged. Each branch casts p1 to
        // its own type, so a mismatched argument throws ClassCastException.
        return when (kind) {
            0 -> {
                DefaultGenerateTransactionItemDomainDataUseCase.matchesGameIdLong(
                    value,
                    p1 as CasinoContainerItem.CasinoGameDomainItem
                )
            }

            1 -> {
                drawFillSegments(
                    value = value,
                    p1 = p1 as f
                )
            }

            2 -> {
                ApiClient.applyTimeout(
                    millis = value,
                    builder = p1 as e0
                )
            }

            3 -> {
                applyFontSize(
                    fontSize = value,
                    p1 = p1 as c
                )
            }

            4 -> {
                applyLetterSpacing(
                    letterSpacing = value,
                    p1 = p1 as c
                )
            }

            5 -> {
                buildCloseVector(value, p1 as androidx.compose.ui.graphics.vector.f)
            }

            // This branch ignores p1 and uses only the captured value.
            6 -> {
                h(value)
            }

            // The same value is written to b, a and c in turn, each after a call to e0.a with it.
            7 -> {
                e0.a(value)
                (p1 as e0).b = value
                e0.a(value)
                p1.a = value
                e0.a(value)
                p1.c = value
                Unit
            }

            8 -> {
                (p1 as r).c = value
                Unit
            }

            9 -> {
                // Writes the value as 8 big-endian bytes into the buffer's writable segment.
                (p1 as a).q(8).apply {
                    // For example, value 0x0102030405060708 is written as bytes 01 02 03 04 05 06
                    // 07 08, most significant byte first.
                    a[c] = (value ushr 56 and 255L).toByte()
                    a[c + 1] =  (value ushr 48 and 0xFF).toByte()
                    a[c + 2] =  (value ushr 40 and 0xFF).toByte()
                    a[c + 3] =  (value ushr 32 and 0xFF).toByte()
                    a[c + 4] =  (value ushr 24 and 0xFF).toByte()
                    a[c + 5] =  (value ushr 16 and 0xFF).toByte()
                    a[c + 6] =  (value ushr 8 and 0xFF).toByte()
                    a[c + 7] =  (value and 0xFF).toByte()
                    c += 8
                }.also {
                    (p1 as a).run {
                        c += 8
                    }
                }
                Unit
            }

            else -> value
        }
    }
}
