/*
 * Collects signs that an Android device is rooted, using a set of static checks in a companion
 * object. The checks probe fixed file paths, read system properties (loaded once from the getprop
 * command and cached), read /proc/mounts and the SELinux state, try to run su, and, given a
 * Context, look up installed packages. getDetections runs every check in a fixed order and returns
 * one tag per check that fires. isRootedWith and isRooted reduce that list to a boolean. Most
 * checks treat an exception as "not found".
 */
package com.lordedor.androidpc.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Has no instance members, so callers use the companion, for example RootDetector.isRooted().
 */
abstract class RootDetector {
    companion object {
        /**
         * Returns true at the first path that exists and false for an empty argument list. A path
         * whose check throws counts as absent and the loop goes on.
         */
        fun anyPathExists(vararg paths: String): Boolean {
            for (p in paths) {
                val exists = try {
                    File(p).exists()
                } catch (_: Throwable) {
                    false
                }
                if (exists) return true
            }
            return false
        }

        /**
         * Any single match fires. A missing key gives null, which never equals a string, so an
         * empty map (getprop failed) yields false.
         */
        private fun hasDangerousProps(): Boolean {
            val props = getCachedProps()
            if (props["ro.debuggable"] == "1") return true
            if (props["ro.secure"] == "0") return true
            if (props["service.adb.root"] == "1") return true
            // Prefix match across every property key, whatever its value.
            if (props.keys.any { k -> k.startsWith("init.svc.magisk") }) return true
            if (props["ro.build.selinux"] == "0") return true
            return false
        }

        /**
         * Looks for the name in each directory of suPaths. Either existence or the execute bit is
         * enough.
         */
        private fun hasBinaryInSuPaths(name: String): Boolean {
            for (dir in suPaths) {
                try {
                    val f = File(dir, name)
                    if (f.exists() || f.canExecute()) return true
                } catch (_: Throwable) {
                }
            }
            return false
        }

        private fun hasBusybox(): Boolean = hasBinaryInSuPaths("busybox")

        private fun hasSuBinary(): Boolean = hasBinaryInSuPaths("su")

        private fun hasMagiskArtifacts(): Boolean {
            return anyPathExists(
                "/sbin/.magisk",
                "/sbin/.core",
                "/cache/.disable_magisk",
                "/dev/.magisk.unblock",
                "/data/adb/magisk",
                "/data/adb/magisk.db",
                "/data/adb/modules",
                "/data/adb/ksu",
                "/data/adb/ap",
                "/debug_ramdisk/.magisk",
                "/init.magisk.rc",
                "/system/etc/init/magisk"
            )
        }

        /**
         * Each /proc/mounts line is space-separated as source, mount point, filesystem type and
         * options. For example, "/dev/block/dm-0 /system ext4 rw,seclabel 0 0" gives mnt=/system
         * and opts containing "rw", so it returns true. A file that can't be read gives false.
         */
        private fun hasRwSystemMount(): Boolean {
            try {
                val lines = File("/proc/mounts").readLines()
                for (line in lines) {
                    val parts = line.split(" ")
                    if (parts.size < 4) continue
                    val src = parts[0]
                    val mnt = parts[1]
                    val opts = parts[3]
                    // The options are split on commas, so only a whole "rw" token matches;
                    // "ro,seclabel" does not.
                    if (mnt in listOf("/", "/system", "/vendor", "/system_ext", "/product") &&
                        opts.split(",").contains("rw")
                    ) return true
                    // This applies on any mount point. It fires if the source or mount point
                    // contains the word, ignoring case, or the source equals KSU ignoring case.
                    if (src.contains("magisk", ignoreCase = true) ||
                        mnt.contains("magisk", ignoreCase = true) ||
                        src.equals("KSU", ignoreCase = true)
                    ) return true
                }
            } catch (_: Throwable) {
            }
            return false
        }

        /**
         * The kernel file holds "0" when permissive. If the file is missing or unreadable, the
         * result is false.
         */
        private fun isSelinuxPermissive(): Boolean {
            return try {
                File("/sys/fs/selinux/enforce").readText().trim() == "0"
            } catch (_: Throwable) {
                false
            }
        }

        /**
         * Tries each command in order and stops at the first success. Whatever the outcome, the
         * finally block destroys each process.
         */
        private fun canExecuteSu(timeoutMs: Long = 2_000L): Boolean {
            val attempts: List<Array<String>> = listOf(
                arrayOf("su", "--version"),
                arrayOf("sh", "-c", "command -v su")
            )

            for (cmd in attempts) {
                val process = try {
                    Runtime.getRuntime().exec(cmd)
                } catch (_: Exception) {
                    // exec throws when the command can't be started (for example, no su binary),
                    // and that moves on to the next command.
                    continue
                }
                try {
                    try {
                        // Closes stdin so a command that reads input gets end-of-file instead of
                        // waiting.
                        process.outputStream.close()
                    } catch (_: Throwable) {
                    }
                    val out = try {
                        process.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    } catch (_: Throwable) {
                        ""
                    }
                    val finished = try {
                        process.waitFor(timeoutMs, TimeUnit.MILLISECONDS)
                    } catch (_: Throwable) {
                        false
                    }
                    // Any output, or a clean exit within the timeout, counts as su being available
                    if (out.isNotBlank()) return true
                    // A process still running after the timeout skips the exit-code test; the
                    // finally block destroys it and the next command is tried.
                    if (!finished) continue
                    val exit = try {
                        process.exitValue()
                    } catch (_: Throwable) {
                        -1
                    }
                    // The second command prints su's path when it finds one, so it usually
                    // succeeds through the output test above. A zero exit code covers a success
                    // that printed nothing.
                    if (exit == 0) return true
                } finally {
                    try {
                        process.destroy()
                    } catch (_: Throwable) {
                    }
                }
            }

            return false
        }

        /**
         * Splits PATH on ':' and checks each entry for a file named su. An unset PATH gives false.
         */
        private fun hasSuOnPath(): Boolean {
            val pathEnv = try {
                System.getenv("PATH")
            } catch (_: Throwable) {
                null
            } ?: return false
            return pathEnv.split(":").any { p ->
                try {
                    File(p, "su").exists()
                } catch (_: Throwable) {
                    false
                }
            }
        }

        private fun hasSuperuserApk(): Boolean {
            return anyPathExists(
                "/system/app/Superuser.apk",
                "/system/app/SuperSU/SuperSU.apk",
                "/system/priv-app/Superuser.apk"
            )
        }

        /**
         * Fires if the verified boot state is present and not green, if flash.locked is "0", or if
         * the verity mode is present and not enforcing. For example, verifiedbootstate "orange"
         * returns true. Absent properties never fire.
         */
        private fun hasUnverifiedBoot(): Boolean {
            val props = getCachedProps()
            val verified = props["ro.boot.verifiedbootstate"]
            val unlocked = props["ro.boot.flash.locked"]
            val verityMode = props["ro.boot.veritymode"]
            if (verified != null && !verified.equals("green", ignoreCase = true)) return true
            if (unlocked == "0") return true
            if (verityMode != null && !verityMode.equals("enforcing", ignoreCase = true)) return true
            return false
        }

        /**
         * Checks whether this process may write to any of these directories. An exception counts
         * as not writable.
         */
        private fun isSystemWritable(): Boolean {
            val checks = listOf("/system", "/system/bin", "/system/xbin", "/vendor/bin", "/data")
            return checks.any { p ->
                try {
                    File(p).canWrite()
                } catch (_: Throwable) {
                    false
                }
            }
        }

        /**
         * Tags are appended in this order. Every call reruns every check except the property
         * reads, which come from the cache. canExecuteSu starts processes and waits on them, so
         * this call can block.
         */
        fun getDetections(context: Context?): List<String> {
            val found = mutableListOf<String>()
            if (canExecuteSu()) found += "SU_EXECUTABLE"
            if (hasTestKeys()) found += "TEST_KEYS"
            if (hasSuBinary()) found += "SU_BINARY"
            if (hasBusybox()) found += "BUSYBOX_BINARY"
            if (hasSuOnPath()) found += "SU_ON_PATH"
            if (hasSuperuserApk()) found += "SUPERUSER_APK"
            if (hasMagiskArtifacts()) found += "MAGISK_ARTIFACT"
            if (hasDangerousProps()) found += "DANGEROUS_PROP"
            if (hasUnverifiedBoot()) found += "VERIFIED_BOOT"
            if (hasRwSystemMount()) found += "RW_SYSTEM"
            if (isSystemWritable()) found += "WRITABLE_SYSTEM"
            if (isSelinuxPermissive()) found += "SELINUX_PERMISSIVE"

            // A null context skips the installed-package check entirely.
            context?.let {
                val apps = findRootApps(it)
                // All packages found go into one entry, for example "ROOT_APP(a,b)".
                if (apps.isNotEmpty()) found += "ROOT_APP(${apps.joinToString(",")})"
            }

            return found
        }

        /**
         * True when at least one check fired.
         */
        fun isRootedWith(context: Context? = null): Boolean = getDetections(context).isNotEmpty()

        /**
         * Passes no Context, so installed packages are not checked.
         */
        fun isRooted(): Boolean = isRootedWith()

        private fun hasTestKeys(): Boolean {
            // Build.TAGS is nullable from Kotlin; null counts as no test keys.
            val tags = Build.TAGS ?: return false
            return tags.contains("test-keys")
        }

        private fun findRootApps(context: Context): List<String> {
            val pm = context.packageManager
            return rootPackages.filter { pkg ->
                try {
                    // Returns normally only when the package is installed.
                    pm.getPackageInfo(pkg, 0)
                    true
                } catch (e: Throwable) {
                    // Only NameNotFoundException means "not installed"; any other throwable counts
                    // the package as present.
                    e !is PackageManager.NameNotFoundException
                }
            }
        }

        /**
         * The first call runs getprop; later calls reuse the same map, including an empty map left
         * by a failed load, for the life of the process.
         */
        private fun getCachedProps(): Map<String, String> {
            return systemPropsLazy.value
        }

        private fun loadSystemProps(): Map<String, String> {
            return try {
                // getprop prints lines such as "[ro.secure]: [1]". Any failure here returns an
                // empty map.
                val process = Runtime.getRuntime().exec("getprop")
                val output = try {
                    process.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                } finally {
                    // Called only after the whole output has been read.
                    process.destroy()
                }
                val map = mutableMapOf<String, String>()
                // Non-greedy groups keep each match to one bracket pair. The key must be
                // non-empty, while the value may be empty. For example, "[ro.debuggable]: [0]"
                // gives key ro.debuggable and value 0. A repeated key keeps its last value.
                val regex = Regex("\\[(.+?)]:\\s*\\[(.*?)]")
                regex.findAll(output).forEach { m ->
                    val key = m.groupValues[1]
                    val value = m.groupValues[2]
                    map[key] = value
                }
                map
            } catch (e: Throwable) {
                emptyMap()
            }
        }

        /**
         * Directories searched by hasBinaryInSuPaths for su and busybox.
         */
        private val suPaths: Array<String> = arrayOf(
            "/sbin/",
            "/sbin/.magisk/",
            "/su/bin/",
            "/su/xbin/",
            "/system/bin/",
            "/system/xbin/",
            "/system/sbin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system_ext/bin/",
            "/vendor/bin/",
            "/vendor/xbin/",
            "/odm/bin/",
            "/product/bin/",
            "/apex/com.android.runtime/bin/",
            "/debug_ramdisk/",
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/data/adb/",
            "/cache/",
            "/dev/",
        )

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls run loadSystemProps
         * once.
         */
        private val systemPropsLazy: Lazy<Map<String, String>> = lazy { loadSystemProps() }

        /**
         * Package names that findRootApps looks up through the PackageManager.
         */
        private val rootPackages = listOf(
            "com.topjohnwu.magisk",
            "io.github.huskydg.magisk",
            "me.weishu.kernelsu",
            "me.bmax.apatch",
            "eu.chainfire.supersu",
            "com.noshufou.android.su",
            "com.noshufou.android.su.elite",
            "com.koushikdutta.superuser",
            "com.thirdparty.superuser",
            "com.yellowes.su",
            "com.joeykrim.rootcheck",
            "com.joeykrim.rootcheckpro",
            "com.scottyab.rootbeer.sample",
            "com.kingroot.kinguser",
            "com.kingo.root",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            "de.robv.android.xposed.installer",
            "org.lsposed.manager"
        )
    }
}
