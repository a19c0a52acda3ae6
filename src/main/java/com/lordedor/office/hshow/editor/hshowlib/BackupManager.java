package com.lordedor.office.hshow.editor.hshowlib;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lordedor.office.hshow.HslApp;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;

public class BackupManager
{
	public HslApp hslApp = null;
	public BackupThread backupThread = new BackupThread();

	private final static int EVENT_RESUME = 1;
	private final static int EVENT_PAUSE = 2;
	private final static int EVENT_ADD_ITEM = 3;
	public Handler handler = new Handler(new BackupMessageCallback());
	public String backupFilePath = null;

	/**
	 * Constructor
	 * 
	 * @param hslApp
	 * @param context
	 */
	public BackupManager(HslApp hslApp, Context context)
	{
		this.hslApp = hslApp;
		if (backupThread != null)
		{
			backupThread.setHslApp(hslApp);
		}
		backupFilePath = "/sdcard/Android/data/" + context.getPackageName() + "/cache/backuplist" + hslApp.toString() + ".list";
		backupThread.start();
	}

	/**
	 * Delete all files listed in backup list files, and the list files themselves.
	 */
	public static void deleteStaleBackups(Context context)
	{
		String dir = new String("/sdcard/Android/data/" + context.getPackageName() + "/cache/");

		File targetDir = new File(dir);
		String[] listfiles = targetDir.list(new FilenameFilter()
		{
			@Override
			public boolean accept(File dir, String filename)
			{
				// All backup list file names are ended with .list
				return filename.endsWith(".list");
			}
		});

		int len = (listfiles != null) ? listfiles.length : 0;
		for (int i = 0; i < len; i++)
		{
			String p = new String(dir + listfiles[i]);
			BufferedReader reader;
			try
			{
				reader = new BufferedReader(new FileReader(p));
				String line;
				while ((line = reader.readLine()) != null)
				{
					(new File(line)).delete();
				}
				reader.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			(new File(p)).delete();
		}
	}

	/**
	 * Append a file path to backup list file
	 * 
	 * @param entry path
	 */
	public final void appendToBackupList(String entry)
	{
		if (entry == null)
			return;

		BufferedWriter writer = null;
		try
		{
			writer = new BufferedWriter(new FileWriter(backupFilePath, true));
			writer.newLine();
			writer.write(entry);
			writer.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Delete all backup files and backup list file
	 */
	public void release()
	{
		if (this.backupThread != null)
		{
			this.backupThread.requestStop();
			this.backupThread.resumeBackup();
			try
			{
				backupThread.join();
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}
			this.backupThread = null;
		}
		if (this.handler != null)
		{
			this.handler.removeCallbacksAndMessages(null);
			this.handler = null;
		}

		File f = new File(backupFilePath);
		if (f.exists())
		{
			deleteListedFiles();
		}
		// Delete list file
		f.delete();
		this.hslApp = null;
	}

	/**
	 * Post a file path to the handler, which appends it to the backup list file
	 * 
	 * @param event path
	 */
	public final void queueBackupFile(String event)
	{
		if (event == null)
			return;

		Message msg = handler.obtainMessage(EVENT_ADD_ITEM, event);
		handler.sendMessage(msg);
	}

	/**
	 * Delete all backup files
	 */
	public final void deleteListedFiles()
	{
		BufferedReader reader;
		try
		{
			reader = new BufferedReader(new FileReader(backupFilePath));
			String line;
			while ((line = reader.readLine()) != null)
			{
				(new File(line)).delete();
			}
			reader.close();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Backup thread class.
	 * Loop until request stop.
	 * Wait if pause
	 * Create a temporary backup file through HslApp
	 */
	public class BackupThread extends Thread
	{
		public HslApp hslApp = null;
		public boolean stopRequested = false;
		public boolean paused = true;

		/**
		 * Constructor
		 */
		public BackupThread()
		{
			super("HslBackupThread");
		}

		/**
		 * Set a HslApp Object to access.
		 * 
		 * @param hApp
		 */
		public void setHslApp(HslApp hApp)
		{
			this.hslApp = hApp;
		}

		/**
		 * Loop until request stop.
		 * Wait if pause
		 * Create a temporary backup file through HslApp
		 */
		@Override
		public void run()
		{
			boolean bBackupSuccess = false;
			try
			{
				while (true)
				{
					synchronized (this)
					{
						while (paused == true)
						{
							this.wait();
						}
						if (hslApp != null)
						{
							bBackupSuccess = hslApp.createTempBackupFile();
							if (bBackupSuccess == true)
							{
								queueBackupFile(hslApp.getTempBackupFilePath());
							}
						}
						pause();
					}
					if (stopRequested == true)
						break;
				}
			}
			catch (InterruptedException e)
			{
				e.printStackTrace();
			}

		}

		/**
		 * Request stop.
		 */
		public void requestStop()
		{
			synchronized (this)
			{
				this.stopRequested = true;
			}
		}

		/**
		 * Pause
		 */
		public void pause()
		{
			synchronized (this)
			{
				// Wait for resumeBackup().
				this.paused = true;
			}
		}

		/**
		 * Resume
		 */
		public void resumeBackup()
		{
			synchronized (this)
			{
				this.paused = false;
				this.notify();
			}
		}

	}

	/**
	 * Request to backup.
	 * This method is thread safe.
	 */
	public void requestBackup()
	{
		handler.sendEmptyMessage(EVENT_RESUME);
	}

	public class BackupMessageCallback implements Handler.Callback
	{
		@Override
		public boolean handleMessage(Message msg)
		{
			boolean processed = true;
			switch (msg.what)
			{
			case EVENT_RESUME:
			{
				if (backupThread != null)
				{
					backupThread.resumeBackup();
				}
				break;
			}
			case EVENT_PAUSE:
			{
				if (backupThread != null)
				{
					backupThread.pause();
				}
				break;
			}
			case EVENT_ADD_ITEM:
			{
				String entry = (String) msg.obj;
				if (entry == null)
					return false;
				appendToBackupList(entry);
				break;
			}
			default:
				processed = false;
			}
			return processed;
		}
	}
}
