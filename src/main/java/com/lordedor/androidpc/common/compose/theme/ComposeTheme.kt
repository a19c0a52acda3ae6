/*
 * Defines the app's Compose theme: fixed light and dark Material3 color schemes built from
 * HncColors values, plus matching extended color and component schemes from HncColors factories.
 * HncTheme uses its darkTheme flag to pick one set of all three. It installs the Material scheme
 * through MaterialTheme and provides the extended schemes through HncColors' composition locals.
 * It then wraps the content in a Surface. isNightMode supplies the default flag from AppCompat's
 * night mode and falls back to the system setting.
 */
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
import androidx.compose.ui.graphics.Color

import com.lordedor.androidpc.common.control.util.DebugLog

/**
 * Top-level vals are built once, when the file's class initializes, so later theme switches only
 * choose between these fixed schemes. Each HncColors value is turned into a ULong and passed to
 * Color's packed-value constructor.
 */
val lightColorScheme: ColorScheme = lightColorScheme(
    primary                 = Color(com.lordedor.androidpc.common.compose.theme.HncColors.getColorA().toULong()),
    onPrimary               = Color(HncColors.getColorB().toULong()),
    background              = Color(HncColors.getColorC().toULong()),
    onBackground            = Color(HncColors.getColorD().toULong()),
    surface                 = Color(HncColors.getColorE().toULong()),
    onSurface               = Color(HncColors.getColorF().toULong()),
    inverseOnSurface        = Color(HncColors.getColorG().toULong()),
    inverseSurface          = Color(HncColors.getColorH().toULong())
)

val darkColorScheme: ColorScheme = darkColorScheme(
    primary                 = Color(com.lordedor.androidpc.common.compose.theme.HncColors.getColorI().toULong()),
    onPrimary               = Color(HncColors.getColorJ().toULong()),
    background              = Color(HncColors.getColorK().toULong()),
    onBackground            = Color(HncColors.getColorL().toULong()),
    surface                 = Color(HncColors.getColorM().toULong()),
    onSurface               = Color(HncColors.getColorN().toULong()),
    inverseOnSurface        = Color(HncColors.getColorO().toULong()),
    inverseSurface          = Color(HncColors.getColorP().toULong())
)

val lightExtendedColors = HncColors.createDefaultColorScheme()
val darkExtendedColors = HncColors.createPrimaryColorSchemeWithDefaults(0L, 0L, 0L, 0L, 0L, 0L, 0L, 127, null)

val lightExtendedTypography = HncColors.createDefaultComponentScheme()

val darkExtendedTypography = HncColors.createComponentSchemeOneWithDefaults(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 33554431, null)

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
    // All three selections use the same flag, so the Material scheme and the extended schemes are
    // always light together or dark together.
    val colorScheme         = if (darkTheme) darkColorScheme else lightColorScheme
    val extendedColors      = if (darkTheme) darkExtendedColors else lightExtendedColors
    val extendedTypography  = if ( darkTheme )darkExtendedTypography else lightExtendedTypography


    // This logs isNightMode() rather than darkTheme, so when a caller passes darkTheme explicitly,
    // the logged value can differ from the scheme actually used.
    DebugLog.d( "isNightMode , " + isNightMode() )
    DebugLog.d( "surfaceColor , " + colorScheme.surface.toString() )

    MaterialTheme(
        colorScheme = colorScheme,
        content = {
            CompositionLocalProvider(
                HncColors.getCompositionSchemeLocal() provides extendedColors,
                HncColors.getComponentSchemeLocal()   provides extendedTypography
            ) {
                // Surface draws the chosen scheme's surface color behind the content and sets the
                // matching content color for it.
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
    // getDefaultNightMode reads the app-wide AppCompat setting, not an activity's local override.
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
            // Reached for modes such as MODE_NIGHT_FOLLOW_SYSTEM, and for any other value not
            // matched above.
            isSystemInDarkTheme()
        }
    }
}
