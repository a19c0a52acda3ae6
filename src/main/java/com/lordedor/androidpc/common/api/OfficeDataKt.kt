@file:JvmName("OfficeDataKt")

package com.lordedor.androidpc.common.api

/**
 * 다른 이름으로 저장 데이터를 전달할 때 사용하는 키이름
 */
val EXTRA_ACTIVITY_SAVEAS_DATA = "hnc.result.contract.extra.ACTIVITY_SAVEAS_DATA"

/**
 * 다른 이름으로 저장 콜백 데이터를 전달할 때 사용하는 키이름
 */
val EXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA = "hnc.result.contract.extra.ACTIVITY_SAVEAS_CALLBACK_DATA"
