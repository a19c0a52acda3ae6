// Stand-in for the Moloco ad SDK's ServiceLocator (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.service_locator;

import android.app.ActivityManager;
import android.content.Context;
import com.moloco.sdk.internal.ilrd.IlrdComponent;
import com.moloco.sdk.internal.services.AppInfoService;
import com.moloco.sdk.internal.services.BatteryInfoService;
import com.moloco.sdk.internal.services.ClockService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.LocaleService;
import com.moloco.sdk.internal.services.NetworkInfoService;
import com.moloco.sdk.internal.services.ScreenInfoService;

/**
 * Every getter here returns null, unlike the SDK's service locator, whose modules hand out live
 * context, system and device services. Code that uses these values gets nothing usable from this
 * stub.
 */
public class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public Context getContext() {
        return null;
    }

    public static final class SystemModule {
        public static final SystemModule INSTANCE = new SystemModule();

        public ActivityManager getActivityManager() {
            return null;
        }

        public DeviceInfoService getDeviceInfoService() {
            return null;
        }
    }

    public static final class AppModule {
        public static final AppModule INSTANCE = new AppModule();

        public AppInfoService getAppInfoService() {
            return null;
        }
    }

    public static final class DeviceModule {
        public static final DeviceModule INSTANCE = new DeviceModule();

        public NetworkInfoService getNetworkInfoService() {
            return null;
        }

        public ClockService getClockService() {
            return null;
        }

        public LocaleService getLocaleService() {
            return null;
        }

        public ScreenInfoService getScreenInfoService() {
            return null;
        }

        public BatteryInfoService getBatteryInfoService() {
            return null;
        }
    }

    public static final class IlrdModule {
        public static final IlrdModule INSTANCE = new IlrdModule();

        public IlrdComponent getIlrdComponent() {
            return null;
        }
    }
}
