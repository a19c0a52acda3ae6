/*
 * Shows small popup tooltips next to views, either on hover or long click of a linked view, or on
 * demand through the static API, which drives one lazily created shared instance. A show request
 * builds the content (a caption label, a stack of wrapped lines, or custom content) inside a
 * BackgroundLayout, measures it, and works out gravity and offsets. It then asks the static
 * PopupManager to open a ToolTipPopup. Timing goes through each instance's TimeHandler: a delayed
 * show message, then a delayed hide message. The static fields hold the manager, context and skin
 * set by setPopupManager, plus the one tooltip showing at a time, so a new show first hides the
 * previous one.
 */
package com.lordedor.androidpc.common.control.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.lordedor.androidpc.common.control.Control;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.ControlExpandUtil;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

/**
 * Each instance can be linked to one view, whose hover and long-click events it handles; the
 * static methods instead reuse the shared instance and swap its parent view on every call.
 */
public class ToolTip implements View.OnHoverListener, View.OnLongClickListener {
    /**
     * Message codes for TimeHandler: open the popup, close it, and end the short window in which a
     * following hover shows at once.
     */
    final private static int MESSAGE_SHOW = 1;
    final private static int MESSAGE_HIDE = 2;
    final private static int MESSAGE_SUCCESSIVE_TIMEOUT = 3;

    /**
     * Default delay in milliseconds between a hover enter and the show message being handled.
     */
    final private static int HOVER_DEFEAT_TIME = 10;
    /**
     * Auto-hide delay in milliseconds used after hover shows and long clicks; the static show
     * calls pass their own value.
     */
    public final static int TOOLTIP_TIMEOUT = 5000;

    /**
     * Shared by all instances: true for up to successiveTimeout ms after a non-forced hide, so the
     * next hover tooltip opens with no delay.
     */
    private static boolean successiveTooltip = false;
    final private static int successiveTimeout = 1000;

    /**
     * Global state set by setPopupManager; without popupManager show() builds content but never
     * opens a popup.
     */
    private static PopupManager popupManager = null;
    private static Context context = null;
    private static ISkin skin = null;
    /**
     * Off-screen label used only to measure caption sizes in getSize(String).
     */
    private static Label preCalcSizeLabel = null;

    /**
     * Drops all static state and the shared instance; the showing tooltip is forgotten, not
     * hidden, so any open popup is left to its owner.
     */
    static public void destroyToolTip() {
        showingToolTip = null;

        skin = null;
        popupManager = null;
        context = null;

        if ( staticToolTip != null ) {
            staticToolTip.destroy();
            staticToolTip = null;
        }

        if ( preCalcSizeLabel != null ) {
            preCalcSizeLabel.destroy();
            preCalcSizeLabel = null;
        }
    }

    /**
     * The shared instance's hide delegates to whichever tooltip is showing, so this closes the
     * current tooltip whichever instance owns it.
     */
    static public void hide() {
        getThis().hide( true );
    }

    /**
     * Must run before any tooltip is shown or measured, since content building, positioning and
     * the popup request all read skin, context and popupManager.
     */
    static public void setPopupManager( PopupManager manager, Context ctx, ISkin skin_ ) {
        context = ctx;

        popupManager = manager;
        skin = skin_;
    }

    /**
     * Anchors at the top-left with no offsets and lets width and height wrap the content.
     */
    static public void show( View v, String message, int timeout ) {
        show( v, message, Gravity.LEFT | Gravity.TOP, 0, 0, timeout );
    }

    public static void show( View v, String message, int gravity, int offsetX, int offsetY, int timeout ) {
        show( v, message, gravity, offsetX, offsetY, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, timeout );
    }

    public static void show( View v, String message, int gravity, int offsetX, int offsetY, int width, int height,
                             int timeout ) {
        showEx( v, message, gravity, offsetX, offsetY, width, height, timeout, false );
    }

    /**
     * A null position is ignored; the position's timeout defaults to 0, which means no auto-hide.
     */
    public static void showEx( View v, String message, ToolTipPosition position ) {
        if ( position == null )
            return;

        showEx( v, message, position.getGravity(), position.getOffsetX(), position.getOffsetY(),
                position.getWidth(), position.getHeight(), position.getTimeOut(), position.getIgnoreRTL() );

    }

    /**
     * Reconfigures the shared instance for view v and shows it right away; a null view does
     * nothing.
     */
    static private void showEx( View v, String message, int gravity, int offsetX, int offsetY, int width, int height,
                                int timeout, boolean ignoreRTL ) {
        if ( v == null ) {
            return;
        }

        // The caption counts as changed only when both the old and new captions are non-null and
        // differ; show() then grows the custom size to fit the new text.
        if ( message != null && getThis().getCaption() != null
             && message.compareTo( getThis().getCaption() ) != 0 ) {
            getThis().changeCaption = true;
        }

        getThis().setCaption( message );

        getThis().setGravity( gravity );

        getThis().setOffsetX( offsetX );
        getThis().setOffsetY( offsetY );

        getThis().setWidth( width );
        getThis().setHeight( height );

        // Static shows always place the popup from the values in customPosition rather than from
        // the per-control rules in setPosition.
        getThis().setEnableCustomPosition( true );

        // Moving to a different anchor view closes the current popup first and clears the change
        // flag, so show() opens a fresh popup instead of moving the old one.
        if ( getThis().parent != null && !getThis().parent.equals( v ) ) {
            hide();
            getThis().customPosition.setChagned( false );
        }
        getThis().parent = v;

        getThis().setIgnoreRTL( ignoreRTL );

        getThis().onShow( timeout );
    }

