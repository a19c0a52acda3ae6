package com.tf.thinkdroid.pdf.render;

public class PathShape {
}
