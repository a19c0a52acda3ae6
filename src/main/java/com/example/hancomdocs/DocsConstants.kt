/*
 * Holds an intent extra key string; @Keep stops code shrinking from removing this object.
 */
package com.example.hancomdocs

import androidx.annotation.Keep

@Keep
object DocsConstants {
    const val EXTRA_OFFICE_POLICY_USER_DATA_JSON_STRING = "office_policy_user_data_json_string"
}
