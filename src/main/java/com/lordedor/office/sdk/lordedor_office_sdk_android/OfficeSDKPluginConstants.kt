/*
 * Holds the Bundle extra key that openDocument uses to pass policy user-data JSON.
 */
package com.lordedor.office.sdk.lordedor_office_sdk_android

import androidx.annotation.Keep

@Keep
object OfficeSDKPluginConstants {
    const val EXTRA_OFFICE_POLICY_USER_DATA_JSON_STRING = "office_policy_user_data_json_string"
}
