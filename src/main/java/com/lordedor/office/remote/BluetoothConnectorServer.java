/*
 * Runs the server side of a Bluetooth RFCOMM remote-control link. An AcceptThread listens under
 * the service UUID and admits only a bonded device whose name and address match lastDeviceName,
 * then hands the socket to connected(), which starts a ConnectedThread. ConnectedThread reads
 * packets framed as MessageCodec2 builds them and posts each payload to the current handler, while
 * write() sends bytes through that thread's output stream. State changes, device names,
 * rejections, toasts and write completions each reach the handler as a Message with its own code.
 * The two thread fields, the state and the handler are shared under the connector's lock, and
 * connectionLost() hands control back to listening or to the connectors held by SlideShowManager.
 */
package com.lordedor.office.remote;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lordedor.office.api.SlideShowManager;
import com.lordedor.office.remote.common.MessageCodec2;
import com.lordedor.office.remote.common.PortSelector;
import com.lordedor.office.remote.common.RemoteLog;
import com.lordedor.office.remote.common.RemoteUuids;
import com.rallario.sdk.suitelib.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Set;
import java.util.UUID;

/**
 * Connection states: 0 none, 1 listening, 2 connecting, 3 connected.
 */
public class BluetoothConnectorServer {

	public final BluetoothAdapter bluetoothAdapter;
	/**
	 * connected() and rejectConnection() replace this with SlideShowManager.focusedHandler, so
	 * later messages, including ConnectedThread payloads, go to that handler.
	 */
	public Handler handler;
	/**
	 * Changed only through setState(), which also reports the new value to the handler.
	 */
	public int state;
	/**
	 * Static, and set by the accept loop to every socket it accepts; connectAcceptedSocket() reads
	 * it.
	 */
	public static BluetoothSocket acceptedSocket = null;

	public static final UUID serviceUuid = RemoteUuids.uuid;

	public AcceptThread acceptThread;
	public ConnectedThread connectedThread;

	/**
	 * Static; the accept loop admits only a device with this name, and connected() overwrites it
	 * with the name of each device it connects.
	 */
	public static String lastDeviceName = "";
	public String deviceName;


	public final Context context;

	public BluetoothConnectorServer(Context context, Handler mHandler) {
		this.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
		this.state = 0;
		
		
		this.handler = mHandler;

		this.context = context;
	}

	private BluetoothAdapter getBluetoothAdapter() {
		return bluetoothAdapter;
	}

	private static UUID getServiceUuid() {
		return serviceUuid;
	}

	private int getState() {
		return state;
	}

	private Handler getHandler() {
		return handler;
	}

	/**
	 * Called by ConnectedThread when a read fails on the current connection; a thread that was
	 * already replaced or stopped does not call it. It posts a toast, then either restarts
	 * listening when this handler's flag is "1" or starts the focused connector and stops the
	 * connected one.
	 */
	public final void connectionLost() {
		RemoteLog.log("@@ connectionLost");

		// 5: toast message
		Message msg = handler.obtainMessage(5);
		Bundle bundle = new Bundle();
		bundle.putString("toast",
				this.context.getString(R.string.lostconnect));
		msg.setData(bundle);
		this.handler.sendMessage(msg);

		// The flag is looked up by the current handler, which connected() or rejectConnection()
		// may have switched to the focused one.
		String flag = (String) SlideShowManager.handlerStates.get(handler);

		if (flag.equalsIgnoreCase("1")) {

			RemoteLog.trace("BluetoothConnector_Server", "##### connectionLost FOCUS ON");

			start();
		} else {

			RemoteLog.trace("BluetoothConnector_Server", "##### connectionLost FOCUS OFF");

			SlideShowManager.focusedConnector.start();
			SlideShowManager.connectedConnector.stop();

			RemoteLog.trace("BluetoothConnector_Server", "#####  SlideShowManager.mTempConnector_Server = "
					+ SlideShowManager.focusedConnector);
			RemoteLog.trace("BluetoothConnector_Server", "#####  SlideShowManager.mConnected_Server = "
					+ SlideShowManager.connectedConnector);
		}
	}

	public synchronized int getConnectionState() {
		return state;
	}

	/**
	 * Refuses the accepted socket (the cancel button of the connect dialog): it is closed through
	 * a thread that is cancelled at once, and the state returns to 0.
	 */
	public void connectAcceptedSocket() {
		connectedThread = new ConnectedThread(acceptedSocket);
		connectedThread.start();

		// setState(3) and then setState(0) each post a state message, so the handler receives
		// both.
		setState(3);

		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}
		if (acceptThread != null) {
			acceptThread.cancel();
			acceptThread = null;
		}

