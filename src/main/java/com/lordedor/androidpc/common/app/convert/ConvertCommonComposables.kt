/*
 * Supplies shared composable content for the convert screens: OK and Cancel button labels and a
 * password text field label. Each lambda is created once as a private value. Its getter returns
 * that same instance, which callers can pass as button content (RowScope) or as label content.
 */
package com.lordedor.androidpc.common.app.convert

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.lordedor.androidpc.common.compose.theme.HncMaterialTheme
import com.rallario.sdk.suitelib.R

object ConvertCommonComposables {

    /**
     * The text color is read from HncMaterialTheme's color scheme each time this composes, so the
     * label follows the active theme. The size is fixed at 14sp and the weight at bold. Cancel
     * uses the same styling.
     */
    private val okButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = android.R.string.ok),
            color = Color(HncMaterialTheme.INSTANCE.getColorScheme(currentComposer, 0).textColor.toULong()),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

    private val passwordLabelLambda: @Composable () -> Unit = {
        Text(stringResource(id = R.string.convert_input_password_textfield_label))
    }

    private val cancelButtonLambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = android.R.string.cancel),
            color = Color(HncMaterialTheme.INSTANCE.getColorScheme(currentComposer, 0).textColor.toULong()),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Returns the stored lambda itself, so every call yields the same instance rather than a new
     * one.
     */
    fun getPasswordLabelLambda(): @Composable () -> Unit {
        return passwordLabelLambda
    }

    fun getOkButtonLambda(): @Composable RowScope.() -> Unit {
        return okButtonLambda
    }

    fun getCancelButtonLambda(): @Composable RowScope.() -> Unit {
        return cancelButtonLambda
    }
}
