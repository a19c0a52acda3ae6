/*
 * Describes which app holds the install lock: its package name, an intent action and a start time,
 * all strings. It travels as JSON through JsonEntity, wrapped in SharedLockInfoSerialzer inside
 * the info file, and between components as a Parcelable whose read order mirrors writeToParcel.
 */
package com.lordedor.androidpc.common.shared.suite.control;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * 동시 설치 실행 방지용 잠금 파일을 소유한 앱의 정보.
 */

public class SharedLockInfo extends JsonEntity implements Parcelable {

    public String appPackageName;
    public String runIntentAction;
    public String startTime;

    public SharedLockInfo(final String packageName, final String runIntentAction, final String startTime) {
        this.appPackageName = packageName;
        this.runIntentAction = runIntentAction;
        this.startTime = startTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings are written in a fixed order that the Parcel constructor reads in the
        // same order; reordering either side swaps fields.
        dest.writeString(appPackageName);
        dest.writeString(runIntentAction);
        dest.writeString(startTime);
    }

    public static final Parcelable.Creator<SharedLockInfo> CREATOR = new Parcelable.Creator<SharedLockInfo>() {
        @Override
        public SharedLockInfo createFromParcel(Parcel in) {
            return new SharedLockInfo(in);
        }

        @Override
        public SharedLockInfo[] newArray(int size) {
            return new SharedLockInfo[size];
        }
    };

    public SharedLockInfo(Parcel in) {
        appPackageName = in.readString();
        runIntentAction = in.readString();
        startTime = in.readString();
    }

    @Override
    public Type getType() {
        return new TypeToken<SharedLockInfo>() {
        }.getType();
    }

    public Intent getLockOwnerIntent() {
        Intent intent = new Intent();
        // Sets only an action, the package name plus ".ACTION_SHARED_INSTALL_LOCK_OWNER_SHOW"; no
        // component or package is set, so resolution goes by action alone.
        intent.setAction(this.appPackageName + ".ACTION_SHARED_INSTALL_LOCK_OWNER_SHOW");
        return intent;
    }

}
