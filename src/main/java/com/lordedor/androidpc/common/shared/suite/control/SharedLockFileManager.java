/*
 * Keeps two installs from running at once with a cross-process file lock. tryLock2 opens or
 * creates a lock file, takes an exclusive FileChannel lock, then writes the owner's SharedLockInfo
 * as JSON to a companion info file that getLockInfo reads back. unlock releases the handles and
 * deletes both files. The handles are static, so every instance in the process shares one lock
 * state.
 */
package com.lordedor.androidpc.common.shared.suite.control;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import com.lordedor.androidpc.common.shared.suite.SharedSuiteUtils;
import com.seltatec.io.IoUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * 동시에 설치 실행을 막기 위한 잠금 파일을 관리한다.
 */
public class SharedLockFileManager {

    public static final String logTag = "SharedLockFileManager";
    /**
     * Created lazily by getInstance with double-checked locking on instanceLock; later calls
     * return the first instance even when they pass a different lockName.
     */
    public static SharedLockFileManager instance = null;
    public static Object instanceLock = new Object();

    /**
     * Static but reassigned by each constructor, so lockFile and lockInfoFile point at the most
     * recently built lockName.
     */
    public static File lockFile;
    public static RandomAccessFile lockAccessFile;
    public static FileChannel lockChannel;
    /**
     * Null means this process holds no lock; set only by a successful tryLock on the channel and
     * cleared by unlock.
     */
    public static FileLock fileLock;

    public static File lockInfoFile;

    public final String lockName;
    public Context context;

