/*
 * Lays out embedded media shapes over a slide and runs their playback. Each id passed to addMedia
 * gets a MediaInfo in mediaInfos and a child FrameLayout whose MediaHolder goes into slideViews. A
 * holder wraps either a video view with a controller and a centered play button, or a web view
 * that loads an iframe page for YouTube URLs. Slide-show mode builds layouts through addSlideVideo
 * and otherwise through addSlideWeb; both widen the box to at least m_minWidth and center the
 * shape in it. A play click on a video that is not yet prepared queues its id in playingIds, and
 * PreparedListener later replays the click. A Handler shows the preview-error toast and hides
 * posters after pages load; setListener must run before video media is added, because layout reads
 * the listener's bounds.
 */
package com.lordedor.office.hshow.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.androidpc.common.utils.UriPathUtils;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.utils.FileTypes;
import com.rallario.sdk.suitelib.R;

import java.util.Vector;

public class HslMediaScreen extends FrameLayout {
	
	// 비디오컨트롤러(재생바) 높이
	public int m_controllerHeight = 0;
    
	// 비디오뷰(배경) 최소크기
	public int m_minWidth = 0;
	public int m_minHeight = 0;
	
    /**
     * Built on the constructing thread's looper. Message 1 shows the error toast and message 2
     * hides the poster of shape arg1; release clears pending messages and drops the handler.
     */
    public Handler handler = null;
	/**
	 * Built on the first error message and then reused; showPreviewError cancels it before asking
	 * for another show.
	 */
	public Toast toast = null;
	public MediaScreenListener listener;
	
	/**
	 * Shape id to MediaInfo, as a raw SparseArray, so every read casts; adding the same id again
	 * replaces the entry.
	 */
	public SparseArray mediaInfos = new SparseArray();
	/**
	 * Shape id to play Button. Entries exist only for non-YouTube shapes built by addSlideWeb and
	 * for YouTube shapes built by addSlideVideo.
	 */
	public SparseArray playButtons = new SparseArray();
	/**
	 * Shape id to MediaHolder for each added shape; the loops below walk it by index through
	 * keyAt.
	 */
	public SparseArray slideViews = new SparseArray();
	
	/**
	 * Fixed in the constructor; it selects addSlideVideo or addSlideWeb and
	 * createSlideLayoutParams or createLayoutParams.
	 */
	public boolean isSlideShow = false;
	public HslApp app = null;
	/**
	 * Boxed shape ids whose play button was pressed before their video was prepared; each id is
	 * held at most once and PreparedListener removes it when it replays the click.
	 */
	public Vector playingIds = new Vector();
	
	/**
	 * Callbacks to the host: getMediaBounds gives the area the controller is clipped to, and
	 * canStartMedia gates play clicks and touch tracking.
	 */
	public interface MediaScreenListener {
		void onMediaEnd();
		void onMediaStart();
		void onPause();
		void onStart();
		boolean onKeyDown(int KeyCOde, KeyEvent event);
		void onMediaPlay(int ShapeID);
		void onMediaError();
		boolean canStartMedia();
		Rect getMediaBounds();
	}
	
	/**
	 * Per-shape settings captured by addMedia; rect is used directly as margins in this view, and
	 * the layout code copies it before shifting it.
	 */
	public class MediaInfo {
		public String filePath = null;
		public String thumbNailFileUri = null;
		public Rect rect = null;
		public boolean isThumbnail = false;
		public boolean autoStart = false;
		/**
		 * Set true when the video view reports a pause and cleared on completion; while it is
		 * true, a play click skips listener.onMediaPlay.
		 */
		public boolean isPlayEnded = false;
		public boolean isRightSide = false;
		public boolean isYoutubeUrl = false;
		public boolean isHidden = false;
		
		public MediaInfo(String source, String thumbNail, Rect rc, boolean isShowThumb, boolean isRight, boolean auto, boolean isYoutube, boolean _isHidden) {
			filePath = source;
			thumbNailFileUri = thumbNail;
			rect = rc;
			isThumbnail = isShowThumb;
			autoStart = auto;
			isPlayEnded = false;
			isRightSide = isRight;
			isYoutubeUrl = isYoutube;
			isHidden = _isHidden;
		}
		
		public Rect getRect() {
			return rect;
		}
		
		public String getThumbNailFileUri() {
			return thumbNailFileUri;
		}
		
		public String getSource() {
			return filePath;
		}
		
		public boolean getHidden() {
			return isHidden;
		}
		
		public boolean getPlayEnded() {
			return isPlayEnded;
		}
		
		public void setPlayEnded(boolean playEnded) {
			isPlayEnded = playEnded;
		}
		
		public boolean getRightSide() {
			return isRightSide;
		}
		
		/**
		 * Returns the auto flag from addMedia, which setVideoPath receives as its loop argument.
		 */
		public boolean getLoop() {
			return autoStart;
		}
		
		public boolean getThumbnail() {
			return isThumbnail;
		}
		
		public boolean getYoutubeUrl() {
			return isYoutubeUrl;
		}
	}
	
	/**
	 * type 1 holds a video view and type 2 holds a web view with an optional poster; the fields of
	 * the other kind stay null.
	 */
	public class MediaHolder {
		public FrameLayout layout = null;
		public HslVideoView video = null;
		public HslWebView web = null;
		public PosterView view = null;
		
		public int type = 0;

        public MediaHolder(FrameLayout _layout, HslVideoView videoView) {
            this.layout = _layout;
            this.video = videoView;
            this.web = null;
            type = 1;
        }

