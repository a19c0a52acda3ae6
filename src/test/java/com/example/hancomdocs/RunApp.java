package com.example.hancomdocs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.app.Service;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.EventChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a program, with Robolectric as its Android host: the manifest's Application is
 * created, the launcher Activity (or the Activity an intent given here resolves to) is started,
 * each Activity the app starts within itself is followed, and what each shows is printed. It also
 * plays the part of the Dart UI: Pigeon calls go in over the engine's messenger, Flutter-API calls
 * out of Java get the answers given here, and EventChannel streams are listened to.
 *
 * <pre>
 * mvn -q test-compile exec:exec@run-app -Dargs="[options]"
 *   --action A --data URI --file PATH --type MIME --component CLASS
 *   --extra k=v --extra-int k=v --extra-bool k=v --extra-json k=JSON   the start intent
 *   --answer CHANNEL=JSON     reply JSON to the app's calls on CHANNEL (a Flutter API, as Dart would)
 *   --listen CHANNEL          once the first activity is up, listen to an EventChannel and print its events
 *   --pigeon CHANNEL=JSON     after the start, send the argument list JSON to a host API and print the reply
 *   --engine NAME             engine for --pigeon/--answer/--listen (default main_engine)
 * JSON values: numbers, strings, true/false, null, lists, maps; {"@Type": {...}} builds a
 * com.hancomdocs.app.Messages data class through its setters, {"@Enum": "NAME"} a Messages enum.
 * </pre>
 */
public class RunApp {

    public static void main(String[] args) {
        System.setProperty("runapp.args", String.join("\u0001", args));
        Result result = new JUnitCore().run(Launch.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The run itself: a Robolectric test so that the host sets up the app from its manifest. */
    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void run() throws Exception {
            String joined = System.getProperty("runapp.args", "");
            new Session().run(joined.isEmpty() ? new String[0] : joined.split("\u0001"));
        }
    }

    /** One start of the app and everything it shows. */
    public static class Session {
        private final List<Activity> started = new ArrayList<>();
        private String engineName = FlutterEngineManager.MAIN_ENGINE_ID;

        public void run(String[] args) throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            toastsPrinted = 0;
            // The emulated device has its shared storage, as a phone does.
            ShadowEnvironment.addExternalDir("sdcard");
            Intent intent = null;
            List<String[]> pigeon = new ArrayList<>();
            List<String[]> answers = new ArrayList<>();
            List<String> listens = new ArrayList<>();
            for (int i = 0; i < args.length; i++) {
                String opt = args[i];
                String val = i + 1 < args.length ? args[i + 1] : "";
                if (opt.startsWith("--")) {
                    i++;
                }
                switch (opt) {
                    case "--engine": engineName = val; break;
                    case "--pigeon": pigeon.add(val.split("=", 2)); break;
                    case "--answer": answers.add(val.split("=", 2)); break;
                    case "--listen": listens.add(val); break;
                    default:
                        if (intent == null) {
                            intent = new Intent();
                        }
                        applyIntentOption(intent, opt, val);
                }
            }
            if (intent == null) {
                intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            }
            System.out.println("Start intent: " + describe(intent));
            ComponentName target = resolve(intent);
            if (target == null) {
                throw new IllegalStateException("No activity of the app handles " + intent);
            }
            // Engines exist once MainActivity created them; a Flutter-API answer for another start
            // needs them first, as the Dart side of each engine would be there too.
            if (!answers.isEmpty()) {
                FlutterEngineManager.INSTANCE.getMainEngine(app);
                FlutterEngineManager.INSTANCE.getHubDocumentEngine(app);
            }
            for (String[] a : answers) {
                answer(a[0], a.length > 1 ? a[1] : "null");
            }
            serveBinds();
            Activity first = start(target, intent, null, 0);
            for (String channel : listens) {
                listen(channel);
            }
            follow();
            for (String[] call : pigeon) {
                send(call[0], call.length > 1 ? call[1] : "[]");
                follow();
            }
            System.out.println("Done: " + started.size() + " activit" + (started.size() == 1 ? "y" : "ies") + " started"
                + (first != null && first.isFinishing() ? ", the first one finished" : ""));
        }

        private static void applyIntentOption(Intent intent, String opt, String val) {
            String[] kv = val.split("=", 2);
            switch (opt) {
                case "--action": intent.setAction(val); break;
                case "--data": intent.setDataAndType(Uri.parse(val), intent.getType()); break;
                case "--file": intent.setDataAndType(Uri.fromFile(new java.io.File(val).getAbsoluteFile()), intent.getType()); break;
                case "--type": intent.setDataAndType(intent.getData(), val); break;
                case "--component": intent.setClassName(RuntimeEnvironment.getApplication().getPackageName(), val); break;
                case "--extra": intent.putExtra(kv[0], kv[1]); break;
                case "--extra-int": intent.putExtra(kv[0], Integer.parseInt(kv[1])); break;
                case "--extra-bool": intent.putExtra(kv[0], Boolean.parseBoolean(kv[1])); break;
                case "--extra-json": intent.putExtra(kv[0], kv[1]); break;
                default: throw new IllegalArgumentException("Unknown option " + opt);
            }
        }

        /** The app's activity that the intent reaches, or null when it leaves the app. */
        private static ComponentName resolve(Intent intent) {
            Application app = RuntimeEnvironment.getApplication();
            if (intent.getComponent() != null) {
                return app.getPackageName().equals(intent.getComponent().getPackageName()) ? intent.getComponent() : null;
            }
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null || !app.getPackageName().equals(info.activityInfo.packageName)) {
                return null;
            }
            return new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }

