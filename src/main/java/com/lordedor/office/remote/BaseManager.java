package com.lordedor.office.remote;

import android.app.Activity;

/**
 * 기본 클래스
 *
 */
public class BaseManager extends Activity {
}
