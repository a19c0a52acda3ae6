// Stand-in for the device side of the root check under Robolectric. The checks below read files,
// mounts, the PATH and processes through java.io and Runtime.exec, which on this host reach the
// JVM's machine, not the Android device that Robolectric emulates; that device has no su or busybox
// binary, no Magisk or Superuser files, no writable or read-write mounted /system and an enforcing
// SELinux, so each answers what it finds there: nothing. The checks that go through Android
// (Build.TAGS, installed root apps, system properties) are not shadowed and run as written.
package com.lordedor.androidpc.common.utils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.lordedor.androidpc.common.utils.RootDetector$Companion")
public class ShadowRootDetector {

    @Implementation
    protected boolean hasBinaryInSuPaths(String name) {
        return false;
    }

    @Implementation
    protected boolean hasMagiskArtifacts() {
        return false;
    }

    @Implementation
    protected boolean hasRwSystemMount() {
        return false;
    }

    @Implementation
    protected boolean isSelinuxPermissive() {
        return false;
    }

    @Implementation
    protected boolean canExecuteSu(long timeoutMs) {
        return false;
    }

    @Implementation
    protected boolean hasSuOnPath() {
        return false;
    }

    @Implementation
    protected boolean hasSuperuserApk() {
        return false;
    }

    @Implementation
    protected boolean isSystemWritable() {
        return false;
    }
}
