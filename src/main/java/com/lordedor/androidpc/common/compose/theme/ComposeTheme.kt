package com.lordedor.androidpc.common.compose.theme

import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import com.lordedor.androidpc.common.control.util.DebugLog

/**
 * Only these slots are set; all other Material3 colour slots keep the library's light defaults.
 */
val lightColorScheme: ColorScheme = lightColorScheme(
    primary                 = com.lordedor.androidpc.common.compose.theme.HncColors.getLightPrimary(),
    onPrimary               = HncColors.getLightOnPrimary(),
    background              = HncColors.getLightBackground(),
    onBackground            = HncColors.getLightOnBackground(),
    surface                 = HncColors.getLightSurface(),
    onSurface               = HncColors.getLightOnSurface(),
    inverseOnSurface        = HncColors.getLightInverseOnSurface(),
    inverseSurface          = HncColors.getLightInverseSurface()
)

/**
 * Only these slots are set; all other Material3 colour slots keep the library's dark defaults.
 */
val darkColorScheme: ColorScheme = darkColorScheme(
    primary                 = com.lordedor.androidpc.common.compose.theme.HncColors.getDarkPrimary(),
    onPrimary               = HncColors.getDarkOnPrimary(),
    background              = HncColors.getDarkBackground(),
    onBackground            = HncColors.getDarkOnBackground(),
    surface                 = HncColors.getDarkSurface(),
    onSurface               = HncColors.getDarkOnSurface(),
    inverseOnSurface        = HncColors.getDarkInverseOnSurface(),
    inverseSurface          = HncColors.getDarkInverseSurface()
)

/**
 * Built once when this file's top-level values initialise, then shared by every HncTheme call.
 */
val lightExtendedColors = HncColors.createLightExtendedColors()
val darkExtendedColors = HncColors.createDarkExtendedColors()

val lightExtendedTypography = HncColors.createLightExtendedTypography()

val darkExtendedTypography = HncColors.createDarkExtendedTypography()

/**
 * HncTheme
 *
 * @param
 * darkTheme : Whether the dark schemes are used; defaults to isNightMode().
 *@param
 * content : Content to show composition views
 * */
@Keep
@Composable
fun HncTheme(
    darkTheme: Boolean   = isNightMode() ,
    content    : @Composable () -> Unit
) {
    // All three choices key off the same darkTheme, so light and dark values are never mixed.
    val colorScheme         = if (darkTheme) darkColorScheme else lightColorScheme
    val extendedColors      = if (darkTheme) darkExtendedColors else lightExtendedColors
    val extendedTypography  = if ( darkTheme )darkExtendedTypography else lightExtendedTypography


    // This logs isNightMode() rather than darkTheme, so the log can differ when a caller passes
    // darkTheme explicitly.
    DebugLog.d( "isNightMode , " + isNightMode() )
    DebugLog.d( "surfaceColor , " + colorScheme.surface.toString() )

    MaterialTheme(
        colorScheme = colorScheme,
        content = {
            CompositionLocalProvider(
                HncColors.getCompositionSchemeLocal() provides extendedColors,
                HncColors.getComponentSchemeLocal()   provides extendedTypography
            ) {
                // Surface fills with the scheme's surface colour and sets the matching content
                // colour for the children.
                Surface(content = content)
            }
        }
    )
}

/**
 * HncTheme
 *
 * @return
 * true when the app's night mode setting, or the system when the app does not force one, selects dark.
 * */
@Composable
fun isNightMode(): Boolean {
    // The default night mode is a static AppCompatDelegate value, not Compose state, so changing
    // it does not by itself recompose this.
    return when (AppCompatDelegate.getDefaultNightMode()) {
        /**
         * Dark mode, regardless of system setting.
         */
        AppCompatDelegate.MODE_NIGHT_YES -> true

        /**
         * Light mode, regardless of system setting.
         */
        AppCompatDelegate.MODE_NIGHT_NO  -> false

        /**
         * Any other mode follows the system setting.
         */
        else -> {
            isSystemInDarkTheme()
        }
    }
}
