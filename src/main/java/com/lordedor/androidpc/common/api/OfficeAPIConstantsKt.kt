@file:JvmName("OfficeAPIConstantsKt")

package com.lordedor.androidpc.common.api

/**
 * Intent extra 로 데이터를 전달할 때 사용되는 키이름
 */
const val EXTRA_KEY_DISPLAY_NAME = "extra_key_display_name"
const val EXTRA_KEY_CONVERT_TYPE = "extra_key_convert_type"
const val EXTRA_KEY_CONVERT_EXTENSION = "extra_key_convert_extension"
const val EXTRA_KEY_FILE_PROVIDER_AUTHORITY = "extra_key_file_provider_authority"
