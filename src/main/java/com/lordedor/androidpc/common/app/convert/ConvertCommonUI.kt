package com.lordedor.androidpc.common.app.convert

import androidx.compose.runtime.Composable

/**
 * The dialogs a convert module shows while it converts: set through
 * ConvertBaseModule.setConvertUI and drawn by initConvertUI.
 */
interface ConvertCommonUI {

    @Composable
    fun convertProgressDialog(
        viewModel: ConvertBaseModule.ConvertViewModel,
        title: String,
        message: String,
        cancelCallback: () -> Unit,
    )

    @Composable
    fun passwordInputDialog(
        activity: ConvertBaseModule,
        viewModel: ConvertBaseModule.ConvertViewModel,
        title: String,
        errorMessage: String,
        passwordFailedCallback: () -> Unit,
        passwordInputCallback: (() -> Unit)?,
    )
}
