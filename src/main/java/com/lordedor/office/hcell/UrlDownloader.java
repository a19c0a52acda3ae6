package com.lordedor.office.hcell;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;

/** Downloads web resources from arbitrary URLs */
public class UrlDownloader {
	/** Maximum size of the table of recently-unavailable hosts */
	private static final int RECENT_HOST_TABLE_SIZE = 5;
	/** Table of recently-unavailable hosts */
	private static String[] recentHosts = new String[RECENT_HOST_TABLE_SIZE];
	/** Time of last host lookup */
	private static long lastConnectTime;
	/** Whether or not the download was successful */
	private boolean success = false;
	/** Context of the current activity */
	private Context context = null;

	/**
	 * Remembers the given host as being unavailable
	 *
	 * @param 	host	the hostname
	 * @return	True if the host could be stored in the table
	 */
	private boolean rememberHost(String host) {
		//  Remove the host if it's already listed
		forgetHost(host);

		// Takes the first empty slot. With all 5 slots full the host is not stored and false is
		// returned.
		for (int i=0; i < RECENT_HOST_TABLE_SIZE; i++) {
			if (recentHosts[i].isEmpty()) {
				recentHosts[i] = host;
				return true;
			}
		}

		return false;
	}

	/**
	 * Remove a host from the recent host table
	 *
	 * @param	host	the hostname
	 * @return	True if the host was removed
	 */
	private boolean forgetHost(String host) {
		//  Remove the host if it's already listed
		for (int i=0; i < RECENT_HOST_TABLE_SIZE; i++) {
			// Match ignores case, and only the first match is removed. Later entries keep their
			// order, with an empty slot at the end.
			if (recentHosts[i].equalsIgnoreCase(host)) {
				//  Shift the remaining hosts to the left by one slot
				for (int j=i; j < RECENT_HOST_TABLE_SIZE - 1; j++)
					recentHosts[j] = recentHosts[j + 1];

				//  Remove the host from the end of the list
				recentHosts[RECENT_HOST_TABLE_SIZE - 1] = "";
				return true;
			}
		}

		return false;
	}

	/**
	 * Ensure we can connect to the server - otherwise this may time out
	 * NB, port parameters should be -1 if we want the default port (http = 80, https = 443, ftp = 21)
	 *
	 * @param protocol	the protocol (ftp, http...)
	 * @param hostname	the server address (IP address or FQDN)
	 * @param port		port to connect to, or -1 for default
	 * @param timeout	the timeout for connecting
	 * @return True if we can connect
	 */
	private boolean checkConnection(String protocol, String hostname,
			int port, int timeout) {
		//  See if we've recently failed to connect to the server
		long now = System.currentTimeMillis();

		//  If it's been longer than three times the connection timeout since
		//  the last lookup, then clear the hosts table
		//  This will prevent host caching if it's been a while
		if ((now - lastConnectTime) < (timeout * 3)) {
			// Worked example: with a 1000 ms timeout, a failed host is refused for 3000 ms after
			// the last connect attempt by any instance.
			for (int i=0; i < RECENT_HOST_TABLE_SIZE; i++) {
				if (recentHosts[i].equalsIgnoreCase(hostname))
					return false;	//  Host was found in the recent lookup table
			}
		}
		else {
			for (int i=0; i < RECENT_HOST_TABLE_SIZE; i++)
				recentHosts[i] = "";
		}

		//  Default the port to 21 for FTP, 443 for HTTPS, 80 otherwise
		int portnumber = port;
		// A port of -1 comes from URL.getPort when none is given. Any explicit port is used as is.
		if (portnumber < 0) {
			// Any protocol other than ftp and https probes port 80.
			if (protocol.equalsIgnoreCase("ftp"))
				portnumber = 21;
			else if (protocol.equalsIgnoreCase("https"))
				portnumber = 443;
			else
				portnumber = 80;
		}

		//  Try to open a socket to the remote
		lastConnectTime = System.currentTimeMillis();

		try {
			Socket connection = new Socket();
			// The probe socket is closed at once. A success removes the host from the table.
			connection.connect(new InetSocketAddress(hostname, portnumber), timeout);
			connection.close();
			forgetHost(hostname);
			return true;
		} catch (IOException e) {
			rememberHost(hostname);
			return false;
		}
	}

	/**
	 * Downloads a file from the network to the phone's flash memory
	 *
	 * @param 	urlPath	the URL for the remote host
	 * @param 	filename the local path and filename to save the URL contents
	 * @return	True if the URL is downloaded successfully, False otherwise
	 */
	public boolean download(String urlPath, String filename) {
		if (urlPath == null || filename == null)
			return false;

		if (urlPath.isEmpty() || filename.isEmpty())
			return false;

		// Reset for each call. The worker thread writes it, and join makes that write visible
		// here.
		success = false;

		Thread th = new DownloadThread(urlPath, filename);
		th.start();

		try {
			// Blocks the caller until the download ends. If interrupted, the current value of
			// success is returned.
			th.join();
		} catch (InterruptedException e) {
			// Nothing to do
		}

		return success;
	}

	/** A thread that downloads the URL to a local file */
	private class DownloadThread extends Thread {
		/** The URL to download */
		private String url;

		/** The local file name to store the downloaded contents */
		private String filePath;

		public DownloadThread (String url, String filePath) {
			this.url = url;
			this.filePath = filePath;
		}

		/** Begin the download thread here. */
		@Override
		public void run() {
			InputStream  is = null;
			FileOutputStream  fos = null;

			try {
				//  Verify that we can connect to the server
				URL csurl = new URL(this.url);
				// file URLs skip the reachability probe.
				if (!csurl.getProtocol().equals("file")) {
					// Probe with a 1 s timeout first, then allow 5 s each for connect and read.
					if (!checkConnection(csurl.getProtocol(), csurl.getHost(), csurl.getPort(), 1000)) {
						success = false;
						return;
					}
				}

				URLConnection urlConn = csurl.openConnection();
				urlConn.setConnectTimeout(5000);
				urlConn.setReadTimeout(5000);

				is = urlConn.getInputStream();
				fos = new FileOutputStream(this.filePath);

				//  Read 1K at a time and write to the output file
				int length = -1;
				byte[] buffer = new byte[1024];

				while ((length = is.read(buffer)) != -1)
					fos.write(buffer, 0, length);

				// Set only after the whole stream is copied. A failed close below turns it back to
				// false.
				success = true;
			} catch (Exception e) {
				e.printStackTrace();
				success = false;
			} finally {
				try {
					if (is != null)
						is.close();
				} catch (IOException e) {
					e.printStackTrace();
					success = false;
				}

				try {
					if (fos != null)
						fos.close();
				} catch (IOException e) {
					e.printStackTrace();
					success = false;
				}
			}
		}
	}
}