        public MediaHolder(FrameLayout _layout, HslWebView webView, PosterView _view) {
            this.layout = _layout;
            this.video = null;
            this.web = webView;
            this.view = _view;
            type = 2;
        }
		
		public FrameLayout getLayout() {
			return layout;
		}
		
		public View getView() {
			return view;
		}
		
		public int getType() {
			return type;
		}
		
		public HslVideoView getVideo() {
			return video;
		}	
		
		public HslWebView getWeb() {
			return web;
		}
	}
	
	public class MessageHandler implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			// what 1 shows the preview-error toast, built once from an app resource string and
			// skipped when no app is set; what 2 hides the poster of shape arg1.
			switch(msg.what) {
				case 1:
					if(app != null) {
						if(toast == null)	{
							final String sMsg = app.getResourceString("IDS_ERR_PREVIEW_MEDIA");
							toast = Toast.makeText(getContext(), sMsg, Toast.LENGTH_SHORT);
						}
						toast.show();
					}
					break;
					
				case 2:
					// arg1 is the shape id sent by onPageFinished2; the holder can be gone after
					// removeAllMedia, hence the null check.
					MediaHolder controller = ((MediaHolder)slideViews.get(msg.arg1));
					if (controller != null) {
						View view = controller.getView();
						if (view != null)
							view.setVisibility(View.GONE);
					}
					break;
			}
			// Every message is reported as handled, unknown ones included.
			return true;
		}
	}

	/**
	 * Plain view whose background is the thumbnail bitmap; it is stacked over the web view until
	 * the page finishes.
	 */
	public class PosterView extends View {
		public PosterView(Context context) {
			super(context);
		}
	}

    /**
     * One instance per web view. Page events turn into host callbacks and delayed poster hides.
     */
    public class WebListener implements HslWebView.WebViewListener {
        @Override
        public void onPageStarted2() {
            // Every page start is reported to the host through onMediaError.
            if (listener != null)
                listener.onMediaError();
        }

        @Override
        public void onPageFinished2(int shapeId) {
            // Cancels this shape's pending poster hide, then hides this shape's poster 500 ms
            // later.
            Object holder = slideViews.get(shapeId);
            // Pending messages are matched by the holder passed as obj, so a second page finish
            // for the same shape restarts the delay instead of queuing two hides.
            handler.removeMessages(2, holder);
            Message msg = handler.obtainMessage(2, shapeId, 0, holder);
            handler.sendMessageDelayed(msg, 500);
        }
    }

    public HslMediaScreen(Context c, boolean slideShow) {
        super(c);

        isSlideShow = slideShow;

        // Handler(Callback) binds to the current thread's looper, so this view must be built on
        // the UI thread for the toast and visibility changes.
        handler = new Handler(new MessageHandler());

        // 비디오컨트롤러(재생바) 높이
        m_controllerHeight = AndroidUtils.dipToPixelsTyped(c, 70);
        // 비디오뷰(배경) 최소크기
        m_minWidth = AndroidUtils.dipToPixelsTyped(c, 140);
        m_minHeight = AndroidUtils.dipToPixelsTyped(c, 60);
    }

    /**
     * Records the shape and builds its layout at once. A null source skips the type checks and is
     * stored as it is.
     */
    public void addMedia(int id, String source, String thumbNail, Rect rc, boolean isShowThumb, boolean isRight, boolean auto, boolean isHidden) {
        boolean isYoutubeUrl = false;
    	if (source != null) {
            // YouTube URLs are kept as given and embedded in an iframe later.
            if (FileTypes.isYoutubeUrl(source)) {
                isYoutubeUrl = true;
            } else {
                String extName = FileTypes.getFileExtension(source);

                // a source without extension may be a content Uri: resolve it to a file path
                if (extName == null || extName.isEmpty()) {
                    final Context context = getContext();
                    Uri videoUri = Uri.parse(source);
                    // If the Uri cannot be resolved, the original string is kept and passed to
                    // setVideoPath unchanged.
                    String videoPath = UriPathUtils.getFilePath(context, videoUri);

                    if (videoPath != null && !videoPath.isEmpty())
                        source = new String(videoPath);
                }
            }
    	}

		MediaInfo mediaInfo = new MediaInfo(source, thumbNail, rc, isShowThumb, isRight, auto, isYoutubeUrl, isHidden);
		// put replaces any earlier MediaInfo for the same id.
		mediaInfos.put(id, mediaInfo);
		
		if (isSlideShow) {
			addSlideVideo(id, mediaInfo);
		} else {
			addSlideWeb(id, mediaInfo);
		}
    }

    /**
     * Non-slide-show builder. A YouTube shape gets a web view sized to the shape plus an optional
     * poster; any other shape gets a video view, a controller and a play button inside a box
     * padded to the minimum size.
     */
    public final void addSlideWeb(int id, MediaInfo mediaInfo) {
        Rect rect = new Rect(mediaInfo.getRect());
        FrameLayout layout = new FrameLayout(getContext());

        //calc size : video last
        int width = rect.right - rect.left;
        int height = rect.bottom - rect.top;
        // The box grows to the minimum size and the shape is centered in it: a 100 x 40 rect with
        // minimum 140 x 60 gives videoWidth 140, videoHeight 60, gapX 20, gapY 10. The gaps are
        // never negative, and the halving truncates, so a gap of 21 becomes 10.
        int videoWidth = m_minWidth;
        if (width >= videoWidth) videoWidth = width;
        int videoHeight = m_minHeight;
        if (height >= videoHeight) videoHeight = height;
        int gapX = videoWidth - width;
        if (gapX > 0) gapX = (int)(gapX / 2.0f);
        int gapY = videoHeight - height;
        if (gapY > 0) gapY = (int)(gapY / 2.0f);

        FrameLayout.LayoutParams layoutParams = null;

        if (mediaInfo.getYoutubeUrl()) {
            String data = buildYoutubeHtml(mediaInfo.getSource());
            HslWebView webView = new HslWebView(getContext(), id);
            // The web view and poster take the shape size, not the padded box.
            layout.addView(webView, new FrameLayout.LayoutParams(width, height));
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);

            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.setOnWebViewListener(new WebListener());

            webView.setPaddingRelative(0, 0, 0, 0);
            webView.loadData(data, "text/html; charset=utf-8", null);
            PosterView posterView = null;
            String backgound = mediaInfo.getThumbNailFileUri();
            // The thumbnail is decoded from a file path, and the poster is added after the web
            // view, so FrameLayout draws it on top.
            if (backgound != null && !backgound.isEmpty()) {
                posterView = new PosterView(getContext());
                Bitmap b = BitmapFactory.decodeFile(backgound);
                posterView.setBackground(new BitmapDrawable(b));

                // Keeping the poster out of focus leaves key focus with the web content.
                posterView.setFocusableInTouchMode(false);
                posterView.setFocusable(false);
                layout.addView(posterView, new FrameLayout.LayoutParams(width, height));
            }
            // layout
            {
                // YouTube layouts sit exactly on the shape rect, without the minimum-size padding.
                layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.setMargins(rect.left, rect.top, 0, 0);
            }

            MediaHolder holder = new MediaHolder(layout, webView, posterView);
            slideViews.put(id, holder);

            // Only the web view is hidden; the poster, if any, keeps its visibility.
            if (mediaInfo.getHidden()) {
                webView.setVisibility(View.GONE);
            }
        } else {
            HslVideoView m_videoView = new HslVideoView(getContext(), null, id, isSlideShow);
            m_videoView.setSize(width, height);
            boolean loop = mediaInfo.getLoop();
            m_videoView.setVideoPath(mediaInfo.getSource(), loop);

            HslMediaController controller = new HslMediaController(getContext(), true, false);
            controller.setAnchorView(layout);
            controller.setPaddingRelative(0, 0, 0, 0);
            m_videoView.setMediaController(controller);
            // Shapes with a thumbnail use setZOrderMediaOverlay; all others use setZOrderOnTop.
            if(mediaInfo.getThumbnail()) {
                m_videoView.setZOrderMediaOverlay(true);
            } else {
                m_videoView.setZOrderOnTop(true);
            }

            setupVideoListeners(m_videoView, controller);

            FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(width, height);
            // Right-side shapes are placed by their right margin, so the horizontal gap moves to
            // the right edge.
            if (mediaInfo.getRightSide()) {
                videoLayoutParams.setMargins(0, gapY, gapX, 0);
            } else {
                videoLayoutParams.setMargins(gapX, gapY, 0, 0);
            }
            layout.addView(m_videoView, videoLayoutParams);

            // play button
            Button playButton = new Button(getContext());
            playButtons.put(id, playButton);
            playButton.setBackgroundResource(com.rallario.sdk.hshowlib.R.drawable.libshow_play_video);
            playButton.setOnClickListener(createVideoClickListener(id));
            // The button is centered in the padded box, not in the shape.
            Rect playBtnRect = getPlayButtonRect(videoWidth, videoHeight);
            FrameLayout.LayoutParams playLayoutParams = new FrameLayout.LayoutParams(playBtnRect.right - playBtnRect.left, playBtnRect.bottom - playBtnRect.top);
            if (mediaInfo.getRightSide()) {
                // For right-side shapes, playBtnRect.left is reused as the right margin; the
                // button is centered, so both margins are equal.
                playLayoutParams.setMargins(0, playBtnRect.top, playBtnRect.left, 0);
            } else {
                playLayoutParams.setMargins(playBtnRect.left, playBtnRect.top, 0, 0);
            }
            layout.addView(playButton, playLayoutParams);

            // layout
            layoutParams = createLayoutParams(mediaInfo, rect, videoWidth, videoHeight, gapX, gapY);

            // Reads the host bounds, so the listener must be set; the bounds clip the controller
            // to the visible area.
            adjustControllerLayout(layoutParams, m_videoView, controller, listener.getMediaBounds());

            MediaHolder holder = new MediaHolder(layout, m_videoView);
            slideViews.put(id, holder);

            // Hidden shapes keep their layout but hide the video and the button; hideMedia hides
            // the video again after completion.
            if (mediaInfo.getHidden()) {
                playButton.setVisibility(View.GONE);
                m_videoView.setVisibility(View.GONE);
            }
        }

        // Both branches set layoutParams before this point.
        addView(layout, layoutParams);
    }

    /**
     * Slide-show builder. Only the width is padded to m_minWidth; the shape height is kept, and
     * the video layout gains room for the controller through createSlideLayoutParams. A YouTube
     * shape gets an invisible web view behind a play button, and no poster.
     */
    public final void addSlideVideo(int id, MediaInfo mediaInfo) {
    	Rect rect = new Rect(mediaInfo.getRect());
    	FrameLayout layout = new FrameLayout(getContext());

		//calc size : video last
		int width = rect.right - rect.left;
		int height = rect.bottom - rect.top;
		int videoWidth = m_minWidth;
		if (width >= videoWidth) videoWidth = width;
		int gapX = videoWidth - width;
		if (gapX > 0) gapX = (int)(gapX / 2.0f);

        FrameLayout.LayoutParams layoutParams = null;

    	if (mediaInfo.getYoutubeUrl()) {
			String data = buildYoutubeHtml(mediaInfo.getSource());
            HslWebView webView = new HslWebView(getContext(), id);
            layout.addView(webView, new FrameLayout.LayoutParams(width, height));
            // Starts invisible; WebPlayClickListener shows and resumes it, so the page loads while
            // the play button covers the shape.
            webView.setVisibility(View.INVISIBLE);
            webView.setHorizontalScrollBarEnabled(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setSupportMultipleWindows(true);
            webView.setOnWebViewListener(new WebListener());

            webView.setPaddingRelative(0, 0, 0, 0);

            webView.loadData(data, "text/html; charset=utf-8", null);
            
            // There is no poster in this mode, so message 2 for this shape finds no view to hide.
            MediaHolder holder = new MediaHolder(layout, webView, null);
            slideViews.put(id, holder);
        	
            // playButton
        	{
                Button playButton = new Button(getContext());
                playButtons.put(id, playButton);
                playButton.setBackgroundResource(com.rallario.sdk.hshowlib.R.drawable.libshow_play_video);
                playButton.setOnClickListener(createWebClickListener(id));
                
    			// Centered on the shape itself, since this layout has no padding.
    			Rect playBtnRect = getPlayButtonRect(width, height);
    			
    			FrameLayout.LayoutParams playLayoutParams = new FrameLayout.LayoutParams(playBtnRect.right - playBtnRect.left, playBtnRect.bottom - playBtnRect.top);
    			if (mediaInfo.getRightSide()){
    				playLayoutParams.setMargins(0, playBtnRect.top, playBtnRect.left, 0);
    			} else {
    				playLayoutParams.setMargins(playBtnRect.left, playBtnRect.top, 0, 0);
    			}
    			
    	        layout.addView(playButton, playLayoutParams);
        	}

            // layout
            {
            	layoutParams = new FrameLayout.LayoutParams(width, height);
    			layoutParams.setMargins(rect.left, rect.top, 0, 0);
            }
    	} else {
    	    HslVideoView m_videoView = new HslVideoView(getContext(), null, id, isSlideShow);

    	    m_videoView.setSize(width, height);
    		boolean loop = mediaInfo.getLoop();
    		
    		m_videoView.setVideoPath(mediaInfo.getSource(), loop);
    		
            HslMediaController controller = new HslMediaController(getContext(), true, true);
            controller.setAnchorView(layout);
            controller.setPaddingRelative(0, 0, 0, 0);
            m_videoView.setMediaController(controller);

    		m_videoView.setZOrderOnTop(true);
    		
    		{
    			if(mediaInfo.getThumbnail()) {
    				// The mini thumbnail is taken from the video file; ThumbnailUtils returns null
    				// when it cannot read one. PreparedListener clears it for external views.
    				Bitmap bmThumb = ThumbnailUtils.createVideoThumbnail(mediaInfo.getSource(), MediaStore.Video.Thumbnails.MINI_KIND);	// 비디오 썸네일
    				m_videoView.setBackgroundBitmap(bmThumb);
    			}
    		}

			setupVideoListeners(m_videoView, controller);
    		
        	// Only a horizontal gap here, since the height is not padded.
        	FrameLayout.LayoutParams videoLayoutParams = new FrameLayout.LayoutParams(width, height);
			if (mediaInfo.getRightSide()) {
				videoLayoutParams.setMargins(0, 0, gapX, 0);
			} else {
				videoLayoutParams.setMargins(gapX, 0, 0, 0);
			}
	        layout.addView(m_videoView, videoLayoutParams);  
        
	        MediaHolder holder = new MediaHolder(layout, m_videoView);
            slideViews.put(id, holder);

            // layout
            layoutParams = createSlideLayoutParams(mediaInfo, rect, videoWidth, height, gapX);

            adjustControllerLayout(layoutParams, m_videoView, controller, listener.getMediaBounds());
    	}
        
        addView(layout, layoutParams);
    }

    /**
     * Wires completion, prepared, error, controller and view callbacks for one video; if either
     * argument is null, nothing is wired.
     */
    public final void setupVideoListeners(final HslVideoView m_videoView, final HslMediaController controller) {
    	if (m_videoView != null && controller != null) {
	        m_videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// The shape id is read from the view when the callback fires; a missing
					// MediaInfo, as after removeAllMedia, ends the callback.
					MediaInfo mediaInfo = (MediaInfo)mediaInfos.get(m_videoView.getShapeID());
					
					if(mediaInfo == null) return;
					
					// An external view rewinds by seekTo and re-binds the controller. Otherwise
					// the controller pauses, and unless the view is in error it rewinds visible
					// shapes to 0.
					if (m_videoView.getUseExternalView() == true) {
                	
                    	// back to begining
                    	m_videoView.seekTo(0);
                    	
                    	mediaInfo.setPlayEnded(false);
                    	controller.setMediaPlayer(m_videoView);
                    } else {
						controller.setPause(true);
                    	if (!m_videoView.getError()) {
							if (!mediaInfo.getHidden()) {
								// back to begining
								controller.setPosition(0);
							}
							// Clearing isPlayEnded lets the next play click report onMediaPlay
							// again.
							mediaInfo.setPlayEnded(false);
                    	}
                    }

                    // Runs on both paths, but acts only for shapes added as hidden.
                    hideMedia(m_videoView.getShapeID());
				}
	        });
	        
	        m_videoView.setOnPreparedListener(new PreparedListener(HslMediaScreen.this, m_videoView, controller));

	        m_videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
	            @Override
	            public boolean onError(MediaPlayer arg0, int arg1, int arg2) {

                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener. The toast appears here only for external views;
                    // play clicks on an errored view show it as well.
                    m_videoView.setZOrderOnTop(true);
                    m_videoView.setError();
                    if (m_videoView.getUseExternalView())
                    	showPreviewError();
	                return true;
	            }
	        });
			
	        controller.setControllerListener(new ControllerListener());
	        
	        m_videoView.setOnVideoViewListener(new HslVideoView.VideoViewListener() {

				@Override
				public void onStart() {
					if (listener != null) {
						listener.onStart();
					}
				}

				@Override
				public void onPause2(int shapeId) {
					// Any pause marks the shape's play as ended; VideoPlayClickListener reads
					// this.
					MediaInfo mediaInfo = (MediaInfo)mediaInfos.get(shapeId);		
					if(mediaInfo != null)
						mediaInfo.setPlayEnded(true);
					
					if (listener != null)
						listener.onPause();
				}
				
				@Override
				public boolean onKeyDown(int keyCode, KeyEvent event) {
					if (listener != null)
						return listener.onKeyDown(keyCode, event);
					else
						return false;
				}
				
				@Override
				public boolean shouldTrackTouch() {
					if(listener != null) {
						return listener.canStartMedia();
					} else {
						return false;
					}
				}
				
				@Override
				public void onTouchAction(int shapeId, int action) {
					try{
                		Button view2 = (Button)playButtons.get(shapeId);
                		if (view2 != null)
                			view2.setVisibility(action);
                	} catch(Exception e){}
				}

			});
    	}
    }
    
    /**
     * The size is the padded width by videoHeight plus m_controllerHeight, which leaves space for
     * the controller under the video. rect is changed in place, so callers pass a copy. On the
     * left side the margin is rect.left minus the gap: left 200 with gapX 20 gives 180. getWidth()
     * is 0 before this view is laid out, which makes right-side margins negative until onLayout
     * runs relayoutMedia.
     */
    public final FrameLayout.LayoutParams createSlideLayoutParams(MediaInfo mediaInfo, Rect rect, int videoWidth, int videoHeight, int gapX) {
    	FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoWidth, videoHeight + m_controllerHeight);
		if (mediaInfo.getRightSide()) {
			if (gapX > 0)
				rect.left += gapX;
		    layoutParams.setMargins(0, rect.top, getWidth() - rect.left - videoWidth, 0);
		} else {
			if (gapX > 0)
				rect.left -= gapX;
			layoutParams.setMargins(rect.left, rect.top, 0, 0);
		}
		return layoutParams;
    }

    /**
     * Same placement as createSlideLayoutParams, but without controller height, and the box also
     * moves up by gapY: top 100 with gapY 10 gives a top margin of 90. rect is changed in place.
     */
    public final FrameLayout.LayoutParams createLayoutParams(MediaInfo mediaInfo, Rect rect, int videoWidth, int videoHeight, int gapX, int gapY) {
    	FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(videoWidth, videoHeight);
		
    	if (gapY > 0)
			rect.top -= gapY;
    	
    	if (mediaInfo.getRightSide()) {
			if (gapX > 0)
				rect.left += gapX;
		    layoutParams.setMargins(0, rect.top, getWidth() - rect.left - videoWidth, 0);
		} else {
			if (gapX > 0)
				rect.left -= gapX;
			layoutParams.setMargins(rect.left, rect.top, 0, 0);
		}		
		return layoutParams;
    }
    
    /**
     * Recomputes each video holder's layout from its MediaInfo with the current getWidth(). It
     * then hides this view and shows it again from a posted Runnable. Web holders are skipped, and
     * any exception ends the pass silently.
     */
    public final void relayoutMedia()
    {
    	try
    	{
    		int count = this.getChildCount();	

    		for (int i = 0; i < count; i++) {

                int index = slideViews.keyAt(i);
    			MediaHolder mediaHolder = (MediaHolder)slideViews.get(index);
    			HslVideoView m_videoView = mediaHolder.getVideo();
    			if (m_videoView != null) {
    				MediaInfo mediaInfo = (MediaInfo)mediaInfos.get(m_videoView.getShapeID());
    				
    		    	Rect rect = new Rect(mediaInfo.getRect());
    				FrameLayout frameLayout = mediaHolder.getLayout();
    				FrameLayout.LayoutParams frameParam = (FrameLayout.LayoutParams)frameLayout.getLayoutParams();
    				

    				int left = rect.left;
    				int right = rect.right;
    				int top = rect.top;
    				int bottom = rect.bottom;

	    	    	//calc size : video last
	    			int width = right - left;
	    			// Uses the unpadded shape height in both modes, while addSlideWeb pads the
	    			// height at creation.
	    			int videoHeight = bottom - top;
	    			int videoWidth = m_minWidth;
	    			if (width >= videoWidth) videoWidth = width;

	    	        // layout
	    			frameParam.width = videoWidth;
	    			frameParam.height = videoHeight;

	    			int gapX = videoWidth - width;
	    			if (gapX > 0) gapX = (int)(gapX / 2.0f);
	    			
					if (mediaInfo.getRightSide()) {
						frameParam.setMargins(0, top, getWidth() - (left + gapX) - width, 0);
					} else {
						frameParam.setMargins(left - gapX, top, 0, 0);
					}

					m_videoView.setSize(width, videoHeight);

					// Video margins are changed only when there is a horizontal gap.
					if (gapX > 0) {

						FrameLayout.LayoutParams layoutParam = (FrameLayout.LayoutParams)m_videoView.getLayoutParams();
						if (mediaInfo.getRightSide()) {
							layoutParam.setMargins(0, 0, gapX, 0);
						} else {
							layoutParam.setMargins(gapX, 0, 0, 0);
						}
				        m_videoView.setLayoutParams(layoutParam);
					}
					
					FrameLayout.LayoutParams param = null;

                    if(!isSlideShow) {
                        // gapY is 0 here, so no vertical shift is applied on relayout.
                        param = createLayoutParams(mediaInfo, rect, videoWidth, videoHeight, gapX, 0);
                    } else {
                        param = createSlideLayoutParams(mediaInfo, rect, videoWidth, videoHeight, gapX);
                    }

                    HslMediaController controller = m_videoView.getMediaController();

                    // The controller is clipped against fresh host bounds before the new params
                    // are set on the layout.
                    adjustControllerLayout(param, m_videoView, controller, listener.getMediaBounds());

				    frameLayout.setLayoutParams(param);
				    
			    	// The view is hidden now and shown again after the message loop runs the
			    	// posted Runnable.
			    	setVisibility(View.GONE);
			    	post(new Runnable() {
						@Override
						public void run() {
							setVisibility(View.VISIBLE);	
						}
			    	});
    			}
    		}	
    	} catch(Exception e) {}
    }

	@Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if(changed) {
			relayoutMedia();
		}
	}

	/**
	 * pos is the shape id, not an index.
	 */
	public final OnClickListener createVideoClickListener(final int pos) {
        return new VideoPlayClickListener(pos);
	}

	public final OnClickListener createWebClickListener(final int pos) {
        return new WebPlayClickListener(pos);
	}

	/**
	 * Drops pending handler messages, including delayed poster hides, and then clears handler,
	 * toast and app. Views and maps are left to removeAllMedia.
	 */
	public void release() {
		if(handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		
		if(toast != null) {
			toast = null;
		}
		
		if(app != null) {
			app = null;
		}
	}
	
	/**
	 * Centers the play drawable's intrinsic size in the given box: a 140 x 60 box with a 48 x 48
	 * drawable gives left 46, top 6, right 94, bottom 54. Offsets go negative when the drawable is
	 * larger than the box.
	 */
	public final Rect getPlayButtonRect(int videoWidth, int videoHeight) {
		Resources res = getContext().getResources();
		Drawable drawable = res.getDrawable(com.rallario.sdk.hshowlib.R.drawable.libshow_play_video);
		
		int width = drawable.getIntrinsicWidth();
		int height = drawable.getIntrinsicHeight();
		
		int playBtn_x = (int) ((videoWidth / 2.0f) - (width / 2.0f));
		int playBtn_y = (int) ((videoHeight / 2.0f) - (height / 2.0f));
		return new Rect(playBtn_x, playBtn_y, playBtn_x + width, playBtn_y + height);
	}
	
	/**
	 * Returns true when (x, y) lies in the shape rect, not the padded box, of any video holder;
	 * web shapes never match. Rect.contains excludes the right and bottom edges.
	 */
	public boolean isMediaPoint(int x, int y) {
		int count = slideViews.size();

        for (int i = 0; i < count; i++) {
            int slideKey = slideViews.keyAt(i);
            HslVideoView m_videoView = ((MediaHolder)slideViews.get(slideKey)).getVideo();
            if (m_videoView != null) {
            	MediaInfo mediaInfo = (MediaInfo)mediaInfos.get(m_videoView.getShapeID());
            	Rect area = new Rect(mediaInfo.getRect());
            	if (area.contains(x, y)) {
            		return true;
            	}
            }
        }

		return false;
	}
	
	/**
	 * Returns true at the first playing video or, in slide-show mode, at the first unpaused web
	 * view. Outside slide-show mode, the scan stops at the first web holder, so videos with later
	 * keys are not checked. Exceptions count as not playing.
	 */
	public boolean isAnyMediaPlaying() {
		try{
			int count = slideViews.size();

	        for (int i = 0; i < count; i++) {
	            int slideKey = slideViews.keyAt(i);
	            if (((MediaHolder)slideViews.get(slideKey)).getType() == 1) {
		            HslVideoView m_videoView = ((MediaHolder)slideViews.get(slideKey)).getVideo();
		            if (m_videoView != null && m_videoView.isPlaying()) {
		            	return true;
		            }
	            } else if (((MediaHolder)slideViews.get(slideKey)).getType() == 2) {
		            HslWebView m_videoView = ((MediaHolder)slideViews.get(slideKey)).getWeb();
		            if (m_videoView != null) {
                        if (isSlideShow == false)
                            break;
                        if (!m_videoView.isPaused()) {
                            return true;
                        }
		            }
	            }
	        }	
		} catch(Exception e)	{}
		
		return false;
	}
	
	/**
	 * Runs the shape's play-button listener as if tapped. It returns false when the id has no
	 * button, for example a non-YouTube shape in slide-show mode; PreparedRunnable calls it too.
	 */
	public boolean clickPlayButton(int itemId) {
		int index = playButtons.indexOfKey(itemId);
		if(index < 0) {
			Log.d("HslMediaScreen", "not Found ShapeID");
			return false;
		}
		
		Button button = (Button)playButtons.valueAt(index);
		button.callOnClick();
		
		return true;
	}
	
	/**
	 * Calls togglePlayback on each video and onPause on each web view; exceptions end the loop
	 * silently.
	 */
	public void pauseAllMedia() {
		try{
			int count = slideViews.size();

	        for (int i = 0; i < count; i++) {
	            int slideKey = slideViews.keyAt(i);
                if (((MediaHolder)slideViews.get(slideKey)).getType() == 1) {
                    HslVideoView m_videoView = ((MediaHolder)slideViews.get(slideKey)).getVideo();
                    if (m_videoView != null)
                        m_videoView.togglePlayback();
                } else if (((MediaHolder)slideViews.get(slideKey)).getType() == 2) {
                    HslWebView m_videoView = ((MediaHolder)slideViews.get(slideKey)).getWeb();
                    if (m_videoView != null)
                        m_videoView.onPause();
                }
	        }
		} catch(Exception e){}
	}
	
	/**
	 * Resets the controller state of each video holder; web holders are skipped.
	 */
	public void releaseVideos() {
		try{
			int count = slideViews.size();

	        for (int i = 0; i < count; i++) {
	        	int slideKey = slideViews.keyAt(i);
	        	HslVideoView m_videoView = ((MediaHolder)slideViews.get(slideKey)).getVideo();
	        	if(m_videoView != null) {
	        		m_videoView.resetControllerState();
	        	}
	        }
		} catch(Exception e){}
	}
	
	/**
	 * Stops and hides videos and destroys web views, but leaves the holders in slideViews.
	 */
	public void destroyAllMedia() {
		try{
			int count = slideViews.size();

	        for (int i = 0; i < count; i++)	{
                int slideKey = slideViews.keyAt(i);
                if (((MediaHolder)slideViews.get(slideKey)).getType() == 1) {
                    HslVideoView m_videoView = ((MediaHolder)slideViews.get(slideKey)).getVideo();
                    if (m_videoView != null) {
                        m_videoView.stopPlayback();
                        m_videoView.setVisibility(View.GONE);
                    }
                } else if (((MediaHolder)slideViews.get(slideKey)).getType() == 2) {
                    HslWebView m_videoView = ((MediaHolder)slideViews.get(slideKey)).getWeb();
                    if (m_videoView != null)
                        m_videoView.destroy();
                }
	        }
		} catch(Exception e){}
	}
	
	/**
	 * The order matters: controllers are reset, players stopped and web views destroyed while the
	 * holders are still in slideViews, then the children are removed and the maps cleared. With no
	 * children, it returns false and leaves the maps unchanged.
	 */
	public boolean removeAllMedia() {
		if(getChildCount() != 0) {
			releaseVideos();
			destroyAllMedia();
			removeAllViews();
			mediaInfos.clear();
			playButtons.clear();
			slideViews.clear();

			return true;
		}
		
		return false;
	}
	
	/**
	 * Unknown ids are logged and ignored; web holders have no video and are skipped.
	 */
	public void setMediaLoop(int id, boolean loop){
		int index = slideViews.indexOfKey(id);
		if(index < 0) {
			Log.d("HslMediaScreen", "getSlidePageTitle() mHslApp is null");
			return;
		}
		
		MediaHolder mediaHolder = (MediaHolder)slideViews.valueAt(index);
		if (mediaHolder != null) {
			HslVideoView mediaView = mediaHolder.getVideo();
			if(mediaView != null)
				mediaView.setLoop(loop);
		}
	}
	
	/**
	 * Shows the controller of a video shape; unknown ids are logged and web holders are skipped.
	 */
	public void prepareVideo(int id) {
		int index = slideViews.indexOfKey(id);
		if(index < 0) {
			Log.d("HslMediaScreen", "getSlidePageTitle() mHslApp is null");
			return;
		}
		
		MediaHolder mediaHolder = (MediaHolder)slideViews.valueAt(index);
		if (mediaHolder != null) {
			HslVideoView mediaView = mediaHolder.getVideo();
			if(mediaView != null)
				mediaView.showControllerTimed();
		}
	}	
	
	public void setListener(MediaScreenListener listener) {
		this.listener = listener;
	}

	public void setHslApp(HslApp hslApp) {
		app = hslApp;
	}

	/**
	 * The toast is shown through message 1 on the handler's thread, so the handler must still
	 * exist, that is, release has not run.
	 */
	public void showPreviewError() {
		if(toast != null)
			toast.cancel();
		handler.sendEmptyMessage(1);
	}

	/**
	 * Fits the controller into the host bounds for a layout placed at the margins in layoutParams.
	 * It changes layoutParams and the video's params in place, so the caller applies them
	 * afterwards.
	 */
	public final void adjustControllerLayout(LayoutParams layoutParams,
			final HslVideoView m_videoView,
			final HslMediaController controller,
			Rect bounds) {

        // A layout lying fully outside the bounds is left unchanged, and its controller keeps its
        // current params.
        if (layoutParams.leftMargin + layoutParams.width < 0 || layoutParams.leftMargin > bounds.width() ||
                layoutParams.topMargin + layoutParams.height < 0 || layoutParams.topMargin > bounds.height()) {
            return;
        }

        LayoutParams controllerParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

        int width = layoutParams.width;

        // When the layout starts left of the bounds, the controller is inset by the overhang. If
        // the visible width falls below m_minWidth, the layout widens by the shortfall.
        if (layoutParams.leftMargin < 0) {
            controllerParams.leftMargin = layoutParams.leftMargin * -1;
            width += layoutParams.leftMargin;

            if (width < m_minWidth) {
                layoutParams.width += (m_minWidth - width);
                controllerParams.width = m_minWidth;
            }
        }

        // Overflow past the right edge becomes a controller right margin. Example: bounds width
        // 1000, leftMargin 900, width 140 gives a surplus of 40 and a visible width of 100; with
        // m_minWidth 140 the layout moves to 860, the video shifts right by 40, and the controller
        // width is 140.
        if (layoutParams.leftMargin + layoutParams.width > bounds.width()) {

            FrameLayout.LayoutParams videoLayoutParams = (FrameLayout.LayoutParams)m_videoView.getLayoutParams();

            int surplus = layoutParams.leftMargin + layoutParams.width - bounds.width();
            controllerParams.rightMargin += surplus;
            width -= surplus;

            if (width < m_minWidth) {
                surplus = m_minWidth - width;

                layoutParams.leftMargin -= surplus;
                videoLayoutParams.leftMargin += surplus;
                controllerParams.width = m_minWidth;
            }
        }

        // Overflow below the bounds lifts the controller: topMargin 500 with height 200 in bounds
        // of height 600 gives bottomMargin 100.
        if (layoutParams.topMargin + layoutParams.height > bounds.height()) {
            controllerParams.bottomMargin += (layoutParams.topMargin + layoutParams.height - bounds.height());
        }

        controller.setLayoutParams(controllerParams);
	}

	/**
	 * Puts the URL in a full-size iframe with no margins and adds a fixed quality and autoplay
	 * query. htmlEncode escapes quotes, so the URL cannot end the src attribute.
	 */
	public final String buildYoutubeHtml(String url){
        return "<head></head><body style=\"margin:0 0 0 0; padding:0 0 0 0;\">" +
                "<iframe class=\"youtube-player\" style=\"border: 0; width: 100%; height: 100%; padding:0px; margin:0px\" id=\"ytplayer\" type=\"text/html\" src=\""
                + TextUtils.htmlEncode(url) + "?&vq=hd720&autoplay=1"+"\" frameborder=\"0\" framespace=\"0\" allowfullscreen>\n</iframe></body>";
	}

	/**
	 * Hides the shape's play button and then shows and resumes its web view. Unknown ids and video
	 * holders are ignored, and canStartMedia is not consulted.
	 */
	public class WebPlayClickListener implements OnClickListener {

        public int pos;

        public WebPlayClickListener(int p) {
            pos = p;
        }

        @Override
        public void onClick(View v) {
            if (slideViews != null) {
                MediaHolder mediaHolder = (MediaHolder) slideViews.get(pos);
                if (mediaHolder != null && mediaHolder.getType() == 2) {
                    final HslWebView webView = mediaHolder.getWeb();
                    if (webView != null) {
                        {
                            View layout = (FrameLayout)mediaHolder.getLayout();
                            if (layout != null) {
                                try{
                                    Button playBtn = (Button)playButtons.get(pos);
                                    if (playBtn != null)
                                        playBtn.setVisibility(View.GONE);
                                } catch(Exception e){}
                            }
                        }

                        webView.setVisibility(View.VISIBLE);
                        webView.onResume();
                    }
                }
            }
        }
    }

	public class VideoPlayClickListener implements OnClickListener {
		public int pos;

		public VideoPlayClickListener(int p) {
			pos = p;
		}

		@Override
		public void onClick(View v) { 
			// The click goes through only when there is no listener or the host allows media to
			// start.
			if ((listener == null || listener.canStartMedia()) && slideViews != null) {
                MediaHolder mediaHolder = (MediaHolder) slideViews.get(pos);
                if (mediaHolder != null) {
                    final HslVideoView m_videoView = mediaHolder.getVideo();
                    if (m_videoView != null) {
                        // An errored view only shows the toast; the play button stays.
                        if (m_videoView.getError()) {
                            showPreviewError();
                        } else {
                            {
                                View layout = (FrameLayout) mediaHolder.getLayout();
                                if (layout != null) {
                                    try {
                                        Button playBtn = (Button) playButtons.get(pos);
                                        if (playBtn != null) {
                                            playBtn.setVisibility(View.GONE);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            // The button is hidden at once, while the video becomes visible in a
                            // Runnable posted to run after this click.
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    m_videoView.setVisibility(View.VISIBLE);
                                }
                            });

                            if (!m_videoView.getPrepared()) {
                                // not prepared yet: remember the id, playback starts once prepared
                                boolean found = false;
                                // The linear scan keeps each id at most once, so several clicks
                                // before preparation lead to one replay.
                                for (Object value : playingIds) {
                                    if (value != null && ((Integer) value).intValue() == pos) {
                                        found = true;
                                    }
                                }
                                if (!found) {
                                    playingIds.add(new Integer(pos));
                                }

                            } else {
                                if (listener != null) {
                                    boolean play = true;
                                    // onMediaPlay is reported unless the shape's last event was a
                                    // pause, and a missing MediaInfo counts as playable; start and
                                    // onStart run in either case.
                                    MediaInfo mediaInfo = (MediaInfo) mediaInfos.get(pos);
                                    if (mediaInfo != null) {
                                        play = mediaInfo.getPlayEnded() == false;
                                    }

                                    if (play)
                                        listener.onMediaPlay(pos);
                                }
                                m_videoView.start();
                                if (listener != null) {
                                    listener.onStart();
                                }
                            }
                        }
                    }
                }
			}
		}

	}

	/**
	 * Each time a controller is shown, the host gets onMediaStart.
	 */
	public class ControllerListener implements HslMediaController.OnControllerListener {

		@Override
		public void onControllerShow()
		{
			if (listener != null) {
				listener.onMediaStart();
			}
		}
	}

	/**
	 * Acts only for shapes added as hidden: it hides the video view again and tells the host that
	 * the media ended. Unknown ids do nothing.
	 */
	public final void hideMedia(int id) {
		MediaInfo mediaInfo = (MediaInfo) mediaInfos.get(id);
		if (mediaInfo == null)
			return;

		if (mediaInfo.getHidden()) {
			MediaHolder mediaHolder = (MediaHolder) slideViews.get(id);
			if (mediaHolder != null) {
				View view = mediaHolder.getVideo();
				if (view != null) {
					view.setVisibility(View.GONE);
				}

				listener.onMediaEnd();
			}
		}
	}
}