    /**
     * Runs on the looper of the thread that first calls getHandler, since it uses the no-argument
     * Handler constructor.
     */
    public class TimeHandler extends Handler {
        private TimeHandler() {}

        public void handleMessage( Message msg ) {
            switch ( msg.what ) {
                case MESSAGE_SHOW:
                    ToolTip.this.show();
                    // Hover shows reach here, so the field timeout (default 5000 ms) sets their
                    // auto-hide, not the argument of onShow.
                    sendEmptyMessageDelayed( MESSAGE_HIDE, ToolTip.this.timeout );
                    break;

                case MESSAGE_HIDE:
                    ToolTip.this.hide( false );
                    break;

                case MESSAGE_SUCCESSIVE_TIMEOUT:
                    // Ends the successive window: the next hover waits the full hoverDefeatTime
                    // again.
                    successiveTooltip = false;

                    break;
            }

        }
    }

    /**
     * showingToolTip is the instance whose popup was last requested; staticToolTip is the shared
     * instance behind the static API and getSize.
     */
    private static ToolTip showingToolTip = null;
    private static ToolTip staticToolTip = null;

    /**
     * The shared instance has no parent view and no listeners until showEx assigns one.
     */
    private static ToolTip getThis() {
        if ( staticToolTip == null ) {
            staticToolTip = new ToolTip( null, false );
        }
        return staticToolTip;
    }

    private View parent = null;
    private Handler timeHandler = null;

    /**
     * Returns a zero size when setPopupManager has not set a context. The caption is laid out in
     * preCalcSizeLabel and measured inside the shared instance's background layout. That layout
     * keeps the label as its child until the next makeContent swaps its own content back in.
     */
    public static Size getSize( String caption ) {
        Size size = new Size();
        if ( context != null ) {
            if ( preCalcSizeLabel == null ) {
                preCalcSizeLabel = new Label( context, skin );
                preCalcSizeLabel.setContainerType( Attribute.ContainerType.ToolTip );
            }
            preCalcSizeLabel.setCaption( caption );
            // Applies the same centering and minimum width as real tooltip labels, so the size
            // matches what makeContent would produce.
            getThis().setMessageLabel( preCalcSizeLabel, caption );


            Control content = getThis().makeContent( preCalcSizeLabel );
            if ( content != null ) {
                size.setWidth( content.getMeasuredWidth() );
                size.setHeight( content.getMeasuredHeight() );
            }
        }

        return size;
    }

    /**
     * Measures an already configured label as-is; unlike the String overload it skips
     * setMessageLabel and does not check the context.
     */
    public static Size getSize( Label label ) {
        Size size = new Size();

        Control content = getThis().makeContent( label );
        if ( content != null ) {
            size.setWidth( content.getMeasuredWidth() );
            size.setHeight( content.getMeasuredHeight() );
        }
        return size;
    }

    private BackgroundLayout backgroundLayout = null;
    private Label messageLabel = null;
    /**
     * Starts true, so a linked tooltip ignores hover and long click until a caption or content is
     * set.
     */
    private boolean emptyContent = true;
    private ToolTipPopup popup = null;

    /**
     * Offsets last handed to the popup manager; showUpdate subtracts them from the popup's current
     * location to recover the anchor point.
     */
    private int requestOffsetX = 0; // user request
    private int requestOffsetY = 0; // user request

    /**
     * Anchor point cached by showUpdate; -1 means not yet computed, and each new popup request
     * resets it.
     */
    private int absoluteX = -1;
    private int absoluteY = -1;

    public String getCaption() {
        return caption;
    }

    private IControl customContent = null;

    public IControl getContent() {
        return customContent;
    }

    private String caption;
    private int hoverDefeatTime = HOVER_DEFEAT_TIME; // ms
    private int timeout = TOOLTIP_TIMEOUT; // 5초.

    public boolean isEnable() {
        return enable;
    }

    public boolean isEnableCustomPosition() {
        return enableCustomPosition;
    }

    public boolean getEnableHoverHandle() {
        return enableHoverHandle;
    }

    public int getGravity() {
        return customPosition.getGravity();
    }

    public int getHeight() {
        return customPosition.getHeight();
    }

    public int getHoverDefeatTime() {
        return hoverDefeatTime;
    }

    public int getOffsetX() {
        return customPosition.getOffsetX();
    }

    public int getOffsetY() {
        return customPosition.getOffsetY();
    }

    public int getTimeout() {
        return timeout;
    }

