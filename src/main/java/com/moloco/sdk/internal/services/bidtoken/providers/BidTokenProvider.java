/*
 * Builds the bid-token signal source from services held in ServiceLocator. Factory.createProviders
 * fetches services from the app, system, device and ILRD modules and wraps each in its own
 * SignalProvider. It gathers twelve providers in a fixed list and returns them as one
 * CompositeBidTokenProvider. Companion exposes the single Factory instance. Each call builds new
 * provider objects and a new privacy-settings object from the current context, while the services
 * themselves come from the locator modules.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import android.app.ActivityManager;
import android.content.Context;

import com.moloco.sdk.internal.ilrd.IlrdService;
import com.moloco.sdk.internal.services.AppInfoService;
import com.moloco.sdk.internal.services.BatteryInfoService;
import com.moloco.sdk.internal.services.ClockService;
import com.moloco.sdk.internal.services.DeviceInfoService;
import com.moloco.sdk.internal.services.LocaleService;
import com.moloco.sdk.internal.services.NetworkInfoService;
import com.moloco.sdk.internal.services.ScreenInfoService;
import com.moloco.sdk.internal.services.bidtoken.BidTokenPrivacyService;
import com.moloco.sdk.publisher.privacy.InternalMolocoPrivacySettingsImpl;
import com.moloco.sdk.service_locator.ServiceLocator;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public interface BidTokenProvider extends SignalProvider {
    /**
     * An interface field is implicitly static and final, so Companion is the same object as
     * Factory.instance.
     */
    Factory Companion = Factory.instance;

    public final class Factory {
        public static final Factory instance = new Factory();

        public final BidTokenProvider createProviders() {
            SdkInfoSignalProvider sdkInfoProvider = new SdkInfoSignalProvider();
            ServiceLocator serviceLocator = ServiceLocator.INSTANCE;
            Context context = serviceLocator.getContext();
            // Privacy settings are built fresh from the context on every call and passed through
            // BidTokenPrivacyService into the privacy provider.
            InternalMolocoPrivacySettingsImpl privacySettings = new InternalMolocoPrivacySettingsImpl(context);
            BidTokenPrivacyService privacyService = new BidTokenPrivacyService(privacySettings);
            PrivacySignalProvider privacyProvider = new PrivacySignalProvider(privacyService);
            ServiceLocator.SystemModule systemModule = ServiceLocator.SystemModule.INSTANCE;
            ActivityManager activityManager = systemModule.getActivityManager();
            ActivityManagerSignalProvider activityManagerProvider = new ActivityManagerSignalProvider(activityManager);
            Context appContext = serviceLocator.getContext();
            ContextSignalProvider contextProvider = new ContextSignalProvider(appContext);
            AppInfoService appInfoService = ServiceLocator.AppModule.INSTANCE.getAppInfoService();
            AppInfoSignalProvider appInfoProvider = new AppInfoSignalProvider(appInfoService);
            ServiceLocator.DeviceModule deviceModule = ServiceLocator.DeviceModule.INSTANCE;
            NetworkInfoService networkInfoService = deviceModule.getNetworkInfoService();
            NetworkInfoSignalProvider networkInfoProvider = new NetworkInfoSignalProvider(networkInfoService);
            DeviceInfoService deviceInfoService = systemModule.getDeviceInfoService();
            DeviceInfoSignalProvider deviceInfoProvider = new DeviceInfoSignalProvider(deviceInfoService);
            ClockService clockService = deviceModule.getClockService();
            LocaleService localeService = deviceModule.getLocaleService();
            ClockLocaleSignalProvider clockLocaleProvider = new ClockLocaleSignalProvider(clockService, localeService);
            ScreenInfoService screenInfoService = deviceModule.getScreenInfoService();
            ScreenInfoSignalProvider screenInfoProvider = new ScreenInfoSignalProvider(screenInfoService);
            BatteryInfoService batteryInfoService = deviceModule.getBatteryInfoService();
            BatteryInfoSignalProvider batteryInfoProvider = new BatteryInfoSignalProvider(batteryInfoService);
            // Passed as a supplier rather than as a service, so the ILRD component is looked up
            // only when the supplier is invoked, not while the list is built.
            Function0 ilrdServiceSupplier = Factory::provideIlrdService;
            // The list comes from a fixed array through Kotlin's listOf, so
            // CompositeBidTokenProvider receives the providers in exactly this order.
            List<SignalProvider> providers = CollectionsKt.listOf(new SignalProvider[]{sdkInfoProvider, privacyProvider,
                    activityManagerProvider, contextProvider, appInfoProvider, networkInfoProvider, deviceInfoProvider,
                    clockLocaleProvider, screenInfoProvider, batteryInfoProvider, new IlrdSignalProvider(ilrdServiceSupplier),
                    // Kotlin default-arguments constructor: the remaining parameters take their defaults
                    new DeviceContextSignalProvider(serviceLocator.getContext(), null, null, 6, null)});
            return new CompositeBidTokenProvider(providers);
        }

        /**
         * Static so it can serve as the supplier above; it goes through ServiceLocator.IlrdModule
         * on every call.
         */
        public static final IlrdService provideIlrdService() {
            return ServiceLocator.IlrdModule.INSTANCE.getIlrdComponent().getIlrdService();
        }

    }
}
