/*
 * Activity that lists a PDF document's annotations as comments, collected page by page on a
 * background thread, and lets the user jump to, recolor, annotate or delete them. The document and
 * render view come in through the static setDocumentAndView before the screen opens. onCreate
 * reads the page count, clears the shared list through reloadComments and calls startScan. The
 * scan thread pulls each page's annotations from the annotation cache and posts them to the UI
 * thread, which appends to the static comments vector and refreshes CommentsAdapter. updateStatus
 * turns scanThread, scanPage and the list size into the progress title and count subtitle.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.SystemBarUtils;
import com.rallario.sdk.corelib.R;
import com.tf.thinkdroid.pdf.text.AnnotationCache;
import com.tf.thinkdroid.pdf.text.FreeTextAnnotation;
import com.tf.thinkdroid.pdf.text.PdfAnnotation;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.Iterator;
import java.util.Vector;

public class CommentsScreen extends AppCompatActivity
{
	/**
	 * Copied from renderView in onCreate and left at 0 when renderView is null; with 0 pages the
	 * scan loop never runs.
	 */
	public int numPages;
	public ListView listView;
	public View statusView;
	public CommentsAdapter adapter;
	public ProgressBar progressBar;
	public TextView statusTitle, statusSubtitle;
	/**
	 * Non-null while a scan is running. The thread clears it when its loop ends, and
	 * stopScanThread clears it after joining; updateStatus reads non-null as "running".
	 */
	public Thread scanThread;
	/**
	 * Polled by the scan thread before each page and again before posting that page's results.
	 * Only stopScanThread sets it, and it resets it after the join.
	 */
	public boolean scanCancelled;
	/**
	 * 1-based next page to scan, shared across instances. It is advanced on the UI thread inside
	 * each posted result, not in the loop, so it counts pages whose results have reached the list.
	 */
	public static int scanPage;
	public static RenderView renderView;
	/**
	 * Shared list of PdfAnnotation rows backing the adapter; it is changed on the UI thread by
	 * scan results and deletions, and cleared by reloadComments.
	 */
	public static Vector comments = new Vector();
	public static PageRenderer document;
	/**
	 * -1 means no saved row; otherwise the list position to scroll back to, paired with
	 * savedScrollTop as a pixel offset.
	 */
	public static int savedSelection = -1;
	public static int savedScrollTop;
	
	/**
	 * Raises the cancel flag and joins, so the caller blocks until the current page's
	 * getAnnotations call returns and the loop sees the flag. The finally block lowers the flag
	 * again so the next startScan is not cancelled at once.
	 */
	private synchronized void stopScanThread()
	{
		Thread thread = scanThread;
		if(thread != null)
		{
			scanCancelled = true;
			try
			{
				thread.join();
			}
			catch(InterruptedException ie)
			{
				// ignore
			}
			catch(NullPointerException npe)
			{
				// ignore
			}
			finally
			{
				scanCancelled = false;
				scanThread = null;
			}
		}
	}
	
	/**
	 * The scan is stopped before the list is cleared so a running thread cannot add to the emptied
	 * list. Resetting scanPage to 1 makes the next startScan rescan every page; this method does
	 * not start it.
	 */
	public final void reloadComments()
	{
		stopScanThread();
		comments.removeAllElements();
		adapter.notifyDataSetChanged();
		scanPage = 1;
		savedSelection = -1;
		updateStatus();
	}
	
	/**
	 * A null rect or one with all four fields zero counts as empty. The item click handler uses
	 * this to decide that an annotation has no placed bounds yet and its page must be loaded
	 * first.
	 */
	public final boolean isBoundsEmpty(XYRect rect)
	{
		return (rect == null || (rect.x == 0 && rect.y == 0 && rect.width == 0 && rect.height == 0));
	}
	
	public final void startScan()
	{
		// Scans from the current scanPage through numPages inclusive; with scanPage 1 and numPages
		// 3 it fetches pages 1, 2 and 3.
		this.scanThread = new Thread()
		{
			@Override
			public void run()
			{
				AnnotationCache annotationCache = CommentsScreen.getDocument().getAnnotationCache();
				for(int i = scanPage; i <= numPages; i++)
				{
					if(scanCancelled)
						break;
					
					// Posted before the fetch, so the title shows scanPage as last advanced on the
					// UI thread, which can lag behind i.
					updateStatus();
					try
					{
						final Vector annotations = annotationCache.getAnnotations(i, true);
						// Results fetched after a cancel request are dropped rather than added to
						// a list that may be about to be cleared.
						if(!scanCancelled)
						{
							runOnUiThread(new Runnable()
							{
								public void run()
								{
									if(annotations.size() > 0)
									{
										for(Iterator itr = annotations.iterator(); itr.hasNext();)
										{
											PdfAnnotation annot = (PdfAnnotation)itr.next();
											// Annotations whose popup is open, and deleted ones
											// not yet flushed by a save, are left out of the list.
											if(!annot.isPopupOpen() && !annot.isDeleted())
												comments.add(annot);
										}
										adapter.notifyDataSetChanged();
									}
									
									// Runs even when the page had no annotations, so every scanned
									// page moves the counter on.
									scanPage++;
								}
							});
						}
					}
					catch(Exception ex)
					{
						// A failing page is logged and skipped; scanPage is not advanced for it
						// because no result is posted.
						ex.printStackTrace();
					}
				}
				
				// Cleared before the last updateStatus so the status reads as finished.
				// runOnUiThread from this thread queues in order, so every scanPage++ runs before
				// that status update and scanPage is then past numPages.
				scanThread = null;
				updateStatus();
			}
		};
		
		scanThread.start();
	}
	
	public final void updateStatus()
	{
		// Runs on the UI thread because it touches views and is called from the scan thread. With
		// the thread stopped before the last page, both title and subtitle become empty.
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// show progress bar when thread is busy
				boolean scanRunning = (scanThread != null);

				// scanning has passed the last page
				boolean scanFinished = (scanThread == null && scanPage > numPages);

				// label text during scanning
				String titleString = "";
				if(scanRunning)
				{
					// Title while scanning: the tfp_misc_scanning string with %1 set to scanPage
					// and %2 set to numPages.
					String scanText = ViewerUtils.getResourceReplaced(CommentsScreen.this, "tfp_misc_scanning", "%1", Integer.toString(scanPage));
					titleString = ViewerUtils.replaceAllOccurrences(scanText, "%2", Integer.toString(numPages));
				}

				// label text when scanning is finished
				else if(!scanRunning && scanFinished)
				{
					titleString = getResources().getString(ResourceHelper.getStringResId("tfp_misc_scan_completed"));
				}

				// result text when scanning starts or finishes
				String subtitleString = "";
				// Subtitle picks among three strings by count; with 5 comments it uses
				// tfp_misc_comments_found with %1 replaced by "5".
				if(scanRunning || scanFinished)
				{
					int numComments = comments.size();
					if(numComments == 0)
						subtitleString = getResources().getString(ResourceHelper.getStringResId("tfp_misc_no_comments"));
					else if(numComments == 1)
						subtitleString = getResources().getString(ResourceHelper.getStringResId("tfp_misc_one_comment"));
					else
						subtitleString = ViewerUtils.getResourceReplaced(CommentsScreen.this, "tfp_misc_comments_found", "%1", Integer.toString(numComments));
				}

				final int visibility;
				visibility = !scanRunning ? View.GONE : View.VISIBLE;

				statusTitle.setText(titleString);
				statusSubtitle.setText(subtitleString);
				progressBar.setVisibility(visibility);
			}
		});
	}

	/**
	 * Square icon for a comment row, chosen by annotation type code: a bitmap resource, sometimes
	 * with colored strokes in the annotation color. Its side is 36 sp converted to pixels.
	 */
	public class CommentIconDrawable extends Drawable
	{
		public int color;
		public int type;
		public int size;


		public CommentIconDrawable(Context context, int type, int color)
		{
			this.color = color;
			this.type = type;
			this.size = ViewerUtils.spToPx(context, 36);
		}

		public void draw(Canvas canvas)
		{
			int resId = 0;
			Resources res = getResources();
			
			canvas.save();
			Paint paint = new Paint();
			paint.setAntiAlias(true);
			// Stroke width is a fraction of the icon size; for a 99 px icon it is 9 px.
			paint.setStrokeWidth(size / 11);
			paint.setStrokeCap(Paint.Cap.ROUND);
			paint.setStyle(Paint.Style.FILL);
			
			Rect destRect = new Rect(0, 0, size, size);
			// shape annotations: icon tinted with the annotation color
			if(type == 11 || type == 14 || type == 10 || type == 13 ||
					type == 15 || type == 16 || type == 12 || type == 1)
			{
				if(type == 11)
					resId = ResourceHelper.getDrawableResId("tfp_ic_comment_arrow");
				else if(type == 14)
					resId = ResourceHelper.getDrawableResId("tfp_ic_comment_cloud");
				else if(type == 10)
					resId = ResourceHelper.getDrawableResId("tfp_ic_comment_line");
				else if(type == 13)
					resId = ResourceHelper.getDrawableResId("tfp_ic_comment_oval");
				else if(type == 15)
					resId = ResourceHelper.getDrawableResId("tfp_ic_comment_polygon");
				else if(type == 16)
					resId = ResourceHelper.getDrawableResId("tfp_ic_comment_polygon_line");
				else if(type == 12)
					resId = ResourceHelper.getDrawableResId("tfp_ic_comment_rectangle");
				else if(type == 1)
					resId = ResourceHelper.getDrawableResId("tfp_ic_comment_sticky_note");

				// If no code in this group matched, resId stays 0 and nothing is drawn.
				if(resId != 0)
				{
					Bitmap original = BitmapFactory.decodeResource(res, resId);
					// decodeResource gives an immutable bitmap, so a mutable ARGB_8888 copy is
					// made before a Canvas can draw the MULTIPLY tint onto it.
					Bitmap bitmap = original.copy(Bitmap.Config.ARGB_8888, true);
					new Canvas(bitmap).drawColor(color, PorterDuff.Mode.MULTIPLY);
					canvas.drawBitmap(bitmap, null, destRect, paint);
					original.recycle();
					bitmap.recycle();
				}
			}
			// text markup annotations: text icon with a colored mark
			else if(type == 4 || type == 5 || type == 6 || type == 3)
			{
				Bitmap bitmap = BitmapFactory.decodeResource(res,
						ResourceHelper.getDrawableResId("tfp_ic_comment_text_edit"));
				canvas.drawBitmap(bitmap, null, destRect, paint);
				bitmap.recycle();
				paint.setColor(color);
				if(type == 4)
					canvas.drawLine(size * 2 / 11, size / 2, size * 9 / 11, size / 2, paint);
				else if(type == 2)
				{
					paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
					canvas.drawRect(0, size / 4, size, size * 3 / 4, paint);
				}
				else if(type == 5)
				{
					canvas.drawLine(size * 7 / 11, size * 9 / 11, size * 8 / 11, size * 8 / 11, paint);
					canvas.drawLine(size * 8 / 11, size * 8 / 11, size * 9 / 11, size * 9 / 11, paint);
				}
				else if(type == 6)
				{
					canvas.drawLine(size * 2 / 11, size / 2, size * 9 / 11, size / 2, paint);
					canvas.drawLine(size * 7 / 11, size * 9 / 11, size * 8 / 11, size * 8 / 11, paint);
					canvas.drawLine(size * 8 / 11, size * 8 / 11, size * 9 / 11, size * 9 / 11, paint);
				}
				else
					canvas.drawLine(size * 2 / 11, size * 9 / 11, size * 9 / 11, size * 9 / 11, paint);
			}
			else if(type == 9)
			{
				Bitmap bitmap = BitmapFactory.decodeResource(res,
						ResourceHelper.getDrawableResId("tfp_ic_comment_callout"));
				canvas.drawBitmap(bitmap, null, destRect, paint);
				bitmap.recycle();
			}
			else if(type == 18)
			{
				// The colored bar is drawn under the pencil bitmap. setAlpha(255) then makes the
				// bitmap draw fully opaque whatever alpha the color carried.
				paint.setColor(color);
				canvas.drawLine(size * 2 / 11, size * 10 / 11, size * 9 / 11, size * 10 / 11, paint);
				paint.setAlpha(255);
				Bitmap bitmap = BitmapFactory.decodeResource(res, ResourceHelper.getDrawableResId("tfp_ic_comment_pencil"));

				canvas.drawBitmap(bitmap, null, destRect, paint);
				bitmap.recycle();
			}
			else if(type == 2)
			{
				paint.setColor(color);
				canvas.drawLine(size * 2 / 11, size * 10 / 11, size * 9 / 11, size * 10 / 11, paint);
				paint.setAlpha(255);
				Bitmap bitmap = BitmapFactory.decodeResource(res, ResourceHelper.getDrawableResId("tfp_ic_comment_highlight"));

				canvas.drawBitmap(bitmap, null, destRect, paint);
				bitmap.recycle();
			}
			else if(type == 17)
			{
				Bitmap bitmap = BitmapFactory.decodeResource(res,
						ResourceHelper.getDrawableResId("tfp_ic_comment_stamp"));
				canvas.drawBitmap(bitmap, null, destRect, paint);
				bitmap.recycle();
				paint.setColor(color);
				// The bar sits at 21/22 of the height, spanning from 3/22 to 19/22 of the width.
				canvas.drawLine(size * 3 / 22, size * 21 / 22, size * 19 / 22, size * 21 / 22, paint);
			}
			else if(type == 7)
			{
				Bitmap bitmap = BitmapFactory.decodeResource(res,
						ResourceHelper.getDrawableResId("tfp_ic_comment_text_box"));
				canvas.drawBitmap(bitmap, null, destRect, paint);
				bitmap.recycle();
			}

			canvas.restore();
		}

		/**
		 * Alpha requests are ignored; the icon always draws at the alpha of its bitmaps and color.
		 */
		public void setAlpha(int alpha)
		{
			return;
		}

		public int getOpacity()
		{
			// Reported as translucent because the icon bitmaps and strokes leave areas of the
			// square uncovered.
			return PixelFormat.TRANSLUCENT;
		}

		public int getIntrinsicHeight()
		{
			// Intrinsic and minimum sizes all equal size, so the row's ImageView lays the icon out
			// as a fixed square.
			return size;
		}

		public int getIntrinsicWidth()
		{
			return size;
		}

		public int getMinimumHeight()
		{
			return size;
		}

		public int getMinimumWidth()
		{
			return size;
		}

		@Override
		public void setColorFilter(ColorFilter cf)
		{
		}
	}

	/**
	 * Row adapter over the static comments vector. getItem returns the position, not the
	 * annotation, so callers index comments themselves.
	 */
	public class CommentsAdapter extends BaseAdapter
	{
		public int getCount()
		{
			return comments.size();
		}

		@Override
		public Object getItem(int position)
		{
			return position;
		}

		@Override
		public long getItemId(int position)
		{
			return position;
		}

		@Override
		public View getView(int pos, View v, ViewGroup p)
		{
			View view = v;
			// A recycled row view is reused, so every field below is set again on each call.
			if(view == null)
			{
				LayoutInflater inflater = LayoutInflater.from(CommentsScreen.this);
				view = inflater.inflate(ResourceHelper.getLayoutResId("tfp_comment_row"), null);
			}

			PdfAnnotation annot = (PdfAnnotation)comments.elementAt(pos);

			TextView title = (TextView)view.findViewById(ResourceHelper.getIdResId("tfp_title"));
			title.setText(ViewerUtils.getResourceReplaced(CommentsScreen.this, "tfp_misc_page_num", "%1", Integer.toString(annot.getPageIndex())));

			TextView details = (TextView)view.findViewById(ResourceHelper.getIdResId("tfp_details"));
			// Row text falls back from contents to subject. When both are empty it is set to null
			// so a recycled row does not keep the previous comment's text.
			String text = annot.getContents();
			if(text.length() > 0)
				details.setText(text);
			else
			{
				String subject = annot.getSubject();
				if(subject != null && subject.length() > 0)
					details.setText(subject);
				else
					details.setText(null);
			}
			
			ImageView icon = (ImageView)view.findViewById(ResourceHelper.getIdResId("tfp_icon"));
			// OR-ing 0xff000000 forces full alpha, so 0x40FF0000 becomes 0xFFFF0000 and the tint
			// and strokes show at full strength.
			icon.setImageDrawable(new CommentIconDrawable(CommentsScreen.this, annot.getTypeCode(), annot.getColor().toArgb() | 0xff000000));

			return view;
		}
	}
	
	public static RenderView getRenderView(){
		return renderView;
	}

	public static Vector getComments()
	{
		return comments;
	}

	public static PageRenderer getDocument()
	{
		return document;
	}

	/**
	 * Must be called before the activity is created, since onCreate, the scan thread and the click
	 * handlers all read these statics.
	 */
	public static void setDocumentAndView(PageRenderer doc, RenderView renderView){
		CommentsScreen.document = doc;
		CommentsScreen.renderView = renderView;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Window window = getWindow();
		window.getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.statusbar_default_color));

		// setDefaultNightMode applies to the whole app, so this forces light mode beyond this
		// screen.
		AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

		setContentView(ResourceHelper.getLayoutResId("tfp_comments"));

		Toolbar toolbar = (Toolbar)findViewById(ResourceHelper.getIdResId("tfp_toolbar"));
		setSupportActionBar(toolbar);
		if(getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayShowHomeEnabled(false);
			getSupportActionBar().setDisplayShowTitleEnabled(true);
		}
		SystemBarUtils.INSTANCE.applyInsetsPadding(this,false);
		
		if(renderView != null)
			numPages = renderView.getNumPages();
		
		listView = (ListView)findViewById(ResourceHelper.getIdResId("tfp_comments_list"));
		// Registering the list makes a long press open the menu built in onCreateContextMenu.
		this.registerForContextMenu(this.listView);
		adapter = new CommentsAdapter();
		listView.setAdapter(adapter);
		
		statusView = findViewById(ResourceHelper.getIdResId("tfp_comments_status"));
		progressBar = (ProgressBar)statusView.findViewById(ResourceHelper.getIdResId("tfp_status_progress"));
		statusTitle = (TextView)statusView.findViewById(ResourceHelper.getIdResId("tfp_status_title"));
		statusSubtitle = (TextView)statusView.findViewById(ResourceHelper.getIdResId("tfp_status_subtitle"));
		
		// The saved position is applied while comments still holds the previous list;
		// reloadComments below then clears the list and savedSelection.
		if(savedSelection != -1 && savedSelection < comments.size())
		{
			listView.setSelectionFromTop(savedSelection, savedScrollTop);
			listView.requestFocus();
		}

		reloadComments();
		// After reloadComments scanPage is 1, so a scan starts whenever there is at least one
		// page. With 0 pages updateStatus shows the completed title and the no-comments subtitle,
		// because no thread is running and 1 > 0.
		if(scanPage >= 1 && scanPage <= numPages)
			startScan();
		else
			updateStatus();
		
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			public boolean onItemLongClick(AdapterView parent, View view, int pos, long id)
			{
				// Returning true consumes the long press after an alert, so no context menu opens.
				// Returning false lets the registered context menu appear.
				if(renderView != null && renderView.canEdit(true))
				{
					PdfAnnotation annot = (PdfAnnotation)CommentsScreen.getComments().elementAt(pos);

					if(!CommentsScreen.getDocument().isCommentAllowed())
					{
						ViewerUtils.showAlertResource(parent.getContext(), ResourceHelper.getStringResId("tfp_security_comments"), false);
						return true;
					}
					else if(!annot.isSpecialDraw())
					{
						ViewerUtils.showAlertResource(parent.getContext(), ResourceHelper.getStringResId("tfp_err_cant_edit_comment"), false);
						return true;
					}
					else
						return false;
				}
				else
					return false;
			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView parent, View view, int pos, long id)
			{
				if(renderView != null && renderView.canEdit(true))
				{
					PdfAnnotation annot = (PdfAnnotation)CommentsScreen.getComments().elementAt(pos);
					if(annot != null)
					{
						int pageNumber = annot.getPageIndex();
						if(!CommentsScreen.getDocument().isCommentAllowed())
						{
							ViewerUtils.showAlertResource(parent.getContext(),
									ResourceHelper.getStringResId("tfp_security_comments"), false);

							return;
						}
						else if(!annot.isSpecialDraw())
						{
							ViewerUtils.showAlertResource(parent.getContext(),
									ResourceHelper.getStringResId("tfp_err_cant_edit_comment"), false);

							return;
						}

						// Stopping the scan before leaving keeps comments unchanged while the page is
						// reloaded below; a comment that is not opened leaves it running.
						stopScanFor(CommentsScreen.this);
						XYRect rect = annot.getScaledRect();
						// An annotation with empty bounds is re-read after its page loads. Its
						// index in the page list is noted, the page is dropped from the cache, the
						// viewer moves to it, and it is polled up to 50 times at 100 ms, about 5
						// seconds, sleeping on the UI thread. The annotation at the same index is
						// then taken from the rebuilt cache. If the page never becomes renderable,
						// the old annotation object is used.
						if(isBoundsEmpty(rect))
						{
							int annotIndex = CommentsScreen.getDocument().getAnnotationCache().getAnnotations(pageNumber, true).indexOf(annot);
							CommentsScreen.getDocument().getAnnotationCache().removePage(pageNumber);
							CommentsScreen.getRenderView().gotoPage(pageNumber, null, true, true);
							for(int i = 50; i > 0; i--)
							{
								try
								{
									if(CommentsScreen.getDocument().isPageRenderable(pageNumber))
									{
										annot = (PdfAnnotation)CommentsScreen.getDocument().getAnnotationCache().getAnnotations(pageNumber, true).get(annotIndex);
										break;
									}
								}
								catch(Exception e)
								{/* Page is not ready */}
								SystemClock.sleep(100L);
							}
						}

						CommentsScreen.getRenderView().goToPageWithMode(annot.getPageIndex(), 9, annot.getCenter(), 1, false);
						if(CommentsScreen.getRenderView().getRenderState().isMarkupAllowed())
							CommentsScreen.getRenderView().startAnnotation(annot);

						// The clicked row and its pixel offset are kept in the statics so
						// reopening the screen can return to them.
						savedSelection = pos;
						savedScrollTop = view.getTop();
						finish();
					}
				}
			}
		});
	}
	
	/**
	 * On Back the scan is stopped and the first visible position, with the top child's pixel
	 * offset, is saved for the next opening.
	 */
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		if(keyCode == KeyEvent.KEYCODE_BACK)
		{
			stopScanThread();
			savedSelection = listView.getFirstVisiblePosition();
			savedScrollTop = 0;
			if(savedSelection != -1)
			{
				if(this.listView.getChildCount() > 0)
				{
					View child = listView.getChildAt(0);
					if(child != null)
						savedScrollTop = child.getTop();
				}
			}
		}
		return super.onKeyUp(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Every options item, including the toolbar's up arrow, simply closes the screen.
		finish();
		return true;
	}
	
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)menuInfo;
		// A long press on a position outside the list builds no menu.
		if(comments == null || comments.size() == 0 || info.position < 0 || info.position >= comments.size())
			return;
		
		PdfAnnotation annot = (PdfAnnotation)comments.elementAt(info.position);
		if(!document.isCommentAllowed())
			ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_security_comments"), false);
		else if(annot.isSpecialDraw())
		{
			String header = getResources().getString(ResourceHelper.getStringResId("tfp_menu_edit"));
			menu.setHeaderTitle(header);
			// text boxes also offer a fill color
			if(annot.getTypeCode() == 7)
			{
				menu.add(0, 1, 0, getResources().getString(ResourceHelper.getStringResId("tfp_misc_color")));
				menu.add(0, 2, 0, getResources().getString(ResourceHelper.getStringResId("tfp_misc_fill_color")));
			}
			else if(annot.getTypeCode() != 8)
				menu.add(0, 1, 0, getResources().getString(ResourceHelper.getStringResId("tfp_misc_color")));

			menu.add(0, 3, 0, getResources().getString(ResourceHelper.getStringResId("tfp_misc_note")));
			menu.add(0, 4, 0, getResources().getString(ResourceHelper.getStringResId("tfp_menu_delete")));
		}
		else
			ViewerUtils.showAlertResource(this, ResourceHelper.getStringResId("tfp_err_cant_edit_comment"), false);
	}
	
	@Override
	public boolean onContextItemSelected(MenuItem item)
	{
		final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo)item.getMenuInfo();
		final PdfAnnotation annot = (PdfAnnotation)comments.elementAt(info.position);
		// isSpecialDraw is checked again, and the event is consumed either way.
		if(annot.isSpecialDraw())
		{
			switch(item.getItemId())
			{
				case 1:
					new ColorPickerDialog(this, getResources().getString(ResourceHelper.getStringResId("tfp_misc_color")),
							annot.getColor().toArgb(), false, new ColorPickerDialog.ColorSelectionListener()
					{
						public void onColorSelected(int color)
						{
							// The chosen color is also stored as the default for new text boxes or
							// new drawings, depending on the annotation's kind; the page is then
							// redrawn.
							annot.setColorIndex(color);
							if(annot instanceof FreeTextAnnotation)
								ViewerPrefs.setTextBoxTextColor(getBaseContext(), color);
							else if(annot.isCustomDraw())
								ViewerPrefs.setDrawingColor(getBaseContext(), color);

							adapter.notifyDataSetChanged();
							renderView.reloadDocumentView();
						}
					}).show();
					break;
				case 2:
					new ColorPickerDialog(this, getResources().getString(ResourceHelper.getStringResId("tfp_misc_fill_color")),
							((FreeTextAnnotation)annot).getDefaultColor().toArgb(), true, new ColorPickerDialog.ColorSelectionListener()
					{
						public void onColorSelected(int color)
						{
							annot.setFillColor(color);
							ViewerPrefs.setTextBoxFillColor(getBaseContext(), color);
							adapter.notifyDataSetChanged();
							renderView.reloadDocumentView();
						}
					}).show();
					break;
				case 3:
					new NoteEditDialog(this, annot.getContents(), false, new NoteEditDialog.NoteEditListener()
					{
						public void onConfirm(String note)
						{
							// Only the list row is refreshed, since the note text appears there
							// and not on the page drawing.
							annot.setContents(note);
							adapter.notifyDataSetChanged();
						}
					}).show();
					break;
				case 4:
					AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
					dialogBuilder.setTitle(ResourceHelper.getStringResId("tfp_app_name"));
					String message = getResources().getString(ResourceHelper.getStringResId("tfp_confirm_delete_comment"));
					dialogBuilder.setMessage(message);
					dialogBuilder.setPositiveButton(ResourceHelper.getStringResId("tfp_misc_yes"),
							new DialogInterface.OnClickListener()
					{
						public void onClick(DialogInterface dialog, int whichButton)
						{
							try
							{
								// Steps run in order: the tool is reset, the annotation is removed
								// from the cache and the list, the page is redrawn and the count
								// subtitle is recomputed. If removeAnnotation throws, the list is
								// left unchanged and an alert is shown.
								renderView.resetTool(false);
								document.getAnnotationCache().removeAnnotation(annot);
								comments.remove(annot);
								adapter.notifyDataSetChanged();
								renderView.reloadDocumentView();
								updateStatus();
							}
							catch(Exception e)
							{
								ViewerUtils.showAlertResource(getBaseContext(), ResourceHelper.getStringResId("tfp_err_operation_failed"), false);
							}
						}
					});

					dialogBuilder.setNegativeButton(ResourceHelper.getStringResId("tfp_misc_no"), null);
					dialogBuilder.show();
					break;
			}
		}
		return true;
	}

	/**
	 * Stops the scanning thread in the given CommentsScreen object if it is not null.
	 *
	 * @param commentsScreen The CommentsScreen object in which to stop the scanning thread.
	 */
	public static void stopScanFor(CommentsScreen commentsScreen){
		commentsScreen.stopScanThread();
	}

	public static void refreshStatus(CommentsScreen commentsScreen){
		commentsScreen.updateStatus();
	}

	public static int getScanPage(){
		return scanPage;
	}

	/**
	 * Returns the value before the increment; a scanPage of 3 returns 3 and leaves 4.
	 */
	public static int nextScanPage(){
		return scanPage++;
	}

	public static int getNumPages(CommentsScreen commentsScreen){
		return commentsScreen.numPages;
	}

	public static boolean isScanCancelled(CommentsScreen commentsScreen){
		return commentsScreen.scanCancelled;
	}

	public static Thread getScanThread(CommentsScreen commentsScreen){
		return commentsScreen.scanThread;
	}

	/**
	 * Assigns the thread without starting or stopping anything and returns the same reference.
	 */
	public static Thread setScanThread(CommentsScreen commentsScreen, Thread newScanThread){
		commentsScreen.scanThread = newScanThread;
		return newScanThread;
	}

	public static CommentsAdapter getAdapter(CommentsScreen commentsScreen){
		return commentsScreen.adapter;
	}

	public static ProgressBar getProgressBar(CommentsScreen commentsScreen){
		return commentsScreen.progressBar;
	}

	public static TextView getStatusTitle(CommentsScreen commentsScreen){
		return commentsScreen.statusTitle;
	}

	public static TextView getStatusSubtitle(CommentsScreen commentsScreen){
		return commentsScreen.statusSubtitle;
	}

	public static boolean isBoundsEmptyFor(CommentsScreen commentsScreen, XYRect rect){
		return commentsScreen.isBoundsEmpty(rect);
	}

	/**
	 * Stores the row that the next onCreate tries to scroll back to; -1 turns this off.
	 */
	public static int setSavedSelection(int annotationIndex){
		savedSelection = annotationIndex;
		return savedSelection;
	}

	public static int setSavedScrollTop(int scrollTopPosition){
		savedScrollTop = scrollTopPosition;
		return savedScrollTop;
	}
}
