/*
 * Android-side subclass of FontServiceHolder that adds no members.
 */
package com.tf.thinkdroid.common.util;

import com.tf.common.font.FontServiceHolder;

public class AndroidFontInfo extends FontServiceHolder {}
