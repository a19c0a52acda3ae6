package com.lordedor.androidpc.common.api

import androidx.annotation.Keep

import kotlin.jvm.JvmField

@Keep
object OfficeAPIConstants {
    /**
     * 제외할 파일 태그
     */
    @JvmField
    var EXCEPT_FILE_TAG = "drive"

    /**
     * Analytics 앞에 붙여야하는 구분 prefix
     */
    @JvmField
    var ANALYTICS_PREFIX = ""

    /**
     * OPENER Intent action 이름
     */
    const val ACTION_OPENER = "com.lordedor.intent.action.OPENER"

    /**
     * VIEW Intent action 이름
     */
    const val ACTION_VIEW = "com.lordedor.intent.action.VIEW"

    /**
     * OPEN_TEMPLATE Intent action 이름
     */
    const val ACTION_OPEN_TEMPLATE = "com.lordedor.intent.action.OPEN_TEMPLATE"

    /**
     * NEW_DOC Intent action 이름
     */
    const val ACTION_NEW_DOC = "com.lordedor.intent.action.NEW_DOC"

    /**
     * 문서 경로를 나타내는 키이름
     */
    @Keep
    const val EXTRA_DOC_LOCATION = "delivery_doc_location"
    const val EXTRA_DOC_SOURCE = "delivery_doc_source"

    /**
     * Key under which openDocument stores the caller's Parcelable user data.
     */
    const val EXTRA_USER_DATA = "delivery_user_data"

    /**
     * Office SDK 로그 출력 여부
     */
    var OFFICE_SDK_LOGGING: Boolean = false

    /*
     * Office 앱 구별 위한 Activity 의 이름
     */
    const val COMPONENT_NAME_HWP = "com.lordedor.office.hwp.editor.hwplib.HwpApcActivity"
    const val COMPONENT_NAME_HWORD = "com.lordedor.office.hwrite.editor.hwritelib.HWrite"
    const val COMPONENT_NAME_HCELL = "com.lordedor.office.hcell.editor.hcelllib.HCell"
    const val COMPONENT_NAME_HSHOW = "com.lordedor.office.hshow.editor.hshowlib.HShow"
    const val COMPONENT_NAME_PDF = "com.lordedor.office.hpdf.viewer.hpdflib.Hpdf"

    /**
     * Office 앱 구별 위한 카테고리 이름
     */
    const val CATEGORY_APP_HWP = "com.lordedor.intent.category.HWP"
    const val CATEGORY_APP_HWORD = "com.lordedor.intent.category.HWORD"
    const val CATEGORY_APP_HCELL = "com.lordedor.intent.category.HCELL"
    const val CATEGORY_APP_HSHOW = "com.lordedor.intent.category.HSHOW"
    const val CATEGORY_APP_PDF = "com.lordedor.intent.category.PDF"

    /**
     * 현재 탑 Activity의 클래스 이름
     */
    const val TOP_CLASS_NAME_HWP = "com.lordedor.office.hwp.editor.hwplib.HwpApcActivity"
    /**
     * Each value equals the COMPONENT_NAME_ constant for the same app. When an activity class is
     * renamed, change both.
     */
    const val TOP_CLASS_NAME_HWORD = "com.lordedor.office.hwrite.editor.hwritelib.HWrite"
    const val TOP_CLASS_NAME_HCELL = "com.lordedor.office.hcell.editor.hcelllib.HCell"
    const val TOP_CLASS_NAME_HSHOW = "com.lordedor.office.hshow.editor.hshowlib.HShow"
    const val TOP_CLASS_NAME_PDF = "com.lordedor.office.hpdf.viewer.hpdflib.Hpdf"

    const val EXTRA_OFFICE_TYPE = "office_type"
    /**
     * Key under which openDocument stores the OfficeServiceInfo.
     */
    const val EXTRA_OFFICE_SERVICE_BIND_INFO = "office_service_bind_info"

    @Keep
    interface ERROR_UI_TYPE {
        /**
         * Int codes rather than an enum. NONE is -1, so it stays apart from the displayed kinds
         * numbered from 0.
         */
        companion object {
            /**
             * 표시하지 않음
             */
            const val NONE = -1
            /**
             * Toast 표시
             */
            const val TOAST = 0
            /**
             * Dialog 표시 (확인)
             */
            const val DIALOG = 1
            /**
             * Dialog 표시 (재시도/취소)
             */
            const val RETRY_DIALOG = 2
        }
    }
}
