package com.example.hancomdocs;

import com.lordedor.androidpc.common.AppHolder;
import com.lordedor.androidpc.common.shared.suite.control.SharedLockFileManager;
import com.lordedor.androidpc.framework.common.office.util.engineressite.ChartResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.DiagramEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.EditorResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.ShapeEngineResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.TableResSite;
import com.lordedor.androidpc.framework.common.office.util.engineressite.UIEngineResSite;

import io.flutter.embedding.engine.FlutterEngineCache;

import java.lang.reflect.Field;

import org.junit.rules.ExternalResource;

/**
 * Gives each test a fresh app process as far as the app's process-wide singletons go: Robolectric
 * keeps a sandbox's static fields from one test to the next, while each test gets its own
 * Application. Before each test (and after it, so that nothing stays behind) the rule forgets
 * AppHolder's context, the shared-data lock manager, the slides' display manager, both frame engines (the editors'
 * and commonux's), the engines' shared resource sites (they keep the first engine they were made with), the
 * cached Flutter engines and FileProvider's cached folder roots (each test has its own data dir).
 */
public class AppProcessRule extends ExternalResource {

    @Override
    protected void before() throws Throwable {
        reset();
    }

    @Override
    protected void after() {
        try {
            reset();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void reset() throws ReflectiveOperationException {
        set(AppHolder.class, "sContext", null);
        SharedLockFileManager.instance = null;
        com.lordedor.office.hshow.slideshow.DualDisplayManager.instance = null;
        set(com.lordedor.androidpc.framework.commonux.frame.FrameEngine.class, "instance", null);
        set(com.lordedor.androidpc.framework.commonux.frame.FrameEngine.class, "ref", 0);
        set(com.lordedor.androidpc.common.frame.engine.FrameEngine.class, "frameEngine", null);
        set(com.lordedor.androidpc.common.frame.engine.FrameEngine.class, "frameRef", 0);
        for (Class<?> site : new Class<?>[] { ChartResSite.class, DiagramEngineResSite.class, EditorResSite.class,
                ShapeEngineResSite.class, TableResSite.class, UIEngineResSite.class }) {
            set(site, "instance", null);
            set(site, "ref", 0);
        }
        FlutterEngineCache.getInstance().clear();
        Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
