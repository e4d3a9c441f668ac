/*
 * Builds the app's Material theme: ThemeContent picks one of two fixed color palettes from a
 * dark-theme flag, makes the system bars transparent with icon contrast to match, and wraps the
 * content in MaterialTheme with that palette, AppTypography's Material typography and AppShapes.
 * isAppInDarkTheme always returns true, so the flag is dark unless a caller passes false. The
 * top-level AppTheme composable forwards to ThemeContent. Each Colors extension property forwards
 * to the matching AppTheme getter.
 */
package com.welbezo.sportsbook.android.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.rememberSystemUiController

/**
 * Theme object holding a particular color scheme based on the [darkTheme] setting and the
 * composable color getters.
 */
object AppTheme {

    /**
     * Dark palette passed to MaterialTheme when darkTheme is true. onSurface and onError are not
     * set here, so darkColors fills them with its own defaults.
     */
    val darkColors: Colors =
        darkColors(
            // Primary Brand Colors
            primary = AppColors.brandDark,
            primaryVariant = AppColors.whiteTranslucent,
            secondary = AppColors.iconGray,
            secondaryVariant = AppColors.whiteTranslucent,
            surface = AppColors.brandDark,
            background = AppColors.lightGray,
            error = AppColors.glassGray,
            onPrimary = Color.White,
            onSecondary = Color.White,
            onBackground = Color.White
        )

    /**
     * Light palette, used only when a caller passes darkTheme = false; error and onError keep the
     * lightColors defaults.
     */
    val lightColors: Colors =
        lightColors(
            primary = AppColors.whiteTranslucent,
            primaryVariant = AppColors.whiteFaint,
            secondary = AppColors.whiteFaint,
            secondaryVariant = AppColors.whiteTranslucent,
            surface = Color.White,
            background = Color.White,
            onPrimary = Color.Black,
            onSecondary = Color.Black,
            onSurface = Color.Black,
            onBackground = AppColors.lightGray
        )

    /**
     * darkTheme defaults to isAppInDarkTheme(), which is true, so a call without the argument gets
     * darkColors; the light palette needs an explicit false.
     */
    @Composable
    fun ThemeContent(darkTheme: Boolean = isAppInDarkTheme(), content: @Composable() () -> Unit) {
        val colorScheme =
            when {
                darkTheme -> darkColors
                else -> lightColors
            }
        // Remembered, so the same controller is reused across recompositions rather than fetched
        // on each one.
        val systemUiController = rememberSystemUiController()
        // SideEffect runs after each successful composition, so the bars follow darkTheme whenever
        // it changes; darkIcons is its inverse, giving light icons on the dark palette and dark
        // icons on the light one.
        SideEffect {
            systemUiController.setSystemBarsColor(color = Color.Transparent, darkIcons = !darkTheme)
        }

        // MaterialTheme exposes these values to content through MaterialTheme.colors, typography
        // and shapes; the first read of materialTypography also initializes AppTypography and its
        // font families.
        MaterialTheme(
            colors = colorScheme,
            typography = AppTypography.materialTypography,
            shapes = AppShapes.shapes,
            content = content
        )
    }

    /**
     * Every getter below returns a fixed color, whatever the given colors hold and whatever
     * the theme.
     */
    @Composable
    fun getBackgroundColor(colors: Colors): Color {
        isAppInDarkTheme()
        return Color.White
    }

    @Composable
    fun getPrimaryColor(colors: Colors): Color {
        isAppInDarkTheme()
        return AppColors.bannerNavy
    }

    @Composable
    fun getSecondaryColor(colors: Colors): Color {
        isAppInDarkTheme()
        return AppColors.scrimSubtle
    }

    @Composable
    fun getSurfaceColor(colors: Colors): Color {
        isAppInDarkTheme()
        return AppColors.scrimFaint
    }

    @Composable
    fun getErrorColor(colors: Colors): Color {
        isAppInDarkTheme()
        return AppColors.scrimFainter
    }

    @Composable
    fun getOnPrimaryColor(colors: Colors): Color {
        isAppInDarkTheme()
        return AppColors.scrimLight
    }

    @Composable
    fun getOnSurfaceColor(colors: Colors): Color {
        isAppInDarkTheme()
        return AppColors.scrimMedium
    }

    @Composable
    fun getOnBackgroundColor(colors: Colors): Color {
        isAppInDarkTheme()
        return Color.Black
    }

    /** The app always reports the dark theme. */
    @Composable
    fun isAppInDarkTheme(): Boolean = true
}

/**
 * The app theme under the name the screens call: ThemeContent with the given darkTheme.
 */
@Composable
fun AppTheme(darkTheme: Boolean = AppTheme.isAppInDarkTheme(), content: @Composable () -> Unit) {
    // Inside this function AppTheme names the object, so the call reaches ThemeContent rather than
    // this function again.
    AppTheme.ThemeContent(darkTheme, content)
}

/**
 * The AppTheme getters in property form, as the screens read them (colors.primaryColor).
 */
val Colors.primaryColor: Color
    @Composable get() = AppTheme.getPrimaryColor(this)

val Colors.secondaryColor: Color
    @Composable get() = AppTheme.getSecondaryColor(this)

val Colors.surfaceColor: Color
    @Composable get() = AppTheme.getSurfaceColor(this)

val Colors.onPrimaryColor: Color
    @Composable get() = AppTheme.getOnPrimaryColor(this)

val Colors.onSurfaceColor: Color
    @Composable get() = AppTheme.getOnSurfaceColor(this)

val Colors.backgroundColor: Color
    @Composable get() = AppTheme.getBackgroundColor(this)
