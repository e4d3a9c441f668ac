package com.welbezo.shared.broker.sportsbook.transactions.usecases

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.VectorPath
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

import com.welbezo.shared.models.domain.casino.CasinoContainerItem
import com.welbezo.shared.ui.components.text.drawDiagonalStrike
import com.welbezo.shared.ui.components.text.drawStrikeThrough

import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.network.sockets.SocketOptions

import kotlin.math.roundToInt

import kotlinx.io.Buffer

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
                // The game lookup of a payments transaction: its game id is a Long.
                (p1 as CasinoContainerItem.CasinoGameDomainItem).id == value.toInt()
            }

            1 -> {
                // The dashed fill of a stat tracker's progress bar, in the captured fill color: one
                // diagonal stripe roughly every 8dp, each twice as tall as the bar.
                with(p1 as DrawScope) {
                    val stripeCount = (size.width / 8.dp.toPx()).roundToInt()
                    val stripeSpacing = size.width / stripeCount
                    val stripeSize = Size(4.dp.toPx(), size.height * 2)
                    for (i in -1..stripeCount) {
                        val stripeRect = Rect(
                            offset = Offset(
                                x = i * stripeSpacing,
                                y = (size.height - stripeSize.height) / 2f
                            ),
                            size = stripeSize
                        )
                        rotate(degrees = 45f, pivot = stripeRect.center) {
                            drawRect(
                                color = Color(value.toULong()),
                                topLeft = Offset(stripeRect.left, stripeRect.top),
                                size = stripeRect.size
                            )
                        }
                    }
                }
            }

            2 -> {
                // The per-request timeout of ApiClient: one value for all three phases.
                (p1 as HttpTimeoutConfig).apply {
                    requestTimeoutMillis = value
                    connectTimeoutMillis = value
                    socketTimeoutMillis = value
                }
                Unit
            }

            3 -> {
                // The diagonal strike drawn over a text item, in the captured color.
                drawDiagonalStrike(Color(value.toULong()), p1 as ContentDrawScope)
            }

            4 -> {
                // The horizontal strike drawn over a text item, in the captured color.
                drawStrikeThrough(Color(value.toULong()), p1 as ContentDrawScope)
            }

            5 -> {
                // Adds the close icon's path to the vector builder, filled with the captured color.
                (p1 as ImageVector.Builder).addPath(
                    pathData = (Icons.Filled.Close.root.first() as VectorPath).pathData,
                    fill = SolidColor(Color(value.toULong()))
                )
            }

            // This branch ignores p1 and uses only the captured value: the packed offset, x in the
            // high 32 bits and y in the low 32 bits.
            6 -> {
                IntOffset((value shr 32).toInt(), value.toInt())
            }

            // The same value is written to the request, connect and socket timeouts in turn; each
            // setter checks the value first.
            7 -> {
                (p1 as HttpTimeoutConfig).requestTimeoutMillis = value
                p1.connectTimeoutMillis = value
                p1.socketTimeoutMillis = value
                Unit
            }

            8 -> {
                (p1 as SocketOptions.TCPClientSocketOptions).socketTimeout = value
                Unit
            }

            9 -> {
                // Writes the value as 8 big-endian bytes into the buffer.
                // For example, value 0x0102030405060708 is written as bytes 01 02 03 04 05 06
                // 07 08, most significant byte first.
                (p1 as Buffer).writeLong(value)
                Unit
            }

            else -> value
        }
    }
}