		setState(0);
	}

	public synchronized void connected(BluetoothSocket socket,
			BluetoothDevice device) {

		RemoteLog.debug("BluetoothConnector_Server", "@@ connected");

		// Both old threads are cancelled first; this method can run on the accept thread itself,
		// which already holds this lock, and closing its server socket stops further accepts.
		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}
		if (acceptThread != null) {
			acceptThread.cancel();
			acceptThread = null;
		}

		this.handler = SlideShowManager.focusedHandler;

		RemoteLog.trace("BluetoothConnector_Server", "##### CONNECTED mHandler = " + handler);

		// 4: device name message
		Message msg = handler.obtainMessage(4);
		Bundle bundle = new Bundle();
		bundle.putString("device_name", device.getName());
		msg.setData(bundle);

		connectedThread = new ConnectedThread(socket);
		connectedThread.start();

		setState(3);

		handler.sendMessage(msg);
		this.setDeviceName(device.getName());

		// Kept in a static field so the accept loop admits this same device name on a later
		// connection.
		lastDeviceName = device.getName();
	}

	/**
	 * Tears down both threads as connected() does, but starts no ConnectedThread and leaves the
	 * state unchanged; the handler gets code 8 with the device's name and address.
	 */
	public synchronized void rejectConnection(BluetoothSocket socket,
			BluetoothDevice device) {

		RemoteLog.debug("BluetoothConnector_Server", "@@ connected");

		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}

		if (acceptThread != null) {
			acceptThread.cancel();
			acceptThread = null;
		}
		this.handler = SlideShowManager.focusedHandler;

		RemoteLog.trace("BluetoothConnector_Server", "##### REJECTED mHandler = " + handler);

		// 8: connection rejected message
		Message msg = handler.obtainMessage(8);
		Bundle bundle = new Bundle();
		bundle.putString("device_name", device.getName());
		bundle.putString("Device_Address", device.getAddress());
		msg.setData(bundle);

		handler.sendMessage(msg);
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	/**
	 * The message carries the new state as arg1 and -1 as arg2.
	 */
	public final synchronized void setState(int state) {
		RemoteLog.debug("BluetoothConnector_Server", "setState() " + this.state + " -> " + state);
		this.state = state;


		// 1: state change message
		handler.obtainMessage(1, state, -1)
				.sendToTarget();
	}

	/**
	 * Any connection thread is closed, and an accept thread is created only when none exists, so
	 * calling start() twice still leaves a single listener.
	 */
	public synchronized void start() {
		RemoteLog.debug("BluetoothConnector_Server", "@@ start");

		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}

		if (acceptThread == null) {
			acceptThread = new AcceptThread();
			acceptThread.start();
		}
		setState(1);
	}

	/**
	 * Unlike connected(), this cancels no existing thread and sends no device-name message.
	 */
	public synchronized void connectToSocket(BluetoothSocket socket) {

		connectedThread = new ConnectedThread(socket);
		connectedThread.start();
		setState(3);
	}

	public synchronized void stop() {
		RemoteLog.debug("BluetoothConnector_Server", "@@ stop");
		if (connectedThread != null) {
			connectedThread.cancel();
			connectedThread = null;
		}
		if (acceptThread != null) {
			acceptThread.cancel();
			acceptThread = null;
		}
		setState(0);
	}

	/**
	 * The thread is read under the lock, but the write runs outside it, so a slow socket write
	 * does not block the connector's other synchronized methods; bytes are dropped unless the
	 * state is 3.
	 */
	public void write(byte[] out) {
		ConnectedThread r;
		synchronized (this) {
			if (state != 3)
				return;
			r = connectedThread;
		}
		r.write(out);
	}

	public class AcceptThread extends Thread {
		public final BluetoothServerSocket serverSocket;

		public BluetoothAdapter adapter;
		public boolean deviceAuthorized = false;

		/**
		 * serverSocket stays null when there is no adapter or listening fails, and run() then
		 * returns at once.
		 */
		public AcceptThread() {
			BluetoothServerSocket tmp = null;


			try {
				if (getBluetoothAdapter() != null) {
					tmp = getBluetoothAdapter()
							.listenUsingRfcommWithServiceRecord(
									"com.lordedor.office.wireless.controller",
									getServiceUuid());
				}
			} catch (Exception e) {
				RemoteLog.error("BluetoothConnector_Server", "listen() failed" + e);
			}
			serverSocket = tmp;
		}

		@Override
		public void run() {
			RemoteLog.debug("BluetoothConnector_Server", "BEGIN mAcceptThread" + this);

			setName("AcceptThread");
			BluetoothSocket socket = null;

			if (serverSocket == null) {
				RemoteLog.error("BluetoothConnector_Server", "no server socket. accept loop not started.");
				return;
			}
			// The loop ends when the state becomes 3, when accept() throws (for example after
			// cancel() closes the server socket), or when accept() returns null.
			while (BluetoothConnectorServer.this.getState() != 3) {
				try {
					socket = serverSocket.accept();
					acceptedSocket = socket;
				} catch (IOException e) {
					RemoteLog.error("BluetoothConnector_Server", "accept() failed" + e);
					break;
				}
				if (socket != null) {
					synchronized (BluetoothConnectorServer.this) {
						// Holding the connector's lock keeps the synchronized state changes from
						// running between this check and the call to connected() or
						// rejectConnection().
						switch (BluetoothConnectorServer.this.getState()) {
						case 1:
						case 2:
							// Only the paired device with the last connected name is accepted
							adapter = BluetoothAdapter.getDefaultAdapter();
							Set<BluetoothDevice> pairedDevices = adapter
									.getBondedDevices();
							BluetoothDevice remoteDevice = acceptedSocket
									.getRemoteDevice();
							// Reset for each socket, so a match for an earlier device cannot
							// authorize a later one.
							this.deviceAuthorized = false;
							if (pairedDevices != null && pairedDevices.size() > 0
									&& remoteDevice != null
									&& remoteDevice.getAddress() != null) {
								for (BluetoothDevice device : pairedDevices) {
									if (device.getName() != null
											&& device.getName().equalsIgnoreCase(
													lastDeviceName)
											&& remoteDevice.getAddress().equalsIgnoreCase(
													device.getAddress())) {
										this.deviceAuthorized = true;
									}
								}
							}
							// Both the bonded-device match and the remote device's own name must
							// equal lastDeviceName, ignoring case.
							if (lastDeviceName.equalsIgnoreCase(acceptedSocket
									.getRemoteDevice().getName())
									&& deviceAuthorized) {
								RemoteLog.trace("BluetoothConnector_Server", "##### connected");
								connected(acceptedSocket,
										acceptedSocket.getRemoteDevice());

							} else {
								RemoteLog.trace("BluetoothConnector_Server", "##### rejected");
								// When this is the registered accept thread, rejectConnection()
								// cancels it and closes its server socket, so the next accept()
								// here throws and the loop ends.
								rejectConnection(acceptedSocket,
										acceptedSocket.getRemoteDevice());

							}
							break;
						    case 0:
							case 3:
							// A socket accepted while the connector is idle or already connected
							// is closed rather than passed on.
							try {
								acceptedSocket.close();
							} catch (IOException e) {
								RemoteLog.error("BluetoothConnector_Server", "Could not close unwanted socket"+ e);
							}
						    break;
						}
					}
				} else {
					RemoteLog.error("BluetoothConnector_Server", "accept() returned no socket.");
					break;
				}
			}
			RemoteLog.info("BluetoothConnector_Server", "END mAcceptThread");
		}

		/**
		 * Closing the server socket makes a blocked accept() throw, which ends run().
		 */
		public void cancel() {
			RemoteLog.debug("BluetoothConnector_Server", "cancel " + this);
			try {
				if (serverSocket != null)
					serverSocket.close();
			} catch (IOException e) {
				RemoteLog.error("BluetoothConnector_Server", "close() of server failed" + e);
			}
		}
	}

	public class ConnectedThread extends Thread {

		public final BluetoothSocket socket;
		public final InputStream inputStream;
		public final OutputStream outputStream;

		/**
		 * If the socket's streams cannot be obtained, the stream fields stay null.
		 */
		public ConnectedThread(BluetoothSocket socket) {

			RemoteLog.debug("BluetoothConnector_Server", "create ConnectedThread");
			this.socket = socket;
			InputStream tmpIn = null;
			OutputStream tmpOut = null;

			try {
				tmpIn = socket.getInputStream();
				tmpOut = socket.getOutputStream();
			} catch (IOException e) {
				RemoteLog.error("BluetoothConnector_Server", "temp sockets not created" + e);
			}

			this.inputStream = tmpIn;
			this.outputStream = tmpOut;
		}

		@Override
		public void run() {

			RemoteLog.info("BluetoothConnector_Server", "BEGIN mConnectedThread");
			
			// selectPort(0) returns 2, which becomes the what code of every payload message.
			int handlerID = PortSelector.selectPort(0);
			
			try {
				byte[] buffer = new byte[2048];
				String[] packet_data = null;
				
				boolean packetvalidation = false;

				// Header: signature, 10-digit type and 19-digit size separated by '&'
				byte[] packet_header = new byte[MessageCodec2.MAGIC_STRING.length() + 32];
				int bytes = 0;

				while (true) {
					try {
						// A header counts only if all of it is read, as MessageCodec2
						// builds it: the signature plus '&', 10, '&', 19, '&'.
						if ((bytes = readFully(inputStream, packet_header, packet_header.length)) == packet_header.length) {
							String string = new String(packet_header, 0, packet_header.length);
							// split drops the empty string after the final '&', so a well-formed
							// header yields exactly three parts;
							// "...&0000000007&0000000000000000005&" gives type 7 and size 5.
							packet_data = string.split("&");
							packetvalidation = false;
							if (packet_data != null) {
								String packet_header_signature = packet_data[0];
								if (packet_data.length == 3 && MessageCodec2.MAGIC_STRING.equalsIgnoreCase(packet_header_signature))
									packetvalidation = true;
							}
						} else {
							packet_data = null;
							packetvalidation = false;
						}
						if (packetvalidation) {
							// Leading zeros parse away; a non-numeric field throws
							// NumberFormatException, which the outer catch handles by cancelling
							// and reporting a lost connection.
							int msg_type = Integer.parseInt(packet_data[1]);
							long msg_size = Long.parseLong(packet_data[2]);
							RemoteLog.debug("PI", "msg_type = " + msg_type + " msg_size = "+ msg_size);
							// A payload larger than the 2048-byte buffer is not read, and the loop
							// goes straight on to the next header read.
							if(msg_size <= 2048){
								bytes = (int) msg_size;
								// The payload is posted only if exactly msg_size bytes
								// are read.
								if ((bytes = readFully(inputStream, buffer, bytes)) == msg_size) {
									// Decoded with the platform default charset; the message
									// carries the type as arg1, -1 as arg2 and the text as obj.
									String string = new String(buffer, 0, bytes);
									handler.obtainMessage(
												handlerID,
												msg_type,
												-1, string)
												.sendToTarget();
								}
							}
						}
					} catch (IOException e) {
						e.printStackTrace();
						// isCurrent() stops a thread that was cancelled or replaced from calling
						// connectionLost() when its closed socket makes the read throw.
						if (isCurrent())
							connectionLost();
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				cancel();
				if (isCurrent())
					connectionLost();
			}
		}

		private boolean isCurrent() {
			synchronized (BluetoothConnectorServer.this) {
				return connectedThread == this;
			}
		}

		/**
		 * Loops because one read may return fewer bytes than asked. At end of stream it returns
		 * the partial count, or -1 if nothing was read; asked for 79 and given 50 before end of
		 * stream, it returns 50, which the caller treats as an incomplete header.
		 */
		private int readFully(InputStream in, byte[] b, int len) throws IOException {
			int total = 0;
			while (total < len) {
				int n = in.read(b, total, len - total);
				if (n < 0)
					return total > 0 ? total : n;
				total += n;
			}
			return total;
		}

		public void write(byte[] buffer) {
			try {
				
				// Locking on the thread keeps packets from two callers from interleaving on the
				// stream.
				synchronized(this){
					outputStream.write(buffer);
					outputStream.flush();
				}
				
				// 3: write completed message
				BluetoothConnectorServer.this
						.getHandler().obtainMessage(3,
								-1, -1, null).sendToTarget();

			} catch (IOException e) {
				RemoteLog.error("BluetoothConnector_Server", "Exception during write"+ e);
			}

		}

		/**
		 * Closing the socket makes a blocked read in run() throw IOException, which ends the read
		 * loop.
		 */
		public void cancel() {
			try {
				socket.close();
			} catch (IOException e) {
				RemoteLog.error("BluetoothConnector_Server", "close() of connect socket failed"+ e);
			}
		}
	}

}
