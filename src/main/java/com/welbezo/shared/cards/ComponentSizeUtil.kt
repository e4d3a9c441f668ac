package com.welbezo.shared.cards

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welbezo.shared.casino.model.TileTypeViewData
import com.welbezo.shared.utils.LogLevel
import com.welbezo.shared.utils.sendLocalLog

/**
 * Spacers are one more than columns: one between each pair of columns and one at each edge.
 */
private const val NUM_SPACERS = 8
private const val NUM_COLUMNS = 7

internal val SPACER_WIDTH = 16.dp

const val TITLE_MAX_LINES = 2

object ComponentSizeUtil {
    val DEFAULT_WIDTH = 90.dp
    val DEFAULT_HEIGHT = DEFAULT_WIDTH

    const val SCREEN_WIDTH_ERROR = "The screen width %s is not large enough to calculate component sizes."

    private fun getWidth(tileTypeViewData: TileTypeViewData, columnWidth: Dp, screenWidth: Dp): Dp {
        return when(tileTypeViewData) {
            // A tile spanning n columns also takes the spacers between them. With 48dp columns,
            // SMALL is 2 * 48 + 16 = 112dp.
            TileTypeViewData.SMALL -> (columnWidth * 2) + SPACER_WIDTH
            TileTypeViewData.SMALL_MEDIUM -> (columnWidth * 3.25f) + (SPACER_WIDTH * 2)
            TileTypeViewData.MEDIUM -> (columnWidth * 3) + (SPACER_WIDTH * 2)
            TileTypeViewData.LARGE -> (columnWidth * 4) + (SPACER_WIDTH * 3)
            TileTypeViewData.XLARGE -> (columnWidth * NUM_COLUMNS) + (SPACER_WIDTH * 6)
            // These tiles skip the column grid and take the full screen width.
            TileTypeViewData.HERO, TileTypeViewData.ACTION_MENU -> screenWidth
            TileTypeViewData.LIST_STANDARD, TileTypeViewData.LIST_BACKGROUND -> (columnWidth * 2) + (SPACER_WIDTH)
            // Seven columns and six spacers equal the screen width minus the two edge spacers: 336
            // + 96 = 432dp on a 464dp screen.
            TileTypeViewData.LIST_ARCADE -> (columnWidth * NUM_COLUMNS) + (SPACER_WIDTH * 6)
            TileTypeViewData.LIST_FIXED ->  (columnWidth * 2) + (SPACER_WIDTH)
            TileTypeViewData.LIST_KEYART -> (columnWidth * NUM_COLUMNS) + (SPACER_WIDTH * 6)
        }
    }

    private fun getHeight(tileTypeViewData: TileTypeViewData, componentWidth: Dp): Dp {
        return when(tileTypeViewData) {
            TileTypeViewData.SMALL -> componentWidth
            TileTypeViewData.SMALL_MEDIUM -> componentWidth
            // Height is 1.5 times width, so a 176dp MEDIUM tile is 264dp tall.
            TileTypeViewData.MEDIUM -> (componentWidth * 3)/2
            TileTypeViewData.LARGE -> (componentWidth * 3)/2
            TileTypeViewData.XLARGE -> componentWidth
            TileTypeViewData.HERO, TileTypeViewData.ACTION_MENU -> (componentWidth * 4) / 3
            // A quarter of the width, so a 432dp row is 108dp tall.
            TileTypeViewData.LIST_ARCADE -> componentWidth / 4
            TileTypeViewData.LIST_STANDARD -> componentWidth
            TileTypeViewData.LIST_BACKGROUND -> componentWidth
            TileTypeViewData.LIST_FIXED -> componentWidth
            TileTypeViewData.LIST_KEYART -> componentWidth
        }
    }

    /**
     * Our 'Tile' components have static size ratios based on the screen width.
     *
     * The screen width is split into 7 columns, with a spacer between each
     * column and one at each edge.
     *
     * We subtract 8 spacers (with 1 at each edge) and divide the remaining
     * space by 7 (the 7 columns) to get the base size of one column. Once we have
     * that, we can calculate the correct space for any number of columns + spacers.
     */
    fun getImageSize(tileTypeViewData: TileTypeViewData, screenWidth: Dp): ComponentImageSize {
        // Example: a 464dp screen leaves 464 - 8 * 16 = 336dp, so each column is 48dp.
        val width = (screenWidth - (SPACER_WIDTH * NUM_SPACERS)) / NUM_COLUMNS
        // A screen 128dp wide or less (8 spacers of 16dp) leaves no positive column width, so this
        // returns the 90dp square default instead.
        if (width <= 0.dp) {
            sendLocalLog("The screen width $screenWidth is not large enough to calculate component sizes.", LogLevel.ERROR)
            return ComponentImageSize(DEFAULT_WIDTH, DEFAULT_HEIGHT)
        }
        val componentWidth = getWidth(tileTypeViewData, width, screenWidth)
        val componentHeight = getHeight(tileTypeViewData, componentWidth)
        return ComponentImageSize(componentWidth, componentHeight)
    }
}
