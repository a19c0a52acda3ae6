package com.lordedor.office.remote;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.graphics.Bitmap;
import android.os.Looper;

import com.lordedor.office.api.SlideShowHost;
import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.remote.common.MessageCodec2;

import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Remote slide show: a paired remote control connects over Bluetooth to the SlideShowManager the
 * presentation editor runs (as HShow does in onStart/onWindowFocusChanged), its page command
 * drives the show and the show's answer goes back over the socket.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSlideShowTest {

    /** Stands where HShow stands: the slide show host the remote drives. */
    public static class Show extends Activity implements SlideShowHost {
        final List<String> actions = new ArrayList<>();
        @Override public int showAction(int action, int param) { actions.add(action + ":" + param); return 7; }
        @Override public String getPrevGUID() { return null; }
        @Override public String getNextGUID() { return null; }
        @Override public Bitmap getPrevPageShot(int w, int h) { return null; }
        @Override public Bitmap getNextPageShot(int w, int h) { return null; }
        @Override public String getFileName() { return "talk.pptx"; }
        @Override public String getAppName() { return "HShow"; }
        @Override public int getDeviceWidth() { return 0; }
        @Override public int getDeviceHeight() { return 0; }
        @Override public int getSlideCount() { return 5; }
        @Override public int getWorkingSlideIndex() { return 0; }
        @Override public String getGUID(int pageIndex) { return null; }
        @Override public int getSlideBeginIndex() { return 0; }
        @Override public String[] getGUIDTable() { return null; }
        @Override public int getSlideRealIndex(String guid) { return 0; }
        @Override public String getSlideNote(int realIndex) { return null; }
        @Override public boolean isSlideShowHide(int pageIndex) { return false; }
        @Override public Bitmap getSlidePageShot(int pageIndex, int w, int h) { return null; }
        @Override public int getStatusInfo(int type, int param) { return 0; }
        @Override public void dispatchEvent(int action, int x, int y) { }
        @Override public int setPointerStyle(int pointerStyle) { return 0; }
        @Override public int setPenStyle(int penStyle) { return 0; }
        @Override public int setPenColor(int penColor) { return 0; }
    }

    @Test
    public void aPairedRemotesGotoPageCommandDrivesTheShowAndIsAnswered() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice remote = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB");
        shadowOf(remote).setName("Remote");
        shadowOf(adapter).setBondedDevices(Set.of(remote));
        BluetoothConnectorServer.lastDeviceName = "Remote";

        Show show = Robolectric.buildActivity(Show.class).setup().get();
        SlideShowManager manager = new SlideShowManager(show, new SlideShowManager.Listener() {});
        manager.initBluetooth();
        manager.handleLifecycleEvent(300);
        manager.onWindowFocusChanged(true);
        try {
            BluetoothSocket socket = shadowOf(manager.mConnector_server.acceptThread.serverSocket).deviceConnected(remote);
            waitFor(() -> manager.mConnector_server.getConnectionState() == 3);

            shadowOf(socket).getInputStreamFeeder().write(MessageCodec2.encodeMessage(203, "4\u0001F"));
            waitFor(() -> !show.actions.isEmpty());

            assertEquals(List.of("203:4"), show.actions);
            byte[] expected = MessageCodec2.encodeMessage(203, "7\u0001F");
            byte[] answer = new byte[expected.length];
            new DataInputStream(shadowOf(socket).getOutputStreamSink()).readFully(answer);
            assertArrayEquals(expected, answer);
        } finally {
            manager.handleLifecycleEvent(304);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
