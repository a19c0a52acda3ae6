package com.lordedor.office.hwp.editor.hwplib;

import android.database.Cursor;
import android.media.ExifInterface;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.actor.ShapeWSUtil;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Inserts pictures and charts from gallery URIs or file paths, and deletes the temporary copies
 * made for files that cannot be read directly.
 */
public class GalleryHandler {
	public HwpApcActivity activity;
	/**
	 * Absolute paths of temporary copies. All access is inside synchronized(tempFiles).
	 */
	public final List tempFiles;

	public GalleryHandler( HwpApcActivity activity, Frame rootFrame ) {
		tempFiles = new ArrayList();
		this.activity = activity;
		deleteTempFiles();
	}

	public boolean insertPictureFromUri( HwpApcActivity activity, Uri uri ) {
		// The DATA column gives a file path; the picture is inserted from that path, not from the
		// URI stream.
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.getContentResolver().query( uri, projection, null, null, null );

		if( cursor == null )
			return false;

		cursor.moveToFirst();

		if( cursor.getColumnCount() == 0 ) {
			cursor.close();
			return false;
		}

		String filePath = cursor.getString( cursor.getColumnIndex( projection[ 0 ] ) );

		if( !isSupportedFormat( filePath ) ) {
			showInvalidImageError();
			return false;
		}

		boolean result = insertPictureFromPath( activity, filePath );

		cursor.close();

		return result;
	}

	public boolean insertPictureFromPath( HwpApcActivity activity, String filePath ) {
		final int actionCode = 34730;

		HwpAction action = activity.getHwpApp().createAction( actionCode );
		HncParameterSet param = new HncParameterSet( action.getSetId() );
		action.execute( param );

		param.setString( 28673, filePath );
		param.setUInt( 28674, 6, 1 );

		boolean result = action.execute( param );
		action.release();

		this.activity.clearUserSelectedTab();
		return result;
	}

	/**
	 * Only a null name or a webp extension, in any case, is rejected. Every other extension
	 * passes.
	 */
	public boolean isSupportedFormat( String fileName ) {
		if( fileName == null )
			return false;

		String ext = FileUtils.getFileExtension( fileName );
		if( ext.equalsIgnoreCase( "webp" ) )
			return false;
		else
			return true;
	}

	public boolean isReadableFile( String filePath ) {
		if( filePath != null ) {
			File check = new File( filePath );
			if( check.exists() && check.canRead() )
				return true;
		}
		
		return false;
	}
	
	public void deleteTempFiles() {
		// Missing files are skipped. The list is emptied either way, so each path is tried only
		// once.
		synchronized( tempFiles ) {
			Iterator i = tempFiles.iterator();
			
			while( i.hasNext() ) {
				File file = new File( ( String )i.next() );
				if( file.exists() )
					file.delete();
			}

			tempFiles.clear();
		}
	}

	public String copyToTempFile( Uri contentUri ) {
		try {
			// The copy goes to the app cache directory, with prefix img_ and the source extension
			// as suffix.
			File destFile = File.createTempFile( "img_", FileUtils.getFileExtension( contentUri.getPath() ), activity.getCacheDir() );

			InputStream inputStream = activity.getContentResolver().openInputStream( contentUri );
			
			if( inputStream != null ) {
				FileOutputStream outputStream = new FileOutputStream( destFile );

				byte[] buffer = new byte[ 4096 ];
				int readLength;

				while( ( readLength = inputStream.read( buffer ) ) != -1 ) {
					outputStream.write( buffer, 0, readLength );
				}

				outputStream.close();
				inputStream.close();

				synchronized( tempFiles ) {
					tempFiles.add( destFile.getAbsolutePath() );
				}

				// The path is also recorded so deleteTempFiles removes it later. Null is returned
				// if the stream cannot be opened or a read or write fails.
				return destFile.getAbsolutePath();
			}
		} catch( IOException e ) {
		}

		return null;
	}

	/**
	 * Temp files are deleted before the activity reference is dropped.
	 */
	public void release() {
		deleteTempFiles();
		activity = null;
	}

	public boolean scanAndInsert( HwpApcActivity activity, Uri uri ) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.getContentResolver().query( uri, projection, null, null, null );

		if( cursor == null )
			return false;

		if( !cursor.moveToFirst() ) {
			cursor.close();
			return false;
		}

		if( cursor.getColumnCount() == 0 ) {
			cursor.close();
			return false;
		}

		String filePath = cursor.getString( cursor.getColumnIndex( projection[ 0 ] ) );

		if( !isSupportedFormat( filePath ) ) {
			showInvalidImageError();
			return false;
		}

