package com.lordedor.office.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.lordedor.office.data.BitmapMessage;
import com.lordedor.office.data.DocumentInfoMessage;
import com.lordedor.office.data.PageInfoMessage;
import com.lordedor.office.remote.BluetoothConnectorServer;
import com.lordedor.office.remote.common.MessageCodec2;
import com.lordedor.office.remote.common.RemoteLog;
import com.lordedor.office.remote.service.IRShowControlManager;
import com.rallario.sdk.suitelib.R;

import java.util.HashMap;

public class SlideShowManager {

    public interface Listener {}

    public static SlideShowHost focusedHost = null;
    public static Handler focusedHandler = null;
    public static BluetoothConnectorServer focusedConnector = null;

    public static HashMap<SlideShowHost, String> hostStates = new HashMap<>();
    public static HashMap handlerStates = new HashMap();
    public static BluetoothConnectorServer connectedConnector = null;
    public static boolean slideShowActive = false;
    public static int startTaskId = 0;
    public static int currentTaskId = 0;
    public String deviceName = null;
    public BluetoothAdapter mBluetoothAdapter = null;
    public Activity mActivity = null;
    public IRShowControlManager mServiceManager = null;
    public BluetoothConnectorServer mConnector_server = null;
    public final android.os.Handler mHandler = new android.os.Handler() {
        public void handleMessage(Message msg) {
            int i = msg.what;
            if (i == 1) {
                RemoteLog.logState("SlideShowManager", "MESSAGE_STATE_CHANGE: " + msg.arg1);
                if (msg.arg1 == 3) {
                    startTaskId = mActivity.getTaskId();
                    currentTaskId = mActivity.getTaskId();
                    connectedConnector = mConnector_server;
                    slideShowActive = true;
                }
            } else if (i == 2) {
                String readMessage = (String) msg.obj;
                int type = msg.arg1;
                if (startTaskId != currentTaskId) {
                    scheduleFocusCheck();
                } else {
                    try {
                        handleHostMessage(type, readMessage);
                    } catch (NumberFormatException e) {
                        RemoteLog.logMessage("SlideShowManager", "invalid message: type = " + type);
                    }
                }
            } else if (i == 4) {
                Bundle data = msg.getData();
                SlideShowManager.this.deviceName = data.getString("device_name");
                Toast.makeText(mActivity.getApplicationContext(), mActivity.getResources().getString(R.string.connectedto_en) + " " + SlideShowManager.this.deviceName + mActivity.getResources().getString(R.string.connectedto_kr), 0).show();
            } else if (i == 8) {
                Bundle data2 = msg.getData();
                SlideShowManager.this.deviceName = data2.getString("device_name");
                if (mActivity != null) {
                    new AlertDialog.Builder(mActivity)
                            .setCancelable(false)
                            .setMessage(mActivity.getResources().getString(R.string.wanttoconnect_en) + " " + SlideShowManager.this.deviceName + mActivity.getResources().getString(R.string.wanttoconnect_ko) + "?")
                            .setPositiveButton(mActivity.getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(mActivity.getApplicationContext(), mActivity.getResources().getString(R.string.connectedto_en) + " " + SlideShowManager.this.deviceName + mActivity.getResources().getString(R.string.connectedto_kr), 0).show();
                                    mConnector_server.connectToSocket(BluetoothConnectorServer.acceptedSocket);
                                    BluetoothConnectorServer.lastDeviceName = SlideShowManager.this.deviceName;
                                }
                            })
                            .setNegativeButton(mActivity.getResources().getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    mConnector_server.connectAcceptedSocket();
                                }
                            })
                            .show();
                }
            } else if (i == 5) {
                Bundle bundle = msg.getData();
                Toast.makeText(mActivity, bundle.getString("toast"), Toast.LENGTH_LONG).show();
                slideShowActive = false;
                startTaskId = 0;
                currentTaskId = 0;
            }
        }
    };
    public SlideShowHost mSlideShowHost;
    public String mGuid;
    public Bitmap mBitmap;
    public int mLUpdN;
    public int mImageW;
    public int mImageH;
    public boolean focusPending = true;
    public final BroadcastReceiver mnewReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                if (state != BluetoothAdapter.STATE_OFF) {
                    if (state == BluetoothAdapter.STATE_ON && mBluetoothAdapter != null && mBluetoothAdapter.isEnabled() && mConnector_server == null) {
                        setupChat2();
                    }
                } else {
                    handleLifecycleEvent(304);
                }
            }
        }
    };

    public SlideShowManager(Activity activity, Listener listener) {

        this.mActivity = activity;
        if (activity != null) {
            if (mSlideShowHost == null) {
                SlideShowHost control = (SlideShowHost) this.mActivity;
                this.mSlideShowHost = control;
                hostStates.put(this.mSlideShowHost, "-1");
            }
        }
        if (mServiceManager == null) {
            mServiceManager = new IRShowControlManager(mActivity.getApplicationContext(), mSlideShowHost);
        }

    }

    public void initBluetooth() {

        IRShowControlManager iRShowControlManager = mServiceManager;
        if (iRShowControlManager != null) {
            iRShowControlManager.bindToService();
        }

        // Get local Bluetooth adapter
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // If the adapter is null, then Bluetooth is not supported
        if (mBluetoothAdapter == null) {
            Toast.makeText(this.mActivity.getApplicationContext(), "Bluetooth is not available", Toast.LENGTH_LONG).show();
        }
    }

    public void handleLifecycleEvent(int event) {

        if (event == 300) {
            RemoteLog.logLifecycle("SlideShowManager", "++ ON START ++");

            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                if (mConnector_server == null) setupChat2();
            }
        } else if (event == 301) {
            RemoteLog.logLifecycle("SlideShowManager", "+ ON RESUME +");
            if (mActivity != null) {
                // Listen for bluetooth status changes
                IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
                if (Build.VERSION.SDK_INT >= 33) {
                    mActivity.registerReceiver(mnewReceiver, filter, Context.RECEIVER_EXPORTED);
                } else {
                    mActivity.registerReceiver(mnewReceiver, filter);
                }
            }
        } else if (event == 303) {
            RemoteLog.logLifecycle("SlideShowManager", "-- ON STOP --");
        } else if (event == 302) {
            RemoteLog.logLifecycle("SlideShowManager", "- ON PAUSE -");
            if (mActivity != null) {
                try {
                    mActivity.unregisterReceiver(mnewReceiver);
                } catch (Exception e) {
                    // the receiver may not be registered
                }
            }
        } else if (event == 304) {
            RemoteLog.logLifecycle("SlideShowManager", "--- ON DESTROY ---");
            notifyEvent(event,-1);
            if (mConnector_server != null) mConnector_server.stop();

            if (mActivity != null) {
                try {
                    mActivity.unregisterReceiver(mnewReceiver);
                } catch (Exception e) {
                    // the receiver may not be registered
                }
            }
            if (mServiceManager != null) mServiceManager.closeConnection2();
            slideShowActive = false;
            hostStates.remove(mSlideShowHost);
            handlerStates.remove(mHandler);
        } else if (event == 100) {
            if (IRShowControlManager.connected) {
                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() { Toast.makeText(mActivity, mActivity.getResources().getString(R.string.lostconnect), Toast.LENGTH_SHORT).show(); }
                });
                IRShowControlManager.connected = false;
                slideShowActive = false;
                startTaskId = 0;
                currentTaskId = 0;
            }
        } else if (event == 2) {
            recordTaskId();
        } else if (event == 109) {
            if (startTaskId == currentTaskId) {
                byte[] writeBuf = MessageCodec2.encodeMessage(302, "");
                sendBytes(0, writeBuf);
            }
        } else if (event == 110) {
            if (startTaskId == currentTaskId) {
                mServiceManager.reportState2(event,-1);
                byte[] writeBuf = MessageCodec2.encodeMessage(300, "");
                sendBytes(0, writeBuf);
            }
        }
    }
    public void onWindowFocusChanged(boolean hasFocus) {
        RemoteLog.logFocus("SlideShowManager", "~ onWindowFocusChanged hasFocus = " + hasFocus);

        if (hasFocus) {
            focusedHost = mSlideShowHost;
            focusedHandler = mHandler;
            focusedConnector = mConnector_server;
            hostStates.put(mSlideShowHost, "1");
            handlerStates.put(mHandler, "1");

            if(slideShowActive) currentTaskId = mActivity.getTaskId();
            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                if (mConnector_server != null && mConnector_server.getConnectionState() == 0) {
                    RemoteLog.logFocus("SlideShowManager", "#####  mConnector_server.start()");
                    mConnector_server.start();
                }
            }
            RemoteLog.logFocus("SlideShowManager", "mConnector_server TRUE = " + mConnector_server);
        } else {
            hostStates.put(mSlideShowHost, "0");
            handlerStates.put(mHandler, "0");
            if (mBluetoothAdapter != null && mBluetoothAdapter.isEnabled()) {
                if (mConnector_server != null && mConnector_server.getConnectionState() <= 1) {
                    RemoteLog.logFocus("SlideShowManager", "##### mConnector_server.stop()");
                    if (mConnector_server != null) mConnector_server.stop();
                }
            }
        }
    }

    public void handleHostMessage(int type, String readMessage) {

        String message;

        if (readMessage == null || readMessage.equals(""))
            message = null;
        else
            message = readMessage;

        DocumentInfoMessage docInfo = null;
        PageInfoMessage pageInfo = null;
        String[] sPageInfo = null;
        if (message != null)
            sPageInfo = message.split("\u0001F");
        switch (type) {
        case 77:
            // answers with the fixed value 102
            byte[] ackBuf = MessageCodec2.encodeMessage(type, Integer.toString(102) + "\u0001F");
            sendBytes(0, ackBuf);
            break;
        case 105:
            int deviceWidth = mSlideShowHost.getDeviceWidth();
            int deviceHeight = mSlideShowHost.getDeviceHeight();
            byte[] text = MessageCodec2.encodeMessage(type, Integer.toString(deviceWidth) + "\u0001F" + Integer.toString(deviceHeight));

            sendBytes(0, text);
            break;
        case 106:
            // status info 103 of the host
            byte[] statusBuf = MessageCodec2.encodeMessage(type, Integer.toString(mSlideShowHost.getStatusInfo(103, 0)) + "\u0001F");
            sendBytes(0, statusBuf);
            break;

        case 101:
            RemoteLog.logMessage("SlideShowManager", "TMSG_IO_DOCUMENT_INFO: message = " + readMessage);
            docInfo = new DocumentInfoMessage();
            docInfo.documentName = mSlideShowHost.getFileName();
            docInfo.pageCount = mSlideShowHost.getSlideCount();
            docInfo.sheetCount = mSlideShowHost.getStatusInfo(103, 0);
            docInfo.width = mSlideShowHost.getDeviceWidth();
            docInfo.height = mSlideShowHost.getDeviceHeight();
            docInfo.fileSize = mSlideShowHost.getWorkingSlideIndex();
            docInfo.extra = mSlideShowHost.getAppName();
            byte[] writeBuffer = MessageCodec2.encodeMessage(type, docInfo.toMessage());
            sendBytes(0, writeBuffer);
            break;
        case 102:
            RemoteLog.logMessage("SlideShowManager", "TMSG_IO_PAGE_INFO: message = " + readMessage);
            if (!hasFields(sPageInfo, 3)) break;

            mLUpdN = Integer.parseInt(sPageInfo[0]);
            mImageW = Integer.parseInt(sPageInfo[1]);
            mImageH = Integer.parseInt(sPageInfo[2]);
            pageInfo = new PageInfoMessage();

            if (mLUpdN >= 0) pageInfo.pageName = mSlideShowHost.getGUID(mLUpdN);

            pageInfo.startRow = mSlideShowHost.getSlideRealIndex(pageInfo.pageName);
            pageInfo.sheetName = mSlideShowHost.getSlideNote(pageInfo.startRow);
            pageInfo.endRow = mSlideShowHost.isSlideShowHide(mLUpdN) ? 1 : 0;

            writeBuffer = MessageCodec2.encodeMessage(type, pageInfo.toMessage());
            sendBytes(0, writeBuffer);

            if (mImageW > 0 && mImageH > 0)
                mBitmap = mSlideShowHost.getSlidePageShot(pageInfo.startRow, mImageW, mImageH);
            BitmapMessage bitmapMessage = new BitmapMessage(mBitmap);
            bitmapMessage.tag = pageInfo.pageName;
            byte[] buffer = MessageCodec2.buildPacket(104, bitmapMessage.getMessageByte());
            sendBytes(0, buffer);
            break;
        case 103:
            String[] arrGuids = mSlideShowHost.getGUIDTable();
            StringBuilder strGuid = new StringBuilder();
            if (arrGuids != null && arrGuids.length > 0) {
                for (String guid : arrGuids) {
                    strGuid.append(guid);
                    strGuid.append("\u0001F");
                }
                int total = arrGuids.length;
                // 수신측으로 realIndex 값 전송
                int[] realIndexes = new int[total];
                for (int i = 0; i < total; i++) {
                    String guid = arrGuids[i];
                    int realIndex = mSlideShowHost.getSlideRealIndex(guid);
                    realIndexes[i] = realIndex;
                }
                mSlideShowHost.getSlideCount();
                byte[] writeBuffer_guid = MessageCodec2.encodeMessage(type, strGuid.toString());
                sendBytes(0, writeBuffer_guid);


                strGuid.delete(0, strGuid.length());
                for (int i = 0; i < total; i++) {
                    strGuid.append(Integer.toString(realIndexes[i]));
                    strGuid.append("\u0001F");
                }
                writeBuffer_guid = MessageCodec2.encodeMessage(107, strGuid.toString());
                sendBytes(0, writeBuffer_guid);
            }
            break;
        case 108:
            // first slide index of the show
            byte[] beginBuf = MessageCodec2.encodeMessage(type, Integer.toString(mSlideShowHost.getSlideBeginIndex()) + "\u0001F");
            sendBytes(0, beginBuf);
            break;
        case 109:
            RemoteLog.logMessage("SlideShowManager", "TMSG_IO_PREV_PAGE_INFO: message = " + readMessage);
            if (!hasFields(sPageInfo, 3)) break;
            mGuid = sPageInfo[0];
            mImageW = Integer.parseInt(sPageInfo[1]);
            mImageH = Integer.parseInt(sPageInfo[2]);
            pageInfo = new PageInfoMessage();
            pageInfo.pageName = mGuid;
            pageInfo.startRow = mSlideShowHost.getSlideRealIndex(pageInfo.pageName);
            pageInfo.sheetName = mSlideShowHost.getSlideNote(pageInfo.startRow);
            int prevIdx = indexOfGuid(mGuid);
            pageInfo.endRow = prevIdx >= 0 && mSlideShowHost.isSlideShowHide(prevIdx) ? 1 : 0;

            writeBuffer = MessageCodec2.encodeMessage(type, pageInfo.toMessage());
            sendBytes(0, writeBuffer);

            if (mImageW > 0 && mImageH > 0) {
                mBitmap = mSlideShowHost.getPrevPageShot(mImageW, mImageH);
            }

            bitmapMessage = new BitmapMessage(mBitmap);
            bitmapMessage.tag = pageInfo.pageName;
            buffer = MessageCodec2.buildPacket(104, bitmapMessage.getMessageByte());
            sendBytes(0, buffer);
            break;
        case 110:
            RemoteLog.logMessage("SlideShowManager", "TMSG_IO_NEXT_PAGE_INFO: message = " + readMessage);
            if (!hasFields(sPageInfo, 3)) break;
            mGuid = sPageInfo[0];
            mImageW = Integer.parseInt(sPageInfo[1]);
            mImageH = Integer.parseInt(sPageInfo[2]);
            pageInfo = new PageInfoMessage();
            pageInfo.pageName = mGuid;
            pageInfo.startRow = mSlideShowHost.getSlideRealIndex(pageInfo.pageName);
            pageInfo.sheetName = mSlideShowHost.getSlideNote(pageInfo.startRow);
            int nextIdx = indexOfGuid(mGuid);
            pageInfo.endRow = nextIdx >= 0 && mSlideShowHost.isSlideShowHide(nextIdx) ? 1 : 0;

            writeBuffer = MessageCodec2.encodeMessage(type, pageInfo.toMessage());
            sendBytes(0, writeBuffer);
            if (mImageW > 0 && mImageH > 0) {
                mBitmap = mSlideShowHost.getNextPageShot(mImageW, mImageH);
            }

            bitmapMessage = new BitmapMessage(mBitmap);
            bitmapMessage.tag = pageInfo.pageName;
            buffer = MessageCodec2.buildPacket(104, bitmapMessage.getMessageByte());
            sendBytes(0, buffer);
            break;
        case 111:
            RemoteLog.logMessage("SlideShowManager", "TMSG_IO_PREV_GUID: message = " + readMessage);
            mGuid = mSlideShowHost.getPrevGUID();
            byte[] wb = MessageCodec2.encodeMessage(type, mGuid + "\u0001F");

            sendBytes(0, wb);
            break;
        case 112:
            RemoteLog.logMessage("SlideShowManager", "TMSG_IO_NEXT_GUID: message = " + readMessage);
            mGuid = mSlideShowHost.getNextGUID();
            wb = MessageCodec2.encodeMessage(type, mGuid + "\u0001F");

            sendBytes(0, wb);
            break;
        case 201:
            int retPrev = mSlideShowHost.showAction(201, -1);
            byte[] wbPrev = MessageCodec2.encodeMessage(type, Integer.toString(retPrev) + "\u0001F");

            sendBytes(0, wbPrev);
            break;
        case 202:
            int retNext = mSlideShowHost.showAction(202, -1);
            byte[] wbNext = MessageCodec2.encodeMessage(type, Integer.toString(retNext) + "\u0001F");

            sendBytes(0, wbNext);
            break;
        case 208:
            int retShow = mSlideShowHost.showAction(200, 0);
            byte[] writeBuf2 = MessageCodec2.encodeMessage(type, Integer.toString(retShow) + "\u0001F");

            sendBytes(0, writeBuf2);
            break;
        case 203:
            if (!hasFields(sPageInfo, 1)) break;
            int nPageIndex = Integer.parseInt(sPageInfo[0]);

            mLUpdN = nPageIndex;
            int retGoto = mSlideShowHost.showAction(203, mLUpdN);
            byte[] writeBuf3 = MessageCodec2.encodeMessage(type, Integer.toString(retGoto) + "\u0001F");

            sendBytes(0, writeBuf3);
            break;
        case 204:
            if (!hasFields(sPageInfo, 1)) break;
            int pointerStyle = Integer.parseInt(sPageInfo[0]);
            int pointerStyleRet = mSlideShowHost.setPointerStyle(pointerStyle);
            byte[] writeBuf4 = MessageCodec2.encodeMessage(type, Integer.toString(pointerStyleRet) + "\u0001F");

            sendBytes(0, writeBuf4);
            break;
        case 205:
            if (!hasFields(sPageInfo, 3)) break;
            int eventType = Integer.parseInt(sPageInfo[0]);
            int x = Integer.parseInt(sPageInfo[1]);
            int y = Integer.parseInt(sPageInfo[2]);
            mSlideShowHost.dispatchEvent(eventType, x, y);
            break;
        case 206:
            if (!hasFields(sPageInfo, 1)) break;
            int penStyle = Integer.parseInt(sPageInfo[0]);
            int penStyleRet = mSlideShowHost.setPenStyle(penStyle);
            byte[] writeBuf5 = MessageCodec2.encodeMessage(type, Integer.toString(penStyleRet) + "\u0001F");

            sendBytes(0, writeBuf5);
            break;
        case 207:
            if (!hasFields(sPageInfo, 1)) break;
            int penColor = Integer.parseInt(sPageInfo[0]);
            int penColorRet = mSlideShowHost.setPenColor(penColor);
            byte[] writeBuf6 = MessageCodec2.encodeMessage(type, Integer.toString(penColorRet) + "\u0001F");
            sendBytes(0, writeBuf6);
            break;
        case 209:
            int retInkErase = mSlideShowHost.showAction(204, 0);
            byte[] writeInkErase = MessageCodec2.encodeMessage(type, Integer.toString(retInkErase) + "\u0001F");
            sendBytes(0, writeInkErase);
            break;
        case 302:
            RemoteLog.logMessage("SlideShowManager", "TMSG_AO_INK_SAVE: message = " + readMessage);
            if (!hasFields(sPageInfo, 1)) break;
            int pageIdx = Integer.parseInt(sPageInfo[0]);
            mSlideShowHost.showAction(207, pageIdx);
            break;
        default:
            break;
        }
	}

    private static boolean hasFields(String[] fields, int count) {
        return fields != null && fields.length >= count;
    }

    private int indexOfGuid(String guid) {
        String[] guids = mSlideShowHost.getGUIDTable();
        if (guids != null) {
            for (int i = 0; i < guids.length; i++) {
                if (guid.equals(guids[i])) return i;
            }
        }
        return -1;
    }

    private Runnable mFocusCheck;

    public void sendBytes(int socketID, byte[] buffer) {
        if (socketID == 0) {
            if (mConnector_server != null) {
                mConnector_server.write(buffer);
            }
        }
    }

    public void scheduleFocusCheck() {
        if (mFocusCheck != null) mHandler.removeCallbacks(mFocusCheck);
        mHandler.postDelayed(mFocusCheck = new Runnable() {
            @Override
            public void run() {

                if (!focusPending) return;
                byte[] writeBuf = MessageCodec2.encodeMessage(303, "");
                sendBytes(0, writeBuf);

                final Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(mActivity, mActivity.getResources().getString(R.string.notfocused), Toast.LENGTH_SHORT).show();

                    }
                });
                focusPending = false;
            }
        }, 2000);
        focusPending = true;
    }

    public void recordTaskId() {
        startTaskId = mActivity.getTaskId();
        currentTaskId = mActivity.getTaskId();
    }

    public static int getStartTaskId() {
        return startTaskId;
    }

    public static int getCurrentTaskId() {
        return currentTaskId;
    }

    public final void setupChat2() {
        RemoteLog.logMessage("SlideShowManager", "setupChat()");

        // Initialize the BluetoothConnectorServer.
        mConnector_server = new BluetoothConnectorServer(mActivity.getApplicationContext(), mHandler);
        handlerStates.put(mHandler, "-1");
    }

    public void notifyEvent(int event, int param) {

        if (startTaskId == currentTaskId) {
            String strParam = new StringBuilder().append(Integer.toString(event)).append("\u0001F").append(Integer.toString(param)).append("\u0001F").toString();
            byte[] writeBuf = MessageCodec2.encodeMessage(301, strParam);
            sendBytes(0, writeBuf);
            mServiceManager.reportState2(event,param);
        }
    }
}