    public int getWidth() {
        return customPosition.getWidth();
    }

    public boolean isIgnoreRTL() {
        return ignoreRTL;
    }

    /**
     * True only while a popup exists and reports itself as showing.
     */
    public boolean isShow() {
        if ( popup == null ) {
            return false;
        } else {
            if ( !popup.isShowing() ) {
                return false;
            } else {
                return true;
            }
        }
    }

    private boolean enable = true;
    /**
     * When true, setPosition copies gravity and offsets from customPosition, and a popup already
     * on screen is resized and moved by show().
     */
    private boolean enableCustomPosition;
    private boolean enableHoverHandle = true;

    private IFrameListener frameListener;

    /**
     * Position requested by callers; its changed flag tells makeContent and show() that size or
     * offsets need to be applied again.
     */
    ToolTipPosition customPosition = new ToolTipPosition();

    /**
     * Custom content wins over the caption; otherwise a null or empty caption makes the tooltip
     * empty.
     */
    private void checkEmptyContent() {
        if ( customContent != null ) {
            emptyContent = false;

            return;
        }

        if ( caption == null || caption.length() == 0 ) {
            emptyContent = true;
        } else {
            emptyContent = false;
        }
    }

    /**
     * Fixes the label width to the skin's minimum size for its text, so the label is measured at
     * the width the text needs.
     */
    private void setMessageLabel( Label msgLabel, String message ) {
        msgLabel.setCaption( message );
        msgLabel.setGravity( Gravity.CENTER );
        msgLabel.setWidth( skin.Label_getMinSize( msgLabel ).getWidth() );

        msgLabel.invalidateView();
    }

    /**
     * Set when the caption differs from the shown one or was wrapped. It allows show() to enlarge
     * an on-screen popup and is cleared after that check.
     */
    private boolean changeCaption = false;
    private boolean ignoreRTL = false;

    /**
     * Chooses the content in order: custom content, then the caption as one label, then the
     * caption wrapped into lines when it is wider than the screen. It returns null when there is
     * nothing to show.
     */
    private LinearPanel makeContent() {
        IControl content = customContent;

        if ( content == null ) {
            if ( caption == null || caption.length() == 0 ) {
                content = null;
            } else {
                if ( messageLabel == null ) {
                    messageLabel = new Label( parent.getContext(), skin );
                    messageLabel.setContainerType( Attribute.ContainerType.ToolTip );
                }

                // The caption is first measured with the shared label; only text wider than the
                // whole screen is wrapped.
                if ( DisplayUtil.getScreenSize( context ).getWidth() < getSize( caption ).getWidth() ) // custom
                {
                    int parentWidth = DisplayUtil.getScreenSize( context ).getWidth();
                    int margin = 5 * skin
                                    .getSize( SizeInfo.Type.LabelContentMargin );

                    // Example: a screen 1080 px wide and a content margin of 8 give margin 40 and
                    // wrap width 1040; a margin as large as the screen gives width 0.
                    int fixWidth = margin < parentWidth ? parentWidth - margin : 0;

                    String adjustCaption = ControlExpandUtil.getWrappedCaption(
                            fixWidth, messageLabel.getFontSizePixel(), caption, messageLabel.getTypeface() );

                    // Wrapping marks line breaks with newline characters, so each piece becomes
                    // one label.
                    String[] captionList = adjustCaption.split( "\n" );

                    if ( 1 < captionList.length ) {
                        LinearPanel lnPanel = new LinearPanel( parent.getContext(), skin );
                        lnPanel.setVert( true );

                        for ( String s : captionList ) {
                            Label label = new Label( parent.getContext(), skin );
                            label.setContainerType( Attribute.ContainerType.ToolTip );

                            setMessageLabel( label, s );
                            lnPanel.add( label );
                        }

                        // Written straight to the field, so this reset does not set the changed
                        // flag.
                        if ( customPosition != null ) {
                            customPosition.offsetX = 0;
                        }

                        content = lnPanel;
                    } else {
                        setMessageLabel( messageLabel, adjustCaption );

                        content = messageLabel;
                    }

                    changeCaption = true;
                } else {
                    setMessageLabel( messageLabel, caption );
                    content = messageLabel;
                }
            }
        }

        return makeContent( content );
    }

