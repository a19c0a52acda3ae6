package com.tf.thinkdroid.common.util;

public class Uploader {
}
