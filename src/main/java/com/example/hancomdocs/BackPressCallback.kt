/*
 * Forwards the activity's back press to the Flutter engine's navigation channel, which asks the
 * Dart side to pop its current route.
 */
package com.example.hancomdocs

import androidx.activity.OnBackPressedCallback

import io.flutter.embedding.engine.FlutterEngine

/**
 * Flutter 'Back Press Handler'
 */
class BackPressCallback(
    private val engine: FlutterEngine,
) : OnBackPressedCallback(true) {
    
    override fun handleOnBackPressed() {
        engine.navigationChannel.popRoute()
    }
}
