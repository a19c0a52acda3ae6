/*
 * Provides a bold label showing the platform's built-in cancel string. It is offered both as a
 * RowScope extension composable and as a stored lambda that calls it, for slots that take RowScope
 * content.
 */
package com.example.hancomdocs.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lordedor.androidpc.common.compose.theme.HncMaterialTheme

object CancelButtonComposables {

    val cancelButtonLambda: @Composable (RowScope.() -> Unit) = { renderCancelButton() }

    @Composable
    fun RowScope.renderCancelButton() {
        Text(
            stringResource(android.R.string.cancel),
            color = Color(HncMaterialTheme.INSTANCE.getColorScheme(currentComposer, 0).textColor.toULong()),
            fontWeight = FontWeight.Bold
        )
    }


}