    /**
     * Makes content the only child of the cached background layout, applies minimum sizes, and
     * measures it. The result's measured width and height size the popup.
     */
    private LinearPanel makeContent( IControl content ) {
        if ( content == null ) {
            return null;
        }

        if ( backgroundLayout == null ) {
            if ( parent != null ) {
                backgroundLayout = new BackgroundLayout( parent.getContext(), skin );
            } else {
                backgroundLayout = new BackgroundLayout( context, skin );
            }
            backgroundLayout.setHorizAlignChildren( Attribute.HorizAlign.Center.getValue() );
            backgroundLayout.setVertAlignChildren( Attribute.VertAlign.Middle.getValue() );
            backgroundLayout.setControlMinimumWidth( skin.getSize( SizeInfo.Type.ToolTipMinWidth ) );
            backgroundLayout.setControlMinimumHeight( skin.getSize( SizeInfo.Type.ToolTipMinHeight ) );
        }

        // The child is swapped only when it differs, so repeated shows of the same content keep
        // the existing view tree.
        if ( backgroundLayout.getCount() == 1 ) {
            if ( backgroundLayout.getAt( 0 ) != content ) {
                backgroundLayout.detachAll();
                backgroundLayout.add( content );
            }
        } else {
            backgroundLayout.detachAll();
            backgroundLayout.add( content );
        }

        // A WRAP_CONTENT (-2) width or height falls back to the skin's tooltip minimum; any other
        // value becomes the minimum.
        if ( customPosition.isChagned() ) {
            if ( customPosition.getWidth() == -2 ) {
                backgroundLayout.setControlMinimumWidth( skin.getSize( SizeInfo.Type.ToolTipMinWidth ) );
            } else {
                backgroundLayout.setControlMinimumWidth( customPosition.getWidth() );
            }

            if ( customPosition.getHeight() == -2 ) {
                backgroundLayout.setControlMinimumHeight( skin.getSize( SizeInfo.Type.ToolTipMinHeight ) );
            } else {
                backgroundLayout.setControlMinimumHeight( customPosition.getHeight() );
            }
        }

        // Measured with no size constraint, so the layout reports its natural size, bounded below
        // only by the minimums above.
        int measureSpec = View.MeasureSpec.makeMeasureSpec( View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED );
        backgroundLayout.measure( measureSpec, measureSpec );

        return backgroundLayout;
    }

    /**
     * With link true the view must be non-null; the tooltip then owns the view's hover and
     * long-click listeners.
     */
    public ToolTip( View view, boolean link ) {
        parent = view;
        if ( link ) {
            view.setOnHoverListener( this );
            parent.setOnLongClickListener( this );
        }
    }

    /**
     * A null frame listener leaves the field unset.
     */
    public ToolTip( View view, boolean link, IFrameListener frameListener ) {
        parent = view;
        if ( link ) {
            view.setOnHoverListener( this );
            parent.setOnLongClickListener( this );
        }
        if ( frameListener != null ) {
            this.frameListener = frameListener;
        }
    }

    /**
     * Releases the view listeners, pending messages, cached views and popup. customPosition
     * becomes null here, so this must be the last call on the instance.
     */
    public void destroy() {
        successiveTooltip = false;

        if ( showingToolTip == this ) {
            showingToolTip = null;
        }

        if ( parent != null ) {
            parent.setOnHoverListener( null );
            parent.setOnLongClickListener( null );
            parent = null;
        }

        if ( timeHandler != null ) {
            timeHandler.removeCallbacksAndMessages( null );
            timeHandler = null;
        }

        if ( backgroundLayout != null ) {
            backgroundLayout.destroy();
            backgroundLayout = null;
        }

        if ( messageLabel != null ) {
            messageLabel.destroy();
            messageLabel = null;
        }

        if ( popup != null ) {
            popup.destroy();
            popup = null;
        }

        customContent = null;

        customPosition = null;

        caption = null;
    }