		// An unreadable path is replaced by a cache copy, so later steps always get a readable
		// file.
		if( !isReadableFile( filePath ) ) {
			// file is private. copy it to temp dir
			filePath = copyToTempFile( uri );
			
			if( filePath == null ) {
				showInvalidImageError();
				return false;
			}
		}

		// check file is real file or corrupted image
		MediaScannerConnection.scanFile( activity, new String[] { filePath }, null, new MediaScanListener( this, activity ) );
		cursor.close();
		return true;
	}

	public boolean insertPictureWithExif( HwpApcActivity activity, String filePath ) {
		activity.getHwpView().beginBatchEdit();
		HwpAction action = activity.getHwpApp().createAction( 34736 );
		HncParameterSet hps = new HncParameterSet( action.getSetId() );

		action.execute( hps );

		// The picture item set is created when the action did not provide one.
		if( !hps.itemExists( 615 ) ) {
			hps.setItemSet( 615, new HncParameterSet( 615 ) );
		}

		HncParameterSet numProperties = hps.getItemSet( 615 );

		numProperties.setString( 16414, filePath );
		numProperties.setUInt( 16415, 6, 1 );

		numProperties.setUInt( 16434, 6, 0 );
		numProperties.setUInt( 16436, 6, 0 );

		boolean result = action.execute( hps );
		numProperties.clear();

		action.release();

		// The picture stays inserted even when EXIF cannot be read; the error is only logged.
		if( filePath != null ) {
			ExifInterface exif = null;
			try {
				exif = new ExifInterface( filePath );
			} catch( IOException ex ) {
				DebugLog.e( "HwpGalleryHandler", "cannot read exif", ex );
			}

			if( exif != null ) {
				int orientation = exif.getAttributeInt( ExifInterface.TAG_ORIENTATION, -1 );
				int rotation = 0;

				if( orientation != -1 ) {
					// Only the 90 and 270 degree orientations rotate the picture. Every other
					// value, including 180 and flipped ones, leaves it unrotated.
					switch( orientation ) {
					case ExifInterface.ORIENTATION_ROTATE_90:
						rotation = 90;
						break;

					case ExifInterface.ORIENTATION_ROTATE_270:
						rotation = 270;
						break;
					}
				}

				if( rotation != 0 ) {
					// Entries under 518 are cleared so the set can be filled again for the rotate
					// action.
					hps.removeAll( 518 );

					action = this.activity.createAction( 35783 );
					action.execute( hps );

					HncParameterSet numProperty = hps.getItemSet( 619 );
					if( numProperty == null ) {
						numProperty = new HncParameterSet( 619 );
						hps.setItemSet( 619, numProperty );
					}

					numProperty.setUInt( 16390, 6, rotation );
					action.execute( hps );

					action.release();
				}
			}
		}

		activity.getHwpView().endBatchEdit();
		this.activity.scrollToSelectionPos();
		this.activity.clearUserSelectedTab();
		return result;
	}

	public boolean insertChartFromUri( HwpApcActivity activity, Uri uri, boolean withAlteneativeText ) {
		String[] projection = { MediaStore.Images.Media.DATA };
		Cursor cursor = activity.getContentResolver().query( uri, projection, null, null, null );

		if( cursor == null )
			return false;

		cursor.moveToFirst();

		if( cursor.getColumnCount() == 0 ) {
			cursor.close();
			return false;
		}

		String chartFileName = cursor.getString( cursor.getColumnIndex( projection[ 0 ] ) );

		if( !isSupportedFormat( chartFileName ) ) {
			showInvalidImageError();
			return false;
		}

		boolean result = insertChart( activity, chartFileName, withAlteneativeText );

		cursor.close();

		return result;
	}

	public boolean insertChart( HwpApcActivity activity, String chartFileName, boolean withAlteneativeText ) {
		HwpAction action;
		HncParameterSet hps;

		// New-style charts use set 32787 and pick the action by withAlteneativeText. The older
		// path ignores that flag.
		if( ShapeWSUtil.isNewChart() ) {
			action = activity.getHwpApp().createAction( withAlteneativeText ? 45697 : 45447 );
			hps = new HncParameterSet( 32787 );

			hps.setString( 40963, chartFileName );
			hps.setUInt( 40965, 6, 1 );
		} else {
			action = activity.getHwpApp().createAction( 35849 );
			hps = new HncParameterSet( action.getSetId() );
			action.execute( hps );

			hps.setUInt( 16385, 9, 2 );
			hps.setUInt( 16433, 6, 1 );
			hps.setString( 16441, chartFileName );
			hps.setUInt( 16415, 6, 1 );
		}

		boolean result = action.execute( hps );

		action.release();

		return result;
	}

	public void showInvalidImageError() {
		new MessageBox.Builder( activity, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, activity.getString( R.string.hwp_app_name ), activity.getString( R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_ERROR_INVALID_IMAGE ) ).show();
	}
}