        @SuppressWarnings("unchecked")
        private Activity start(ComponentName target, Intent intent, Activity caller, int requestCode) throws Exception {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(target.getClassName());
            Intent copy = new Intent(intent).setComponent(target);
            System.out.println("Starting " + target.getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, copy);
            Activity activity = controller.get();
            started.add(activity);
            try {
                controller.setup();
            } catch (RuntimeException e) {
                System.out.println("  " + cls.getSimpleName() + " failed to start: " + e);
                e.printStackTrace(System.out);
                return activity;
            }
            settle();
            show(activity);
            if (caller != null && activity.isFinishing()) {
                ShadowActivity shadow = shadowOf(activity);
                System.out.println("  result to " + caller.getClass().getSimpleName() + ": code " + shadow.getResultCode()
                    + " " + describe(shadow.getResultIntent()));
                shadowOf(caller).receiveResult(copy, shadow.getResultCode(), shadow.getResultIntent());
                settle();
            }
            return activity;
        }

        /**
         * A bind reaches the app's own service, as on Android: each service the manifest declares is created and its
         * binder handed to the connection that binds it (the app declares one bound service). The editors bind from
         * their own processes on a device, so each call is carried as a transaction on a binder thread of its own.
         */
        @SuppressWarnings("unchecked")
        private static void serveBinds() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_SERVICES);
            for (ServiceInfo service : info.services != null ? info.services : new ServiceInfo[0]) {
                ComponentName name = new ComponentName(service.packageName, service.name);
                Intent bind = new Intent().setComponent(name);
                Service created = Robolectric.buildService((Class<? extends Service>) Class.forName(service.name), bind).create().get();
                shadowOf(app).setComponentNameAndServiceForBindService(name, new OtherProcessBinder(created.onBind(bind)));
            }
        }

        /**
         * A service's binder as a client in another process sees it: no local interface, and each transaction runs on
         * a binder thread while the caller waits (a one-way call does not wait). The app's main looper goes on
         * meanwhile, as the service process's would.
         */
        static final class OtherProcessBinder extends android.os.Binder {
            private static final java.util.concurrent.ExecutorService BINDER_THREAD =
                java.util.concurrent.Executors.newSingleThreadExecutor(r -> new Thread(r, "binder"));
            private final android.os.IBinder service;

            OtherProcessBinder(android.os.IBinder service) {
                this.service = service;
            }

            @Override
            protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                    throws android.os.RemoteException {
                if ((flags & FLAG_ONEWAY) != 0) {
                    // the caller recycles its parcel on return: the binder thread reads a copy
                    android.os.Parcel copy = android.os.Parcel.obtain();
                    copy.appendFrom(data, 0, data.dataSize());
                    BINDER_THREAD.submit(() -> service.transact(code, copy, null, flags));
                    return true;
                }
                java.util.concurrent.Future<Boolean> done = BINDER_THREAD.submit(() -> service.transact(code, data, reply, flags));
                try {
                    // a caller on the main thread keeps its looper going; a worker thread just waits
                    boolean onMain = Looper.myLooper() == Looper.getMainLooper();
                    for (int i = 0; i < 2000 && !done.isDone(); i++) {
                        if (onMain) {
                            shadowOf(Looper.getMainLooper()).idle();
                        }
                        Thread.sleep(5);
                    }
                    return done.get(1, java.util.concurrent.TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    throw new android.os.DeadObjectException("No answer from the service: " + e);
                }
            }
        }

        /** Starts, in turn, what each started activity started, as Android would. */
        private void follow() throws Exception {
            for (int hop = 0; hop < 20; hop++) {
                boolean any = false;
                for (Activity activity : new ArrayList<>(started)) {
                    ShadowActivity.IntentForResult next;
                    while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                        any = true;
                        Intent intent = next.intent;
                        ComponentName target = resolve(intent);
                        if (target == null) {
                            System.out.println("  " + activity.getClass().getSimpleName() + " started outside the app: " + describe(intent));
                        } else {
                            start(target, intent, next.requestCode >= 0 ? activity : null, next.requestCode);
                        }
                    }
                }
                Intent service;
                while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                    any = true;
                    System.out.println("  started service: " + describe(service));
                }
                if (!any) {
                    return;
                }
            }
        }

        /**
         * An editor's start command, as the app runs it: the Dart side is signed in, installs the shared data and opens
         * the file through the office SDK, and the hub opener starts the editor. Returns that editor once its frame and
         * engine have loaded and the open's delayed steps have run, or null when no activity of that class started.
         */
        public static <T extends Activity> T openDocument(java.io.File doc, String mimeType, Class<T> editor)
                throws Exception {
            String sdk = "dev.flutter.pigeon.lordedor_office_sdk_android.HncOfficeApi.";
            Session session = new Session();
            session.run(new String[] {
                "--answer", "dev.flutter.pigeon.hancomdocs_app.DocsFlutterApi.getCurrentAccountData="
                    + "{\"@AccountData\":{\"isValid\":true,\"email\":\"user@example.com\",\"sessionId\":\"s1\"}}",
                "--pigeon", sdk + "installHncData=[]" });
            // the shared data unpacks on a thread of its own; the document is opened once it is in place
            settleUntil(40, () -> com.lordedor.androidpc.common.shared.suite.helper.SharedSuiteHelper.checkSuiteShared(
                RuntimeEnvironment.getApplication(), null));
            session.send(sdk + "openDocument", "[\"" + Uri.fromFile(doc) + "\",\"" + mimeType + "\",null]");
            T found = null;
            // the hub opener asks for the account on a worker thread before it starts the editor
            for (int i = 0; i < 40 && found == null; i++) {
                session.follow();
                for (Activity activity : session.started) {
                    if (editor.isInstance(activity)) {
                        found = editor.cast(activity);
                    }
                }
                if (found == null) {
                    settle();
                }
            }
            // an editor with a frame definition loads it, and its engine, on threads of their own
            com.lordedor.androidpc.common.app.ModuleActivity module = found instanceof com.lordedor.androidpc.common.app.ModuleActivity
                ? (com.lordedor.androidpc.common.app.ModuleActivity) found : null;
            if (module != null && com.lordedor.androidpc.common.frame.engine.FrameEngine.getInstance() != null
                    && module.getFrameResId() != 0) {
                settleUntil(40, () -> module.mInitFrameLoad && module.mInitEngineLoad);
            }
            settle();
            settle();
            return found;
        }

        /** Lets the main looper and the app's background work run for half a second of the app's time. */
        public static void settle() {
            for (int i = 0; i < 20; i++) {
                // the app's clock moves on with the time waited, so a step it posted with a delay runs too
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
                try {
                    Thread.sleep(25);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        /** Settles (as settle does) until done holds, at most the given number of times. */
        public static void settleUntil(int times, java.util.function.BooleanSupplier done) {
            for (int i = 0; i < times && !done.getAsBoolean(); i++) {
                settle();
            }
        }

        /** Toasts already printed: each is printed once, by the activity that was shown when it appeared. */
        private static int toastsPrinted;

        private static void show(Activity activity) {
            System.out.println("Shown " + activity.getClass().getName() + " title=\"" + activity.getTitle() + "\""
                + (activity.isFinishing() ? " (finishing)" : ""));
            printView(activity.getWindow().getDecorView(), "    ");
            if (activity instanceof FlutterFragmentActivity) {
                FlutterEngine engine = ((FlutterFragmentActivity) activity).getFlutterEngine();
                if (engine != null) {
                    System.out.println("  Flutter UI (no Dart here): " + engine.getDartEntrypoint() + ", initial route "
                        + engine.getInitialRoute() + ", host channels " + engine.getDartExecutor().getChannels());
                }
            }
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) {
                    System.out.println("  dialog " + dialog.getClass().getSimpleName() + ":");
                    printView(dialog.getWindow().getDecorView(), "    ");
                }
            }
            int shown = ShadowToast.shownToastCount();
            if (shown > toastsPrinted) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast()
                    + (shown - toastsPrinted > 1 ? " (latest of " + (shown - toastsPrinted) + " new)" : ""));
                toastsPrinted = shown;
            }
        }

        private static void printView(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0) {
                line.append(" id=0x").append(Integer.toHexString(view.getId()));
            } else if (view.getId() != View.NO_ID) {
                try {
                    line.append(" id=").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (RuntimeException e) {
                    line.append(" id=0x").append(Integer.toHexString(view.getId()));
                }
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" text=\"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printView(group.getChildAt(i), indent + "  ");
                }
            }
        }

        private static String describe(Intent intent) {
            if (intent == null) {
                return "no intent";
            }
            StringBuilder s = new StringBuilder(intent.toString());
            Bundle extras = intent.getExtras();
            if (extras != null) {
                for (String key : extras.keySet()) {
                    s.append("\n      extra ").append(key).append(" = ").append(extras.get(key));
                }
            }
            return s.toString();
        }

        private DartExecutor messenger() {
            FlutterEngine engine = FlutterEngineCache.getInstance().get(engineName);
            if (engine == null) {
                throw new IllegalStateException("No cached engine " + engineName);
            }
            return engine.getDartExecutor();
        }

        /** Sends a Pigeon host-API call, as Dart would, and prints the reply. */
        public Object send(String channel, String json) throws Exception {
            Object arguments = fromJson(JsonParser.parseString(json));
            System.out.println("Pigeon call " + channel + " " + arguments);
            Object[] reply = new Object[1];
            boolean[] replied = new boolean[1];
            new BasicMessageChannel<>(messenger(), channel, codecOf(channel)).send(arguments, r -> {
                reply[0] = r;
                replied[0] = true;
            });
            settleUntil(40, () -> replied[0]);
            System.out.println("  reply: " + (replied[0] ? reply[0] : "(none yet)"));
            return reply[0];
        }

        /** Answers the app's calls on a Flutter-API channel with a fixed value, as Dart would. */
        public void answer(String channel, String json) {
            Object value = fromJson(JsonParser.parseString(json));
            new BasicMessageChannel<>(messenger(), channel, codecOf(channel)).setMessageHandler((message, reply) -> {
                System.out.println("Flutter API call " + channel + " " + message + " -> " + value);
                List<Object> wrapped = new ArrayList<>();
                wrapped.add(value);
                reply.reply(wrapped);
            });
        }

        /** Listens to an EventChannel, as a Dart stream subscription would. */
        public void listen(String channel) {
            boolean ok = messenger().listen(channel, null, new EventChannel.EventSink() {
                @Override public void success(Object event) { System.out.println("Event on " + channel + ": " + event); }
                @Override public void error(String code, String message, Object details) { System.out.println("Event error on " + channel + ": " + code + " " + message); }
                @Override public void endOfStream() { System.out.println("End of stream " + channel); }
            });
            System.out.println((ok ? "Listening to " : "No stream handler yet on ") + channel);
        }

        /** The codec of the Pigeon API that a channel name (dev.flutter.pigeon.pkg.Api.method) belongs to. */
        @SuppressWarnings("unchecked")
        private static MessageCodec<Object> codecOf(String channel) {
            String[] parts = channel.split("\\.");
            if (parts.length >= 2) {
                String api = parts[parts.length - 2];
                try {
                    Class<?> cls = Class.forName("com.hancomdocs.app.Messages$" + api);
                    Method getCodec = cls.getDeclaredMethod("getCodec");
                    getCodec.setAccessible(true);
                    return (MessageCodec<Object>) getCodec.invoke(null);
                } catch (ReflectiveOperationException e) {
                    // not a Pigeon API of the app: plain values only
                }
            }
            return StandardMessageCodec.INSTANCE;
        }

        private static Object fromJson(JsonElement e) {
            if (e == null || e.isJsonNull()) {
                return null;
            }
            if (e.isJsonArray()) {
                ArrayList<Object> list = new ArrayList<>();
                for (JsonElement item : (JsonArray) e) {
                    list.add(fromJson(item));
                }
                return list;
            }
            if (e.isJsonObject()) {
                JsonObject obj = e.getAsJsonObject();
                if (obj.size() == 1 && obj.keySet().iterator().next().startsWith("@")) {
                    String type = obj.keySet().iterator().next().substring(1);
                    return build(type, obj.get("@" + type));
                }
                Map<Object, Object> map = new LinkedHashMap<>();
                for (Map.Entry<String, JsonElement> entry : obj.entrySet()) {
                    map.put(entry.getKey(), fromJson(entry.getValue()));
                }
                return map;
            }
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isBoolean()) {
                return p.getAsBoolean();
            }
            if (p.isNumber()) {
                double d = p.getAsDouble();
                return d == Math.rint(d) && !p.getAsString().contains(".") ? (Object) p.getAsLong() : (Object) d;
            }
            return p.getAsString();
        }

        /** A Messages enum constant or data class, built through its setters. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object build(String type, JsonElement value) {
            try {
                Class<?> cls = Class.forName("com.hancomdocs.app.Messages$" + type);
                if (cls.isEnum()) {
                    return Enum.valueOf((Class<Enum>) cls, value.getAsString());
                }
                Object obj = cls.getConstructor().newInstance();
                for (Map.Entry<String, JsonElement> field : value.getAsJsonObject().entrySet()) {
                    String setter = "set" + Character.toUpperCase(field.getKey().charAt(0)) + field.getKey().substring(1);
                    Object v = fromJson(field.getValue());
                    for (Method m : cls.getMethods()) {
                        if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                            m.invoke(obj, v);
                            break;
                        }
                    }
                }
                return obj;
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot build " + type + " from " + value, e);
            }
        }
    }
}
