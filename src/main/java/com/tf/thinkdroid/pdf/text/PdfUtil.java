package com.tf.thinkdroid.pdf.text;

public class PdfUtil {
}