    /**
     * Drops the cached layout and label so the next makeContent rebuilds them with sizes from the
     * current density; the popup itself is kept.
     */
    public void onChangedDensity() {
        if ( backgroundLayout != null ) {
            backgroundLayout.destroy();
            backgroundLayout = null;
        }

        if ( messageLabel != null ) {
            messageLabel.destroy();
            messageLabel = null;
        }
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    /**
     * While true, ToolTipPopupImpl ignores dismiss requests; every hide(...) clears it before
     * dismissing.
     */
    private boolean hold = false;

    public boolean isHold() {
        return hold;
    }

    public void onHide() {
        hide( true );
    }

    @Override
    public boolean onHover( View view, MotionEvent event ) {
        // Always returns true, so hover events are consumed even when the tooltip does nothing.
        if ( !isEnable() || !enableHoverHandle ) {
            return true;
        }

        if ( emptyContent ) {
            return true;
        }

        // A locked Button only lets the exit event through, which still closes an open tooltip.
        if ( view != null && view instanceof Button && ((Button) view).isLocked() && event.getAction() != MotionEvent.ACTION_HOVER_EXIT ) {
            return true;
        }

        switch ( event.getAction() ) {
            case MotionEvent.ACTION_HOVER_ENTER:
                sendShowMessage();
                break;

            case MotionEvent.ACTION_HOVER_EXIT:
                hide( false );
                break;

            default:
        }

        return true;
    }

    @Override
    public boolean onLongClick( View v ) {
        // Returning false when disabled or empty leaves the long click unconsumed for other
        // handlers.
        if ( !isEnable() ) {
            return false;
        }

        if ( emptyContent ) {
            return false;
        }

        // Shows at once with no hover delay; it hides after the instance timeout.
        onShow( timeout );

        return true;
    }

    /**
     * A timeout of 0 means no hide message is scheduled.
     */
    public void onShow() {
        onShow( 0 );
    }

    public void onShow( int timeout_ ) {
        if ( isEnable() ) {
            show();

            // A positive timeout replaces any pending hide, so repeated calls restart the
            // countdown instead of stacking.
            if ( 0 < timeout_ ) {
                if ( getHandler().hasMessages( MESSAGE_HIDE ) ) {
                    getHandler().removeMessages( MESSAGE_HIDE );
                }
                getHandler().sendEmptyMessageDelayed( MESSAGE_HIDE, timeout_ );
            }
        }
    }

    public void setCaption( String caption ) {
        this.caption = caption;

        checkEmptyContent();
    }

    /**
     * Custom content takes precedence over the caption in makeContent and in the empty check.
     */
    public void setContent( IControl content ) {
        customContent = content;

        checkEmptyContent();
    }

    /**
     * Disabling also force-hides, which hides whichever tooltip is currently showing.
     */
    public void setEnable( boolean enable ) {
        this.enable = enable;

        if ( !enable ) {
            hide( true );
        }
    }

    public void setEnableCustomPosition( boolean custom ) {
        enableCustomPosition = custom;
    }

    public void setEnableHoverHandle( boolean enable ) {
        enableHoverHandle = enable;
    }

    public void setGravity( int gravity ) {
        customPosition.setGravity( gravity );
    }

    /**
     * Created on first use by the calling thread; destroy drops it after clearing its queue.
     */
    private Handler getHandler() {
        if ( timeHandler == null ) {
            timeHandler = new TimeHandler();
        }

        return timeHandler;
    }

    public void setHeight( int height ) {
        customPosition.setHeight( height );
    }

    public void setHold( boolean hold ) {
        this.hold = hold;
    }

    public void setHoverDefeatTime( int time ) {
        hoverDefeatTime = time;

    }

    public void setIgnoreRTL( boolean ignore ) {
        this.ignoreRTL = ignore;
    }

    public void setOffsetX( int offsetX ) {
        customPosition.setOffsetX( offsetX );
    }

    public void setOffsetY( int offsetY ) {
        customPosition.setOffsetY( offsetY );
    }

    /**
     * With a custom position the saved values are copied. Otherwise the placement comes from the
     * parent's type, and the first matching branch wins. Parents that match no branch keep
     * LEFT|BOTTOM with zero offsets and no skin offset.
     */
    private void setPosition( View view, ToolTipPosition position ) {
        if ( isEnableCustomPosition() ) {
            position.gravity = customPosition.gravity;
            position.offsetX = customPosition.offsetX;
            position.offsetY = customPosition.offsetY;
            return;
        }

        Point offset = skin.getToolTipOffset( parent );

        position.gravity = Gravity.LEFT | Gravity.BOTTOM;
        position.offsetX = 0;
        position.offsetY = 0;

        if ( parent instanceof ColorButton ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            // offsetY is the negated tooltip height plus the skin offset; a 60 px tall tooltip
            // with skin y 4 gives -56.
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();

        } else if ( ControlUtil.toControl( parent ) instanceof Spin ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            // Spin controls are centered horizontally: a 200 px parent and a 120 px tooltip with
            // skin x 0 give offsetX 40.
            position.offsetX = ( parent.getWidth() - view.getMeasuredWidth() ) / 2 + offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();

        } else if ( parent instanceof Button ) {
            Button buttonCtrl = (Button) parent;
            switch ( buttonCtrl.getContainerType() ) {
                // Menu bar and frame buttons keep bottom gravity and use the skin offsets
                // unchanged.
                case MenuBarRoot:
                case MenuBarRootItemPanel:
                case Frame: {
                    position.gravity = Gravity.LEFT | Gravity.BOTTOM;
                    position.offsetX = offset.getX();
                    position.offsetY = offset.getY();
                    break;
                }
                default: {
                    position.gravity = Gravity.LEFT | Gravity.TOP;
                    position.offsetX = offset.getX();
                    position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
                }
            }

        } else if ( parent instanceof ColorPickerCtrl.ColorPickerCtrlImpl ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
        } else if ( parent instanceof Label.LabelImpl ) {
            Label labelCtrl = (Label) ControlUtil.toControl( parent );
            switch ( labelCtrl.getContainerType() ) {
                case Workspace: {
                    // Workspace labels anchor on the right in a right-to-left layout. Otherwise
                    // they shift left by the tooltip's full width.
                    if ( LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL ) {
                        position.gravity = Gravity.RIGHT | Gravity.TOP;
                        position.offsetX = offset.getX();
                    } else {
                        position.gravity = Gravity.LEFT | Gravity.TOP;
                        position.offsetX = view.getMeasuredWidth() * -1 + offset.getX();
                    }
                    position.offsetY = offset.getY();
                    break;
                }
                default: {
                    position.gravity = Gravity.LEFT | Gravity.TOP;
                    position.offsetX = offset.getX();
                    position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
                }
            }

        } else if ( parent instanceof TableRowColCtrl ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
        } else if ( parent instanceof Combo ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
        } else if ( parent instanceof Edit ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
        } else if ( parent instanceof Radio.RadioImpl ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
        } else if ( parent instanceof Check.CheckImpl ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
        } else if ( parent instanceof ListContainer.ListContainerPanel.ListContainerPanelImpl ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
        } else if ( ControlUtil.toControl( parent ) instanceof EditCombo ) {
            position.gravity = Gravity.LEFT | Gravity.TOP;
            position.offsetX = offset.getX();
            position.offsetY = view.getMeasuredHeight() * -1 + offset.getY();
        }
    }

    public void setTimeout( int time ) {
        timeout = time;
    }

    public void setWidth( int width ) {
        customPosition.setWidth( width );
    }

    /**
     * If another tooltip is showing, the hide is passed on to it and this instance's own pending
     * messages stay queued. Otherwise its queued show and hide messages are dropped and its popup
     * is dismissed.
     */
    private void hide( boolean hideForce ) {
        setHold( false );

        if ( showingToolTip == this ) {
            showingToolTip = null;
        } else {
            if ( showingToolTip != null ) {
                showingToolTip.hide( hideForce );
                return;
            }
        }

        getHandler().removeMessages( MESSAGE_SHOW );
        getHandler().removeMessages( MESSAGE_HIDE );
        if ( popup != null ) {
            if ( popup.isShowing() ) {
                popup.dismiss();
            }

            // A non-forced hide (hover exit or auto-hide) opens a 1000 ms window in which the next
            // hover shows with no delay; forced hides do not.
            if ( !hideForce ) {
                successiveTooltip = true;
                getHandler().sendEmptyMessageDelayed( MESSAGE_SUCCESSIVE_TIMEOUT, successiveTimeout );
            }
        }
    }

    /**
     * A second enter while a show is already queued is ignored, so the delay is not restarted.
     */
    private void sendShowMessage() {
        if ( getHandler().hasMessages( MESSAGE_SHOW ) ) {
            return;
        }
        // Removing this instance's pending window-end message keeps successiveTooltip set while
        // the new show is queued.
        if ( getHandler().hasMessages( MESSAGE_SUCCESSIVE_TIMEOUT ) ) {
            getHandler().removeMessages( MESSAGE_SUCCESSIVE_TIMEOUT );
        }

        int validHoverDefeatTime = successiveTooltip ? 0 : hoverDefeatTime; // 이미
        // tooltip이
        // 보이는
        // 상황에서는
        // 시간을
        // 0으로

        getHandler().sendEmptyMessageDelayed( MESSAGE_SHOW, validHoverDefeatTime );
    }

    /**
     * Either resizes and moves a popup that is already showing, or positions and requests a new
     * one. Empty content dismisses any open popup.
     */
    private void show() {
        LinearPanel content = makeContent();
        if ( content == null ) {
            if ( popup != null && popup.isShowing() ) {
                popup.dismiss();
            }
            return;
        }

        // An already showing popup is changed only when custom positioning is on and the position
        // or caption changed; otherwise the call only clears changeCaption.
        if ( popup != null && popup.isShowing() ) {
            if ( isEnableCustomPosition() ) {
                if ( customPosition.isChagned() || changeCaption ) {
                    // by width, height
                    if ( customPosition.getWidth() == WindowManager.LayoutParams.WRAP_CONTENT
                         || changeCaption && customPosition.getWidth() < content.getMeasuredWidth() ) {
                        customPosition.setWidth( content.getMeasuredWidth() );
                    }

                    if ( customPosition.getHeight() == WindowManager.LayoutParams.WRAP_CONTENT
                         || changeCaption && customPosition.getHeight() < content.getMeasuredHeight() ) {
                        customPosition.setHeight( content.getMeasuredHeight() );
                    }

                    showUpdate();
                }
            }

            changeCaption = false;
            return;
        } else {
            // A fresh popup: the position is computed from the measured content view, then the
            // popup is created once and sized to the measured content.
            ToolTipPosition position = new ToolTipPosition();
            setPosition( content.getNativeWidget(), position );

            if ( popup == null ) {
                popup = new ToolTipPopup( parent.getContext(), skin, null, true );
                popup.clear();
            }
            popup.setWidth( content.getMeasuredWidth() );
            popup.setHeight( content.getMeasuredHeight() );
            popup.setRefMainPanel( content );

            // Only one tooltip is kept on screen: the previous one is closed non-forcibly before
            // this one is requested.
            if ( showingToolTip != null ) {
                showingToolTip.hide( false );
                showingToolTip = null;
            }

            // Top-anchored tooltips that would extend above the screen are flipped below the
            // anchor. With the anchor at screen y 30 and a popup 50 px tall, 30 - 50 < 0, so it
            // flips.
            if ( ( position.getGravity() & Gravity.VERTICAL_GRAVITY_MASK ) == Gravity.TOP ) {

                int[] location = new int[2];

                parent.getLocationOnScreen( location );

                IControl control = ControlUtil.toControl( parent );

                if ( location[1] - popup.getHeight() < 0 ) {

                    if ( control != null && !( control instanceof ColorPickerSpectrum ) && !( control instanceof ColorPickerPalette ) ) {
                        position.gravity = position.gravity & (~Gravity.TOP);

                        position.gravity = position.gravity | Gravity.BOTTOM;

                        // After the flip, offsetY is the absolute value of the skin's vertical
                        // offset, so the tooltip sits below the anchor.
                        position.offsetY = skin.getToolTipOffset( parent ).getY() < 0
                                ? skin.getToolTipOffset( parent ).getY() * -1
                                : skin.getToolTipOffset( parent ).getY();
                    }
                }
            }

            // Clears the popup window's animation style before it is shown.
            if ( popup.getNativeWidget() != null ) {
                popup.getNativeWidget().setAnimationStyle( 0 );
            }

            if ( popupManager != null ) {
                popupManager.requestPopupToToolTip( popup, parent, position.gravity & Gravity.HORIZONTAL_GRAVITY_MASK,
                        position.gravity & Gravity.VERTICAL_GRAVITY_MASK, position.offsetX, position.offsetY,
                        ignoreRTL );

                showingToolTip = this;

                // Saved so showUpdate can derive the anchor from wherever the manager actually
                // placed the popup.
                requestOffsetX = position.offsetX;
                requestOffsetY = position.offsetY;

                absoluteX = -1;
                absoluteY = -1;
            }

        }
        // Marks the position as applied; the early return above leaves this flag to showUpdate.
        customPosition.setChagned( false );
    }

    /**
     * Moves and resizes the open popup to anchor + customPosition offset. The anchor is derived
     * once per popup from its on-screen location minus the offset first requested. In multi-window
     * or DeX mode the popup's show location is used instead of its absolute position. Requires
     * context to be an Activity.
     */
    private void showUpdate() {
        int oldX = 0;
        int oldY = 0;
        if ( ( ( (Activity) context ).isInMultiWindowMode() || DisplayUtil.isScreenKindDeX( context ) ) ) {
            oldX = popup.getShowLocationX();
            oldY = popup.getShowLocationY();

        } else {
            oldX = popup.getAbsoluteX();
            oldY = popup.getAbsoluteY();
        }

        // Example: the popup at (300, 120) with requested offsets (20, -40) gives anchor (280,
        // 160); a new offset of (30, -50) moves it to (310, 110).
        if ( absoluteX < 0 ) {
            absoluteX = oldX - requestOffsetX;
            if ( absoluteX < 0 ) {
                absoluteX = 0;
            }
        }

        // Unlike X, a negative anchor Y is not clamped here, so it is recomputed on the next
        // update.
        if ( absoluteY < 0 ) {
            absoluteY = oldY - requestOffsetY;
        }

        int y = absoluteY + customPosition.getOffsetY();

        // The final coordinates are kept at 1 or more, so the popup never starts at or beyond the
        // top or left edge.
        if ( 1 > y ) {
            y = 1;

        }

        int x = absoluteX + customPosition.getOffsetX();

        if ( 1 > x ) {
            x = 1;
        }

        popup.update( x, y, customPosition.getWidth(), customPosition.getHeight() );
        customPosition.setChagned( false );
    }

    /**
     * Container around the tooltip content that lets the skin set up and paint the tooltip
     * background layer.
     */
    public class BackgroundLayout extends LinearPanel {
        private int orientation = Configuration.ORIENTATION_UNDEFINED;
        final ISkin skin;

        public BackgroundLayout( Context c, ISkin skin ) {
            super( c, skin );
            skin.initDrawToolTipBackgroundLayer( this );
            this.skin = skin;
            // A ViewGroup skips its own draw by default; turning that off lets the overridden draw
            // run.
            setWillNotDraw( false );
        }

        /**
         * The skin's layer is painted after the standard drawing of the panel and its children.
         */
        public void draw( Canvas canvas ) {
            super.draw( canvas );
            skin.drawToolTipBackgroundLayer( this, canvas );
        }

        public ViewGroup getNativeWidget() {
            if ( nativeWidget == null && getViewContext() != null ) {
                nativeWidget = new LinearPanel.LinearPanelImpl( getViewContext(), this ) {
                    @Override
                    public void onConfigurationChanged( Configuration newConfig ) {
                        // On an orientation change the showing tooltip is hidden, since its
                        // placement no longer matches the screen.
                        if ( BackgroundLayout.this.orientation != newConfig.orientation ) {
                            BackgroundLayout.this.orientation = newConfig.orientation;

                            ToolTip.hide();
                        }
                        super.onConfigurationChanged( newConfig );
                    }
                };
            }

            return nativeWidget;
        }
    }

    /**
     * Popup that remembers the last coordinates it was shown or updated at, so a reliable position
     * is still available when the base class reports 0.
     */
    public class ToolTipPopup extends Popup {
        private int showAtLocationX = -1;
        private int showAtLocationY = -1;
        private boolean dependableAbsolutePoint = false;

        public ToolTipPopup( Context context, ISkin skin,
                             PopupManager manager, boolean bKeyListen ) {
            super( context, skin, manager, bKeyListen );
        }

        /**
         * A 0 from the base class is not trusted until a real value has been seen. Example: base 0
         * with stored x 150 returns 150 and stays untrusted; base 150 returns 150 and from then on
         * any base value, even 0, is returned.
         */
        private int getAbsolutePoint( int result, int defaultPoint ) {
            if ( result == 0 && !dependableAbsolutePoint ) {
                if ( result == defaultPoint ) {
                    dependableAbsolutePoint = true;
                    return result;
                }
                return defaultPoint;
            }
            dependableAbsolutePoint = true;
            return result;
        }

        @Override
        public int getAbsoluteX() {
            return getAbsolutePoint( super.getAbsoluteX(), showAtLocationX );
        }

        @Override
        public int getAbsoluteY() {
            return getAbsolutePoint( super.getAbsoluteY(), showAtLocationY );
        }

        @Override
        public Popup.PopupImpl getNativeWidget() {
            if ( nativeWidget == null ) {
                nativeWidget = new ToolTipPopupImpl( getViewContext(), this );
            }

            return nativeWidget;
        }

        /**
         * Each new show resets trust, since the base class may report 0 until the window is laid
         * out.
         */
        @Override
        public void showAtLocation( View parent,
                                    int gravity, int x, int y ) {
            super.showAtLocation( parent, gravity, x, y );
            dependableAbsolutePoint = false;
            showAtLocationX = x;
            showAtLocationY = y;
        }

        /**
         * Keeps the fallback coordinates in step with moves made by showUpdate.
         */
        @Override
        public void update( int x, int y, int width, int height ) {
            super.update( x, y, width, height );
            showAtLocationX = x;
            showAtLocationY = y;
        }

        public class ToolTipPopupImpl extends Popup.PopupImpl {
            public ToolTipPopupImpl( Context context,
                                     Popup owner ) {
                super( context, owner );
            }

            /**
             * Dismissals, including those from the base popup logic, are skipped while the tooltip
             * is held.
             */
            @Override
            public void dismiss() {
                if ( ToolTip.this.isHold() ) {
                    return;
                }

                super.dismiss();
            }

        }
    }

    private ToolTipPosition _createNewPosition() {
        return new ToolTipPosition();
    }

    /**
     * ToolTipPosition is an inner class, so callers outside get instances through the shared
     * tooltip.
     */
    public static ToolTipPosition createNewPosition() {
        return getThis()._createNewPosition();
    }

    /**
     * Placement request: gravity, offsets, size, RTL handling and timeout. Each setter marks the
     * position changed only when the value really differs.
     */
    public class ToolTipPosition {
        private int gravity = Gravity.LEFT | Gravity.BOTTOM;
        private int offsetX = 0; // TooTip 기준으로
        private int offsetY = 0;
        private int width = WindowManager.LayoutParams.WRAP_CONTENT;
        private int height = WindowManager.LayoutParams.WRAP_CONTENT;

        private boolean ignoreRTL = false;
        private int timeOut = 0;

        private boolean changed = false;

        public int getGravity() {
            return gravity;
        }

        public int getHeight() {
            return height;
        }

        public boolean getIgnoreRTL() {
            return ignoreRTL;
        }

        public int getOffsetX() {
            return offsetX;
        }

        public int getOffsetY() {
            return offsetY;
        }

        public int getTimeOut() {
            return timeOut;
        }

        public int getWidth() {
            return width;
        }

        public boolean isChagned() {
            return changed;
        }

        private void setChagned( boolean changed ) {
            this.changed = changed;
        }

        public void setGravity( int gravity ) {
            if ( this.gravity != gravity ) {
                this.gravity = gravity;
                changed = true;
            }
        }

        /**
         * Zero or negative heights are stored as WRAP_CONTENT, and 0 still sets the changed flag.
         * Setting -2 while the height is already -2 does not.
         */
        public void setHeight( int height ) {
            if ( this.height != height ) {
                this.height = height;
                setChagned( true );
            }

            if ( this.height <= 0 ) {
                this.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }

        public void setIgnoreRTL( boolean ignoreRTL ) {
            if ( this.ignoreRTL != ignoreRTL ) {
                this.ignoreRTL = ignoreRTL;
                setChagned( true );
            }
        }

        public void setOffsetX( int offsetX ) {
            if ( this.offsetX != offsetX ) {
                this.offsetX = offsetX;
                changed = true;
            }
        }

        public void setOffsetY( int offsetY ) {
            if ( this.offsetY != offsetY ) {
                this.offsetY = offsetY;
                setChagned( true );
            }
        }

        public void setTimeOut( int timeOut ) {
            if ( this.timeOut != timeOut ) {
                this.timeOut = timeOut;
                setChagned( true );
            }
        }

        /**
         * Same rule as height: for example 0 becomes WRAP_CONTENT but still marks the position
         * changed, so makeContent reapplies the minimum width.
         */
        public void setWidth( int width ) {
            if ( this.width != width ) {
                this.width = width;
                setChagned( true );
            }

            if ( this.width <= 0 ) {
                this.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
        }
    }
}
