/*
 * Controls the induce-editor menu button and opens a market page from a string-resource URL.
 * Visibility depends on a boolean resource and a PWM flag; showing the button also unhides the
 * workspace panel when that panel holds it.
 */
package com.lordedor.androidpc.common.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.lordedor.androidpc.common.control.container.MenuBar
import com.lordedor.androidpc.common.control.widget.Button
import com.rallario.sdk.suitelib.R

/**
 * 편집기 유도 메뉴 UI 헬퍼
 */
object InduceEditorMenu {

    fun openMarketPage(activity: Activity) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(activity.getString(R.string.hancomdocs_market_url))
        activity.startActivity(intent)
    }

    /**
     * Passes isPwm as false, so only the resource flag decides visibility.
     */
    fun updateInduceEditorButton(context: Context, menuBar: MenuBar) {
        updateInduceEditorButtonVisibility(context, menuBar)
    }

    /**
     * 편집기 유도 버튼 가시성 업데이트
     *
     * R.bool.is_induce_editor == true 이고 [isPwm]이 false일 때만 버튼을 표시하고,
     * 그 외에는 버튼을 숨긴다.
     */
    fun updateInduceEditorButtonVisibility(context: Context, menuBar: MenuBar, isPwm: Boolean = false) {
        val btnInduceEditor = menuBar.findMenuItemById(R.string.IDS_InduceEditor)
        // A missing item or a non-Button item leaves the menu unchanged.
        if (btnInduceEditor !is Button) return

        if (!context.resources.getBoolean(R.bool.is_induce_editor) || isPwm) {
            btnInduceEditor.controlVisible = ActivityLaunchers.VISIBILITY_GONE
            return
        }

        // Acts as a membership check: non-null only if the button is one of the panel's items.
        val iswItem = menuBar.itemWorkspacePanel.items.firstNotNullOfOrNull { if (it == btnInduceEditor) it else null }
        // A GONE panel would hide the button even when it is set visible, so the panel is reopened
        // first.
        if (iswItem != null && menuBar.itemWorkspacePanel.controlVisible == ActivityLaunchers.VISIBILITY_GONE) {
            menuBar.itemWorkspacePanel.controlVisible = View.VISIBLE
        }
        btnInduceEditor.controlVisible = View.VISIBLE
    }
}
