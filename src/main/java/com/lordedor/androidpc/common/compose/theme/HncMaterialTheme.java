/*
 * Gives composables the current HncColorScheme and ComponentColorScheme by reading the two static
 * composition locals in HncColors through the active Composer. Each read sits between trace start
 * and end calls that run only while Compose tracing is on.
 */
package com.lordedor.androidpc.common.compose.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class HncMaterialTheme {
    public static final int baseIndex = 0;
    public static final HncMaterialTheme INSTANCE = new HncMaterialTheme();

    /**
     * Must be called during composition with the active Composer; changed is passed only to the
     * trace event.
     */
    public final HncColorScheme getColorScheme(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2147161513, changed, -1, "com.lordedor.androidpc.common.compose.theme.HncMaterialTheme.<get-colorScheme> (ComposeColor.kt:477)");
        }
        // consume returns the scheme from the nearest provider, or the one built by the local's
        // default factory when nothing is provided.
        HncColorScheme hncColorScheme = (HncColorScheme) composer.consume(HncColors.getCompositionSchemeLocal());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return hncColorScheme;
    }

    public final ComponentColorScheme getComponentColorScheme(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-104967996, changed, -1, "com.lordedor.androidpc.common.compose.theme.HncMaterialTheme.<get-colorComponentScheme> (ComposeColor.kt:482)");
        }
        // Same lookup as getColorScheme, against the component scheme local.
        ComponentColorScheme componentColorScheme = (ComponentColorScheme) composer.consume(HncColors.getComponentSchemeLocal());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return componentColorScheme;
    }
}
