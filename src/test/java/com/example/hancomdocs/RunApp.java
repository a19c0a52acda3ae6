package com.example.hancomdocs;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.app.Service;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a program, with Robolectric as its Android host: the manifest's Application is
 * created, the launcher Activity (or the Activity an intent given here resolves to) is started,
 * each Activity the app starts within itself is followed, and what each shows is printed. It also
 * plays the part of the Dart UI: Pigeon calls go in over the engine's messenger, Flutter-API calls
 * out of Java get the answers given here, and EventChannel streams are listened to. It plays the
 * device's screen (each shown SurfaceView gets its surface, the shown window is drawn after each
 * settle), the OS's task list (the task of each started activity that has not finished) and the
 * user (taps, typing, menu items, and answers of the activities that leave the app).
 *
 * <pre>
 * mvn -q test-compile exec:exec@run-app -Dargs="[options]"
 *   --action A --data URI --file PATH --type MIME --component CLASS
 *   --extra k=v --extra-int k=v --extra-bool k=v --extra-json k=JSON   the start intent
 *   --answer CHANNEL=JSON     reply JSON to the app's calls on CHANNEL (a Flutter API, as Dart would)
 *   --listen CHANNEL          once the first activity is up, listen to an EventChannel and print its events
 *   --pigeon CHANNEL=JSON     after the start, send the argument list JSON to a host API and print the reply
 *   --tap NAME                click the shown view whose id entry name, text or label is NAME (top dialog, else top activity)
 *   --text NAME=VALUE         type VALUE into the shown edit field NAME, or the one after the label NAME (a closing \n: then press Enter)
 *   --menu NAME               select the options-menu item NAME (id entry name or title) of the top activity
 *   --result ACTION=URI       answer the next activity with ACTION that leaves the app: RESULT_OK with data URI (a file:
 *                             URI also as its path, the extra file_path the app's file chooser hands back)
 *   --engine NAME             engine for --pigeon/--answer/--listen (default: the cached engine of the Flutter
 *                             activity on top, else main_engine)
 * --pigeon, --tap, --text, --menu and --result run in the order given, each followed by the activities it started.
 * JSON values: numbers, strings, true/false, null, lists, maps; {"@Type": {...}} builds a Pigeon data class
 * (com.hancomdocs.app.Messages or the office SDK plugin's Messages) through its setters, {"@Enum": "NAME"} an enum.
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
    @org.robolectric.annotation.Config(shadows = RunApp.Tasks.class)
    public static class Launch {
        @Test
        public void run() throws Exception {
            String joined = System.getProperty("runapp.args", "");
            new Session().run(joined.isEmpty() ? new String[0] : joined.split("\u0001"));
        }
    }

    /**
     * The host's task ids, as Android gives them: an activity started with FLAG_ACTIVITY_MULTIPLE_TASK or
     * FLAG_ACTIVITY_NEW_DOCUMENT, or the first one, begins a task of its own; one started with FLAG_ACTIVITY_NEW_TASK joins
     * the app's first task (one affinity); any other joins the task of the activity on top. (Robolectric's is always 0.)
     */
    @org.robolectric.annotation.Implements(Activity.class)
    public static class Tasks extends ShadowActivity {
        @org.robolectric.annotation.RealObject
        private Activity activity;

        @org.robolectric.annotation.Implementation
        protected int getTaskId() {
            Integer id = Session.current == null ? null : Session.current.taskIds.get(activity);
            return id == null ? 0 : id;
        }
    }

    /**
     * The device's media store, a stand-in for the phone's gallery: a file picked there is answered as its entry,
     * content://media/external/file/N, whose row names the file (the DATA column) and which opens it.
     */
    public static class MediaFiles extends android.content.ContentProvider {
        private static final List<String> files = new ArrayList<>();

        /** Puts the file in the store and gives its entry. */
        static String add(String path) {
            Robolectric.setupContentProvider(MediaFiles.class, android.provider.MediaStore.AUTHORITY);
            files.add(path);
            return "content://media/external/file/" + files.size();
        }

        private static String file(Uri uri) {
            return files.get(Integer.parseInt(uri.getLastPathSegment()) - 1);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public android.database.Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(
                new String[] { android.provider.MediaStore.MediaColumns._ID, android.provider.MediaStore.MediaColumns.DATA });
            cursor.addRow(new Object[] { uri.getLastPathSegment(), file(uri) });
            return cursor;
        }

        @Override
        public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(new java.io.File(file(uri)), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return java.net.URLConnection.guessContentTypeFromName(file(uri));
        }

        @Override
        public Uri insert(Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, android.content.ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** One start of the app and everything it shows. */
    public static class Session {
        /** The Pigeon data classes and enums of the app and of the office SDK plugin. */
        private static final String[] MESSAGES = {
            "com.hancomdocs.app.Messages", "com.lordedor.office.sdk.lordedor_office_sdk_android.Messages" };
        /** The session whose screen and tasks settle plays: the one started last. */
        private static Session current;
        private final List<Activity> started = new ArrayList<>();
        private final Map<Activity, Integer> taskIds = new java.util.HashMap<>();
        /** Activities started for a result whose result is not yet delivered: {caller, intent}. */
        private final Map<Activity, Object[]> awaitingResult = new LinkedHashMap<>();
        /** Activities started for a result outside the app, not yet answered: {caller, IntentForResult}. */
        private final List<Object[]> outside = new ArrayList<>();
        /** Answers given by --result, not yet used: {action, uri}. */
        private final List<String[]> results = new ArrayList<>();
        private final Set<SurfaceView> surfaced = Collections.newSetFromMap(new WeakHashMap<>());
        private Bitmap screen;
        private String engineName;
        /** The replies to the Pigeon calls sent, in the order they came. */
        public final List<Object> replies = new ArrayList<>();

        public Session() {
            current = this;
        }

        /** The session started last. */
        public static Session current() {
            return current;
        }

        /** Runs further steps (--pigeon, --tap, --text, --menu, --result and their values) on the running app, in turn. */
        public void steps(String... args) throws Exception {
            for (int i = 0; i + 1 < args.length; i += 2) {
                step(args[i], args[i + 1]);
                follow();
            }
        }

        public void run(String[] args) throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            System.out.println("Application: " + app.getClass().getName());
            toastsPrinted = 0;
            // The emulated device has its shared storage, as a phone does.
            ShadowEnvironment.addExternalDir("sdcard");
            Intent intent = null;
            List<String> steps = new ArrayList<>();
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
                    case "--pigeon": case "--tap": case "--text": case "--menu": case "--result":
                        steps.add(opt);
                        steps.add(val);
                        break;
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
            steps(steps.toArray(new String[0]));
            // what the last step set going (a page that loads, a toast) is shown before the end
            settle();
            follow();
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
            int flags = intent.getFlags();
            Activity top = top(Activity.class);
            taskIds.put(activity, top == null || (flags & (Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT)) != 0
                ? taskIds.size() + 1 : taskIds.get((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 ? started.get(0) : top));
            started.add(activity);
            try {
                controller.setup();
            } catch (RuntimeException e) {
                System.out.println("  " + cls.getSimpleName() + " failed to start: " + e);
                e.printStackTrace(System.out);
                return activity;
            }
            if (caller != null) {
                awaitingResult.put(activity, new Object[] {caller, intent});
            }
            settle();
            // an editor with a frame definition loads it, and its engine, on threads of their own; it is shown once loaded
            com.lordedor.androidpc.common.app.ModuleActivity module = activity instanceof com.lordedor.androidpc.common.app.ModuleActivity
                ? (com.lordedor.androidpc.common.app.ModuleActivity) activity : null;
            if (module != null && com.lordedor.androidpc.common.frame.engine.FrameEngine.getInstance() != null
                    && module.getFrameResId() != 0) {
                settleUntil(40, () -> module.mInitFrameLoad && module.mInitEngineLoad);
                // and the open's delayed steps run (the Word editor's open progress closes 800 ms after the open)
                settle();
                settle();
            }
            show(activity);
            deliverResults();
            return activity;
        }

        /** Hands the result of each activity started for one that has finished to its caller, as Android would. */
        private boolean deliverResults() {
            boolean any = false;
            for (Map.Entry<Activity, Object[]> e : new ArrayList<>(awaitingResult.entrySet())) {
                if (e.getKey().isFinishing()) {
                    any = true;
                    awaitingResult.remove(e.getKey());
                    Activity caller = (Activity) e.getValue()[0];
                    ShadowActivity shadow = shadowOf(e.getKey());
                    System.out.println("  result of " + e.getKey().getClass().getSimpleName() + " to " + caller.getClass().getSimpleName()
                        + ": code " + shadow.getResultCode() + " " + describe(shadow.getResultIntent()));
                    shadowOf(caller).receiveResult((Intent) e.getValue()[1], shadow.getResultCode(), shadow.getResultIntent());
                    settle();
                }
            }
            return any;
        }

        /** Answers each activity that left the app for a result with the --result given for its action, as its app would. */
        private boolean answerOutside() {
            boolean any = false;
            for (Object[] asked : new ArrayList<>(outside)) {
                Intent intent = ((ShadowActivity.IntentForResult) asked[1]).intent;
                for (String[] answer : results) {
                    if (answer[0].equals(intent.getAction())) {
                        any = true;
                        outside.remove(asked);
                        results.remove(answer);
                        String uri = answer.length > 1 ? answer[1] : "";
                        if (uri.startsWith("file:") && (Intent.ACTION_PICK.equals(answer[0])
                                || Intent.ACTION_GET_CONTENT.equals(answer[0]))) {
                            uri = MediaFiles.add(Uri.parse(uri).getPath());
                        }
                        Intent data = new Intent().setData(Uri.parse(uri));
                        if (uri.startsWith("file:")) {
                            // the app's file chooser also hands back the chosen file's path
                            data.putExtra("file_path", Uri.parse(uri).getPath());
                        }
                        System.out.println("  answer to " + asked[0].getClass().getSimpleName() + ": RESULT_OK " + data);
                        shadowOf((Activity) asked[0]).receiveResult(intent, Activity.RESULT_OK, data);
                        settle();
                        break;
                    }
                }
            }
            return any;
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
                // the host keeps one list of the activities started; the one that started each is the one on top
                ShadowActivity.IntentForResult next;
                while (!started.isEmpty() && (next = shadowOf(started.get(0)).getNextStartedActivityForResult()) != null) {
                    any = true;
                    Activity activity = top(Activity.class) != null ? top(Activity.class) : started.get(started.size() - 1);
                    Intent intent = next.intent;
                    ComponentName target = resolve(intent);
                    if (target == null) {
                        System.out.println("  " + activity.getClass().getSimpleName() + " started outside the app: " + describe(intent));
                        if (next.requestCode >= 0) {
                            outside.add(new Object[] {activity, next});
                        }
                    } else {
                        start(target, intent, next.requestCode >= 0 ? activity : null, next.requestCode);
                    }
                }
                Intent service;
                while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                    any = true;
                    System.out.println("  started service: " + describe(service));
                }
                any |= deliverResults() | answerOutside();
                if (!any) {
                    printToasts();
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
            if (current != null) {
                current.play();
            }
        }

        /**
         * What the device does for the app between settles: the task list holds the task of each started activity that
         * has not finished, each shown SurfaceView gets its surface (its holder's callbacks) and the shown window is drawn.
         */
        private void play() {
            List<ActivityManager.AppTask> tasks = new ArrayList<>();
            Set<Integer> live = new java.util.HashSet<>();
            for (Activity activity : started) {
                if (!activity.isFinishing() && !activity.isDestroyed() && live.add(activity.getTaskId())) {
                    ActivityManager.AppTask task = ShadowAppTask.newInstance();
                    ActivityManager.RecentTaskInfo info = new ActivityManager.RecentTaskInfo();
                    info.taskId = activity.getTaskId();
                    info.persistentId = activity.getTaskId();
                    shadowOf(task).setTaskInfo(info);
                    tasks.add(task);
                }
            }
            Application app = RuntimeEnvironment.getApplication();
            shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(tasks);
            Activity top = top(Activity.class);
            if (top == null || top.getWindow() == null) {
                return;
            }
            View window = top.getWindow().getDecorView();
            surface(window);
            if (window.getWidth() > 0 && window.getHeight() > 0) {
                if (screen == null || screen.getWidth() != window.getWidth() || screen.getHeight() != window.getHeight()) {
                    screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
                }
                window.draw(new Canvas(screen));
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        /** Creates the surface of each shown SurfaceView that has none yet, as the window manager does. */
        private void surface(View view) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            if (view instanceof SurfaceView && view.isAttachedToWindow() && surfaced.add((SurfaceView) view)) {
                org.robolectric.shadows.ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf((SurfaceView) view).getFakeSurfaceHolder();
                for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
                    callback.surfaceCreated(holder);
                }
                holder.emitSurfaceChanged(PixelFormat.RGBA_8888, view.getWidth(), view.getHeight());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    surface(((ViewGroup) view).getChildAt(i));
                }
            }
        }

        /** The last started activity of the given kind that has not finished: the one on top. */
        public <T> T top(Class<T> kind) {
            for (int i = started.size() - 1; i >= 0; i--) {
                Activity activity = started.get(i);
                if (kind.isInstance(activity) && !activity.isFinishing() && !activity.isDestroyed()) {
                    return kind.cast(activity);
                }
            }
            return null;
        }

        /** One user step or Pigeon call, in the order given. */
        private void step(String opt, String val) throws Exception {
            String[] kv = val.split("=", 2);
            switch (opt) {
                case "--pigeon":
                    send(kv[0], kv.length > 1 ? kv[1] : "[]");
                    return;
                case "--result":
                    System.out.println("Answer for the next " + kv[0] + ": " + (kv.length > 1 ? kv[1] : ""));
                    results.add(kv);
                    return;
                case "--menu":
                    menu(top(Activity.class), val);
                    break;
                default:
                    View view = null;
                    // the user waits a while for what is to be touched to show (work the app does on a thread of its own)
                    for (int wait = 0; view == null && wait < 20; wait++) {
                        if (wait > 0) {
                            settle();
                        }
                        Dialog dialog = null;
                        for (Dialog shown : ShadowDialog.getShownDialogs()) {
                            dialog = shown.isShowing() ? shown : dialog;
                        }
                        View root = (dialog != null ? dialog.getWindow() : top(Activity.class).getWindow()).getDecorView();
                        view = find(root, kv[0], fieldNames(root, new java.util.IdentityHashMap<>()));
                        // text goes into an edit field: a label names the field that follows it
                        if (opt.equals("--text") && view != null && !(view instanceof android.widget.EditText)
                                && view.getContentDescription() != null && kv[0].contentEquals(view.getContentDescription())) {
                            view = fieldAfter(root, view, new boolean[1]);
                        }
                    }
                    if (view == null) {
                        System.out.println("No shown view " + kv[0]);
                        return;
                    }
                    if (opt.equals("--text")) {
                        System.out.println("Type \"" + kv[1] + "\" into " + kv[0]);
                        boolean enter = kv[1].endsWith("\\n");
                        ((TextView) view).setText(enter ? kv[1].substring(0, kv[1].length() - 2) : kv[1]);
                        // a closing \n is the keyboard's Enter key
                        if (enter) {
                            view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER));
                            view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER));
                        }
                    } else {
                        System.out.println("Tap " + kv[0]);
                        // a tap lands on the clickable view that holds what it hit, at the middle of what it hit (a
                        // list's row), in that view's coordinates
                        float x = view.getWidth() / 2f;
                        float y = view.getHeight() / 2f;
                        while (!view.isClickable() && view.getParent() instanceof View) {
                            x += view.getLeft();
                            y += view.getTop();
                            view = (View) view.getParent();
                            x -= view.getScrollX();
                            y -= view.getScrollY();
                        }
                        // a finger down and up there, as a touch screen delivers it
                        long now = android.os.SystemClock.uptimeMillis();
                        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
                            android.view.MotionEvent touch = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
                            view.dispatchTouchEvent(touch);
                            touch.recycle();
                        }
                    }
            }
            settle();
            Activity top = top(Activity.class);
            if (top != null) {
                show(top);
            }
        }

        /** Selects an options-menu item of the activity, as a press of it in the menu does. */
        private static void menu(Activity activity, String name) {
            Menu menu = new RoboMenu(activity);
            activity.onCreateOptionsMenu(menu);
            activity.onPrepareOptionsMenu(menu);
            for (int i = 0; i < menu.size(); i++) {
                MenuItem item = menu.getItem(i);
                if (name.equals(entryName(activity, item.getItemId())) || item.getTitle() != null && name.contentEquals(item.getTitle())) {
                    System.out.println("Menu " + name);
                    activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
                    return;
                }
            }
            System.out.println("No menu item " + name + " in " + activity.getClass().getSimpleName());
        }

        /** The shown view under root whose id entry name, text, content description (an icon's label), or name of the field that holds it is name. */
        private static View find(View view, String name, Map<View, String> fields) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (name.equals(entryName(view.getContext(), view.getId())) || name.equals(fields.get(view))
                    || view instanceof TextView && name.contentEquals(((TextView) view).getText())
                    || view.getContentDescription() != null && name.contentEquals(view.getContentDescription())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = find(((ViewGroup) view).getChildAt(i), name, fields);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /** The first shown edit field under view that comes after label (seen[0]: label was passed). */
        private static View fieldAfter(View view, View label, boolean[] seen) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (seen[0] && view instanceof android.widget.EditText) {
                return view;
            }
            seen[0] |= view == label;
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = fieldAfter(((ViewGroup) view).getChildAt(i), label, seen);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * The views under root that an app view holds in a field, by that field's name: the only name of a view the app
         * builds in code with no id or text (a find bar's buttons).
         */
        private static Map<View, String> fieldNames(View view, Map<View, String> names) {
            for (Class<?> cls = view.getClass(); !cls.getName().matches("(android|com\\.android|com\\.google)\\..*"); cls = cls.getSuperclass()) {
                for (Field field : cls.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && View.class.isAssignableFrom(field.getType())) {
                        try {
                            field.setAccessible(true);
                            if (field.get(view) != view) {
                                names.putIfAbsent((View) field.get(view), field.getName());
                            }
                        } catch (ReflectiveOperationException | RuntimeException e) {
                            // a field the JVM does not open: no name from it
                        }
                    }
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    fieldNames(((ViewGroup) view).getChildAt(i), names);
                }
            }
            return names;
        }

        /** The entry name of a resource id, or its hex form for an id that is no resource. */
        private static String entryName(Context context, int id) {
            if (id == View.NO_ID) {
                return null;
            }
            if ((id >>> 24) != 0) {
                try {
                    return context.getResources().getResourceEntryName(id);
                } catch (RuntimeException e) {
                    // not a resource: shown as a number
                }
            }
            return "0x" + Integer.toHexString(id);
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
            printView(activity.getWindow().getDecorView(), "    ", fieldNames(activity.getWindow().getDecorView(), new java.util.IdentityHashMap<>()));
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
                    printView(dialog.getWindow().getDecorView(), "    ", fieldNames(dialog.getWindow().getDecorView(), new java.util.IdentityHashMap<>()));
                }
            }
            printToasts();
        }

        /** Prints the toast shown since the last one printed. */
        private static void printToasts() {
            int shown = ShadowToast.shownToastCount();
            if (shown > toastsPrinted) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast()
                    + (shown - toastsPrinted > 1 ? " (latest of " + (shown - toastsPrinted) + " new)" : ""));
                toastsPrinted = shown;
            }
        }

        private static void printView(View view, String indent, Map<View, String> fields) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID) {
                line.append(" id=").append(entryName(view.getContext(), view.getId()));
            }
            if (view.getId() == View.NO_ID && fields.containsKey(view)) {
                line.append(" field=").append(fields.get(view));
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                line.append(" text=\"").append(((TextView) view).getText()).append('"');
            }
            if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
                line.append(" label=\"").append(view.getContentDescription()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    printView(group.getChildAt(i), indent + "  ", fields);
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
            String name = engineName;
            FlutterFragmentActivity flutter = top(FlutterFragmentActivity.class);
            if (name == null && flutter != null && flutter.getFlutterFragment() != null) {
                // the engine the Flutter activity on top shows: its fragment's cached engine id
                name = flutter.getFlutterFragment().getCachedEngineId();
            }
            name = name != null ? name : FlutterEngineManager.MAIN_ENGINE_ID;
            FlutterEngine engine = FlutterEngineCache.getInstance().get(name);
            if (engine == null) {
                throw new IllegalStateException("No cached engine " + name);
            }
            return engine.getDartExecutor();
        }

        /** Sends a Pigeon host-API call, as Dart would, and prints the reply. */
        public Object send(String channel, String json) throws Exception {
            Object arguments = fromJson(JsonParser.parseString(json));
            System.out.println("Pigeon call " + channel + " " + text(arguments));
            Object[] reply = new Object[1];
            boolean[] replied = new boolean[1];
            boolean[] waited = new boolean[1];
            new BasicMessageChannel<>(messenger(), channel, codecOf(channel)).send(arguments, r -> {
                reply[0] = r;
                replied[0] = true;
                replies.add(r);
                // a reply that comes after the wait is printed when it comes
                System.out.println("  reply" + (waited[0] ? " to " + channel : "") + ": " + text(r));
            });
            settleUntil(40, () -> replied[0]);
            waited[0] = true;
            if (!replied[0]) {
                System.out.println("  reply: (none yet)");
            }
            return reply[0];
        }

        /** Answers the app's calls on a Flutter-API channel with a fixed value, as Dart would. */
        public void answer(String channel, String json) {
            Object value = fromJson(JsonParser.parseString(json));
            new BasicMessageChannel<>(messenger(), channel, codecOf(channel)).setMessageHandler((message, reply) -> {
                System.out.println("Flutter API call " + channel + " " + text(message) + " -> " + text(value));
                List<Object> wrapped = new ArrayList<>();
                wrapped.add(value);
                reply.reply(wrapped);
            });
        }

        /** Listens to an EventChannel, as a Dart stream subscription would. */
        public void listen(String channel) {
            boolean ok = messenger().listen(channel, null, new EventChannel.EventSink() {
                @Override public void success(Object event) { System.out.println("Event on " + channel + ": " + text(event)); }
                @Override public void error(String code, String message, Object details) { System.out.println("Event error on " + channel + ": " + code + " " + message); }
                @Override public void endOfStream() { System.out.println("End of stream " + channel); }
            });
            System.out.println((ok ? "Listening to " : "No stream handler yet on ") + channel);
        }

        /** The codec of the Pigeon API that a channel name (dev.flutter.pigeon.pkg.Api.method) belongs to. */
        @SuppressWarnings("unchecked")
        private static MessageCodec<Object> codecOf(String channel) {
            String[] parts = channel.split("\\.");
            for (String messages : MESSAGES) {
                try {
                    Class<?> cls = Class.forName(messages + "$" + parts[Math.max(parts.length - 2, 0)]);
                    Method getCodec = cls.getDeclaredMethod("getCodec");
                    getCodec.setAccessible(true);
                    return (MessageCodec<Object>) getCodec.invoke(null);
                } catch (ReflectiveOperationException e) {
                    // not a Pigeon API of these Messages
                }
            }
            // not a Pigeon API: plain values only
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

        /** A Pigeon data class of the Messages classes, with its fields; other values as they print. */
        static String text(Object value) {
            if (value instanceof List) {
                List<String> items = new ArrayList<>();
                for (Object item : (List<?>) value) {
                    items.add(text(item));
                }
                return items.toString();
            }
            if (value instanceof Map) {
                Map<String, String> entries = new LinkedHashMap<>();
                for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                    entries.put(text(e.getKey()), text(e.getValue()));
                }
                return entries.toString();
            }
            if (value == null || value instanceof Enum || !value.getClass().getName().contains(".Messages$")) {
                return String.valueOf(value);
            }
            StringBuilder s = new StringBuilder(value.getClass().getSimpleName()).append('{');
            for (Field field : value.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    try {
                        field.setAccessible(true);
                        s.append(s.charAt(s.length() - 1) == '{' ? "" : ", ").append(field.getName()).append('=').append(text(field.get(value)));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
            return s.append('}').toString();
        }

        /** A Messages enum constant or data class, built through its setters. */
        @SuppressWarnings({"unchecked", "rawtypes"})
        private static Object build(String type, JsonElement value) {
            try {
                Class<?> cls = null;
                for (String messages : MESSAGES) {
                    try {
                        cls = Class.forName(messages + "$" + type);
                        break;
                    } catch (ClassNotFoundException e) {
                        // not one of these Messages
                    }
                }
                if (cls == null) {
                    throw new ClassNotFoundException(type);
                }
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