    public static SharedLockFileManager getInstance(final Context context, final String lockName) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SharedLockFileManager(context.getApplicationContext(), lockName);
                }
            }
        }
        return instance;
    }

    public SharedLockFileManager(final Context context, final String lockName) {
        this.lockName = lockName;
        this.context = context;
        // Both names end in lockName; for lockName "x" they are ".shared_lock_x" and
        // ".shared_lock_info_x" in the same directory.
        lockFile = new File(getLockDirectory(), ".shared_lock_" + lockName);
        lockInfoFile = new File(getLockDirectory(), ".shared_lock_info_" + lockName);
    }

    public static String getAppVersion(final Context context) {
        try {
            return String.valueOf(SharedSuiteUtils.getAppUid(context));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A NameNotFoundException from the uid lookup yields this literal fallback instead of a
        // number.
        return "unknow";
    }

    /**
     * 잠금 상태 값.
     */
    public static enum STATUS {
        LOCK_SUCCESS,
        ALREADY_LOCK,
        NOT_RELEASE_LOCK,
        LOCK_INFO_WRITE_FAILED;
        public static STATUS[] getAllStatuses() {
            return new STATUS[] {
                    LOCK_SUCCESS,
                    ALREADY_LOCK,
                    NOT_RELEASE_LOCK,
                    LOCK_INFO_WRITE_FAILED,
            };
        }
    }

    public final void deleteLockFiles() {
        deleteFile(lockFile);
        deleteFile(lockInfoFile);
    }

    public final File getLockDirectory() {
        // getExternalFilesDir can return null when external storage is unavailable; File then
        // treats the child name as a relative path.
        File baseFilesDir = this.context.getExternalFilesDir(null);
        return new File(baseFilesDir, ".Hnc");
    }

    public RandomAccessFile openLockFile(final File file) throws IOException {
        if (!file.exists()) {
            // The directory is created first because createNewFile fails when the parent is
            // missing.
            getLockDirectory().mkdirs();
            file.createNewFile();
        }

        return new RandomAccessFile(file, "rw");
    }

    public final SharedLockInfoSerialzer readLockInfo() {
        SharedLockInfoSerialzer sli = null;
        if(lockInfoFile.exists()) {
            BufferedReader br = null;
            try {
                StringBuilder sb = new StringBuilder();
                FileReader rd = new FileReader(lockInfoFile);
                br = new BufferedReader(rd);
                char[] buf = new char[4096];
                int len;
                // Reads the whole file in 4096-char chunks, since the JSON may exceed one buffer.
                while((len = br.read(buf, 0, buf.length)) != -1) {
                    sb.append(buf, 0, len);
                }
                Log.d(logTag, "[[read owner info json]] \n" + sb.toString());
                // Read errors are only printed and leave sli null, the same result as a missing
                // file.
                sli = (SharedLockInfoSerialzer) new SharedLockInfoSerialzer().fromJson(sb.toString());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                IoUtil.closeQuietly(br);
            }
        }
        return sli;
    }

    public SharedLockInfo getLockInfo() {
        SharedLockInfoSerialzer sli = readLockInfo();
        if (sli != null) {
            return sli.getSharedLockInfo();
        }
        return null;
    }

    public STATUS tryLock2(final SharedLockInfo lockInfo) throws IOException {
        if (fileLock == null) {
            lockAccessFile = openLockFile(lockFile);
            try {
                lockChannel = lockAccessFile.getChannel();
                // tryLock does not block: it returns null when another process holds the file,
                // which closes the file and maps to ALREADY_LOCK.
                fileLock = lockChannel.tryLock();
                if (fileLock == null) {
                    Log.d(logTag, "mFilelock is null : ALREADY_LOCK");
                    IoUtil.closeQuietly(lockAccessFile);
                    lockAccessFile = null;
                    lockChannel = null;
                    return STATUS.ALREADY_LOCK;
                }
                // On a write failure the file lock and handles stay set, so the caller still has
                // to call unlock.
                if (writeLockInfo(lockInfo) == false) {
                    Log.e(logTag, "writeSharedLockInfo : LOCK_INFO_WRITE_FAILED");
                    return STATUS.LOCK_INFO_WRITE_FAILED;
                }
            } catch (IOException e) {
                e.printStackTrace();
                IoUtil.closeQuietly(lockAccessFile);
                lockAccessFile = null;
                lockChannel = null;
                return STATUS.ALREADY_LOCK; // 이미 잠금 상태
            }
            return STATUS.LOCK_SUCCESS;
        } else if (fileLock.isValid()) {
            Log.d(logTag, "isValid : ALREADY_LOCK");
            return STATUS.ALREADY_LOCK;
        } else {
            Log.e(logTag, "not release, lock / release pair check plz!!!");
            Log.e(logTag, "isValid else : NOT_RELEASE_LOCK");
            return STATUS.NOT_RELEASE_LOCK;
        }
    }

    public void unlock() {
        if (fileLock != null) {
            try {
                fileLock.release();
                fileLock.close();
                lockChannel.close();
                lockAccessFile.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            fileLock = null;
            lockChannel = null;
            lockAccessFile = null;
        }
        // Both files are deleted whether or not this process held the lock.
        deleteLockFiles();
    }

    public final void deleteFile(final File file) {
        if (file.exists()) {
            if (!file.delete()) {
                // When delete fails, deletion is deferred to VM exit instead of reporting an
                // error.
                file.deleteOnExit();
            }
        }
    }

    public final boolean writeLockInfo(final SharedLockInfo lockInfo) {
        // The old info file is removed so the write starts empty; a createNewFile failure is only
        // printed, and FileWriter creates the file itself.
        deleteFile(lockInfoFile);
        try {
            lockInfoFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // toJson keeps nulls, so every SharedLockInfo field appears in the file even when unset.
        String json = new SharedLockInfoSerialzer(lockInfo).toJson();

        Log.d(logTag, "[[write owner info json]] \n" + json.toString());
        FileWriter fw = null;
        try {
            fw = new FileWriter(lockInfoFile);
            fw.write(json);
            fw.flush();
            fw.close();
            // Returns true only after write and flush succeed; any IOException returns false, and
            // closeQuietly handles the already-closed writer.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtil.closeQuietly(fw);
        }
        return false;
    }
}
