package com.tf.base;

public class BaseConfig {
}
