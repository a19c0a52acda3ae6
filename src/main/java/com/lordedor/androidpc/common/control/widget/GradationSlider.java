/*
 * A horizontal gradient editor view that keeps a list of color stops, called endpoints, each
 * holding a color, a separate alpha, an integer position from 0 to 100, and a pixel point derived
 * from that position and the current width. Touch gestures drive it: a press on an endpoint
 * selects it and starts a drag, and a release after dragging commits the new position, or deletes
 * the endpoint when released outside the slide area. A tap without movement opens an inner
 * color-and-alpha picker popup, and a tap on empty track adds an endpoint there; hover and drag
 * show a percent tooltip above the endpoint. All drawing and most sizes come from the shared skin,
 * while changes go out through the state-change listener, the control listener via doActor, and
 * the frame listener via notifyValueChanged. The remaining members carry out the IControl contract
 * of layout, padding, margins, focus and lifecycle, with destroy releasing the held objects.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.lordedor.androidpc.common.control.ChildElements;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.IKeyboardSupport;
import com.lordedor.androidpc.common.control.IMnemonic;
import com.lordedor.androidpc.common.control.IOwnerDraw;
import com.lordedor.androidpc.common.control.IUpdater;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.LivePreviewData;
import com.lordedor.androidpc.common.control.PopupManager;
import com.lordedor.androidpc.common.control.ScrollManager;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LL;
import com.lordedor.androidpc.common.control.util.RectObjectPool;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class GradationSlider extends View implements IControl {

    /**
     * Fewest endpoints kept: deletion and the delete-area check both stop when the list holds this
     * many or fewer.
     */
    public static final int DEFAULT_ENDPOINT_COUNT = 2;
    /**
     * Cap checked by both add methods before creating an endpoint; once the list holds ten, the
     * add is refused.
     */
    public static final int DEFAULT_ENDPOINT_MAX_COUNT = 10;
    /**
     * Bounds the number of collisions addEndPointNextPosition will try and, negated, is its
     * starting position when nothing is selected, so its first candidate becomes 0.
     */
    private static final int ADD_ENDPOINT_INCREASE_POSITION = 10;

    /**
     * Orders endpoints by ascending position; used to sort the list in place before building the
     * color and position arrays, so both arrays share one order.
     */
    private static final Comparator<EndPoint> comparatorByPosition = new Comparator<EndPoint>() {
        @Override
        public int compare(EndPoint o1, EndPoint o2) {
            if (o1.getPosition() < o2.getPosition())
                return -1;
            else
                return 1;
        }
    };
    /**
     * Orders endpoints by ascending stored index; deleteEndPoint sorts with it before renumbering,
     * so list order follows the old index order.
     */
    private static final Comparator<EndPoint> comparatorByIndex = new Comparator<EndPoint>() {
        @Override
        public int compare(EndPoint o1, EndPoint o2) {
            if (o1.getIndex() <= o2.getIndex())
                return -1;
            return 1;
        }
    };
    /**
     * Enables the color picker popup that a tap on an endpoint opens; off by default.
     */
    private boolean useColorPicker = false;
    /**
     * Set only when the popup manager accepts the picker and cleared by setPopupDismissed; while
     * set, a press is swallowed and a release requests the picker again.
     */
    private boolean popupOpened = false;
    private boolean mIsStartedHover;// 대상 뷰가 Hover상태인지 확인하기 위한 Flag
    /**
     * True once a drag has left the dead zone and mMovePoint holds the dragged x; cleared at
     * release or cancel.
     */
    private boolean mIsMove;
    private boolean mEnabledMove; // EndPoint를 터치하여 이동 가능한 상태인지 여부
    /**
     * Position of the selected endpoint at touch-down, compared at release to tell a tap from a
     * drag; -1 outside a gesture.
     */
    private int startPosition = -1;
    /**
     * Horizontal offset between the finger and the endpoint's computed x at touch-down, subtracted
     * during drags so the endpoint keeps its grip point; e.g. an endpoint at x 140 touched at 147
     * gives 7.
     */
    private int adjustStartPoint = 0;
    /**
     * X at touch-down while the finger is still inside the dead zone; set to -1 the first time a
     * move leaves it, which also keeps the release from opening the color picker.
     */
    private int touchDownX = -1;
    /**
     * Dead-zone half-width, read from the skin on the first drag; 0 means not yet read.
     */
    private int endPointMoveExceptSize = 0;
    private ArrayList<EndPoint> mEndPointList; // 현재 EndPoint List
    private Point mStartTouchPoint; // 터치를 시작할 때의 X,Y 좌표 위치
    private Point mMovePoint; // 대상 뷰를 이동할 때의 X,Y 좌표 위치
    private EndPoint mSelectedEndPoint; // Selected EndPoint
    private EndPoint mHoveringEndPoint; // Hovering EndPoint
    private ToolTip tooltip = null;
    private ToolTipView tooltipView = null;
    /**
     * Recomputed by setDefaultControlLayout on every draw so it follows the current size; a
     * release on empty track adds an endpoint only inside it.
     */
    private Rect mRect; // 마우스 이벤트 처리 부분을 체크할 Rect 값
    /**
     * Taken from the skin at each endpoint press and returned to RectObjectPool before being
     * replaced, or in destroy.
     */
    private Rect validEndPointRect = null; // EndPoint 이동이 유효한 영역. 벗어나면 삭제 영역이 된다.

    // Tcontrol 변수
    private Context context;
    private PopupManager popupManager;
    private ISkin skin;
    private IFrameListener frameListener;
    private IControlListener controlListener;
    private IUpdater updater;
    private ChildElements childElements;
    private IOwnerDraw ownerDraw;
    private IView parent;
    private IMnemonic mnemonic;
    private boolean focus;
    private String command;
    private int controlWidth;
    private int controlHeight;
    /**
     * Each alignment is combined with the other into the LinearLayout gravity whenever either
     * setter runs.
     */
    private int vertAlign = Attribute.VertAlign.Top.getValue();
    private int horizAlign = Attribute.HorizAlign.Left.getValue();


    private OnStateChangeListener onStateChangeListener;

    /**
     * Stored control coordinates only; setDefaultControlLayout resets both to 0 on every draw.
     */
    private float controlX;
    private float controlY;
    private Attribute.ClosePopupByActor closePopupByActor = Attribute.ClosePopupByActor.All;
    private Attribute.ContainerType containerType;
    private boolean doNotCareRtlLayout = false;
    private boolean needReloadRtlImage = false;

    public GradationSlider(Context context, ISkin skin, PopupManager popupManager) {
        super(context);
        this.context = context;
        this.skin = skin;
        this.popupManager = popupManager;

        setDefaultValues();

        // initLayoutParams reads controlWidth and controlHeight, so setDefaultValues must run
        // first; later margin and gravity setters cast the params it installs.
        initLayoutParams();
        // Width and height are still 0 here, so this touch area lasts only until onDraw recomputes
        // it.
        setDefaultControlLayout();
        setDefaultFocusHighlightEnabled(false);
    }

    /**
     * X 좌표를 EndPoint가 이동 가능한 범위 안으로 보정한다.
     *
     * @param x X 좌표값
     * @return 보정된 X 좌표값
     */
    private int adjustXPos(int x) {
        // The right limit simplifies to width minus endpoint width minus right padding, since the
        // left padding is subtracted and added back; e.g. width 300, endpoint 20 and right padding
        // 10 give 270, so x is clamped to [left padding, 270].
        int marginRight = getWidth() - skin.getSize(SizeInfo.Type.GradationEndPointWidth) - getControlPaddingLeft() - getControlPaddingRight() + getControlPaddingLeft();
        if (x < getControlPaddingLeft()) {
            return getControlPaddingLeft();
        }

        if (marginRight < x) {
            return marginRight;
        }

        return x;
    }

    /**
     * 현재 위치가 Endpoint 내부에 있는지 체크
     *
     * @param target 위치
     * @return 가능여부
     */
    private boolean checkTouchedEndPoint(Point target, boolean isIgnorePopupOpenedCheck) {
        // An empty or absent list or a null target means no hit.
        if (target == null || mEndPointList == null || mEndPointList.size() <= 0) {
            return false;
        }

        // Searches from the last entry back, so where touch areas overlap the endpoint added
        // latest wins; a null entry ends the search with no hit.
        for (int i = mEndPointList.size() - 1; i >= 0; i--) {
            EndPoint point = mEndPointList.get(i);
            if (point != null) {
                // A missing touch area is first requested from the skin for this endpoint before
                // the hit test.
                if (point.getTouchArea() == null) {
                    getSkin().getGradationSliderEndPointRect(GradationSlider.this, point);
                }
                if (point.getTouchArea() != null && point.getTouchArea().contains(target.getX(), target.getY())) {
                    // With the flag false this is a selection probe: the hit endpoint becomes
                    // selected, firing the change event only when it differs from the current one.
                    // With the flag true it is a hover probe that only tracks mHoveringEndPoint
                    // and redraws when that changes.
                    if (!isIgnorePopupOpenedCheck && point != getSelectedEndPoint()) {
                        setSelectedEndPoint(point);

                    } else if (isIgnorePopupOpenedCheck) {
                        if (mHoveringEndPoint != point) {
                            mHoveringEndPoint = point;
                            invalidate();
                        }
                    }
                    return true;
                }
            } else {
                return false;
            }
        }

        // A hover probe that misses clears the hover and redraws once.
        if (isIgnorePopupOpenedCheck && mHoveringEndPoint != null) {
            mHoveringEndPoint = null;
            invalidate();
        }
        return false;
    }

    /**
     * 현재 X,Y 좌표위치를 Position 값으로 변환
     *
     * @param point 현재 좌표 위치
     * @return Position Value
     */
    private int convertPointToPosition(Point point) {
        // The usable track width excludes the endpoint width and both paddings; e.g. width 300,
        // endpoint 20 and paddings of 10 give 260, so x 140 maps to (140-10)*100/260 = 50. The
        // result is clamped to 0..100 and truncated.
        int measuredWidth = getWidth() - skin.getSize(SizeInfo.Type.GradationEndPointWidth) -
                getControlPaddingLeft() - getControlPaddingRight();
        float position = point.getX() - getControlPaddingLeft();

        position = position * 100f / measuredWidth;
        if (position > 100) {
            position = 100;
        } else if (position < 0) {
            position = 0;
        }

        return (int) position;
    }

    /**
     * Position Value를 X,Y 좌표로 변환
     *
     * @param position Position Value
     * @return 좌표 위치
     */
    private Point convertPositionToPoint(int position) {
        Point point = new Point();
        // Inverse of convertPointToPosition: position 50 on that 260 px track gives 130 + 10 =
        // 140. Y is always 0, and x depends on the current width, so points computed before layout
        // differ from later ones.
        point.setX((int) ((getWidth() - skin.getSize(SizeInfo.Type.GradationEndPointWidth) - getControlPaddingLeft() - getControlPaddingRight()) * position * 0.01)
                + getControlPaddingLeft());
        point.setY(0);
        return point;
    }

    private ViewGroup.MarginLayoutParams getMargin() {
        // The cast holds because the constructor and the size setters install
        // LinearLayout.LayoutParams, a subclass of MarginLayoutParams.
        return (ViewGroup.MarginLayoutParams)this.getLayoutParams();
    }

    /**
     * 대상 개체의 터치 영역을 반환
     *
     * @return Rect
     */
    private Rect getTouchArea() {
        return mRect;
    }

    private void hideToolTip() {
        if (tooltip != null)
            tooltip.onHide();
    }

    /**
     * 레이아웃 값 초기화
     */
    private void initLayoutParams() {
        // Built from controlWidth and controlHeight, both WRAP_CONTENT after setDefaultValues.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(controlWidth, controlHeight);
        setLayoutParams(layoutParams);
    }

    /**
     * 현재 terget 위치가 EndPoint 삭제 영역인지 체크
     *
     * @param x x
     * @param y y
     * @return 삭제 영역를 포함하고있는지 여부
     */
    private boolean isContainsEndPointRemoveRect(int x, int y) {
        // With the minimum count or fewer, nowhere counts as a delete area, so those endpoints can
        // only be moved. Otherwise a point on or beyond any edge of validEndPointRect is in the
        // delete area; that rect is set by a press on an endpoint.
        if (mEndPointList.size() <= DEFAULT_ENDPOINT_COUNT) {
            return false;
        }
        // EndPoint이동이 불가능한 영역에 위치하고 있는지 체크
        return (validEndPointRect.left >= x || x >= validEndPointRect.right ||
                validEndPointRect.top >= y || y >= validEndPointRect.bottom);
    }

    /**
     * View의 Height를 계산
     *
     * @param measureSpec MeasureSpec
     */
    private int measureHeight(int measureSpec) {
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        int result;
        // UNSPECIFIED takes the skin's minimum height, AT_MOST the smaller of that minimum and the
        // limit (a minimum of 48 with a limit of 40 gives 40), and EXACTLY the given size.
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = skin.getGradationSliderMinSize(this).getHeight();
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(skin.getGradationSliderMinSize(this).getHeight(), specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }

    /**
     * View의 Width를 계산
     *
     * @param measureSpec MeasureSpec
     */
    private int measureWidth(int measureSpec) {
        int specMode = View.MeasureSpec.getMode(measureSpec);
        int specSize = View.MeasureSpec.getSize(measureSpec);

        int result;
        // Same rule as measureHeight, applied to widths; e.g. a minimum of 200 under AT_MOST 150
        // measures 150.
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                result = skin.getGradationSliderMinSize(this).getWidth();
                break;
            case MeasureSpec.AT_MOST:
                result = Math.min(skin.getGradationSliderMinSize(this).getWidth(), specSize);
                break;
            case MeasureSpec.EXACTLY:
                result = specSize;
                break;
            default:
                result = 0;
                break;
        }

        return result;
    }

    /**
     * Commits a drag: clamps mMovePoint's x into the track, then sets the selected endpoint's
     * point, which recomputes its position through EndPoint.setPoint. It relies on mMovePoint
     * being non-null, which holds at release because mIsMove is set only after mMovePoint exists,
     * and by then the dead zone can no longer clear it. Always returns false.
     */
    private boolean moveSelectedEndPointIfNeeded(MotionEvent event) {
        mMovePoint.setX(adjustXPos(mMovePoint.getX()));
        if (mStartTouchPoint == null) {
            return false;
        }

        // The stored y is the release y; only x feeds the position.
        getSelectedEndPoint().setPoint(new Point(mMovePoint.getX(), (int) event.getY()));
        // Listeners get LOCATE with the clamped position, then doActor notifies the control
        // listener and redraws.
        if (onStateChangeListener != null) {
            final int position = convertPointToPosition(mMovePoint);
            onStateChangeListener.onStateChanged(OnStateChangeListener.STATE_GRADATION_SLIDER_LOCATE_ENDPOINT,
                    getSelectedEndPoint(), position);
        }
        doActor();
        return false;
    }

    /**
     * Does nothing unless the color picker is enabled. Otherwise it hides the tooltip and rebuilds
     * an ARGB value from the endpoint's separate alpha field and the RGB of its color, ignoring
     * the alpha byte stored in the color.
     */
    private void openColorPicker() {
        if (isUseColorPicker()) {
            hideToolTip();
            int argb;
            int alpha = getSelectedEndPoint().getAlpha();
            int red = Color.red(getSelectedEndPoint().getColor());
            int green = Color.green(getSelectedEndPoint().getColor());
            int blue = Color.blue(getSelectedEndPoint().getColor());
            argb = Color.argb(alpha, red, green, blue);
            EndPointColorPicker endPointPicker = new EndPointColorPicker(context, skin, this);
            endPointPicker.setColor(argb);
            endPointPicker.setFrameListener(getFrameListener());

            // popupOpened is set only if the popup manager accepts the request; setPopupDismissed
            // clears it.
            if (popupManager.requestPopup(endPointPicker, this, null, false, new Size(0, 0), false)) {
                popupOpened = true;
            }
        }
    }

    /**
     * ToolTip를 보여줄 준비를 한다.
     *
     * @param endPoint 현재 선택된 EndPoint
     */
    private void prepareToolTip(EndPoint endPoint) {
        // Creates the tooltip view and the tooltip once and reuses them; a null endpoint leaves
        // them untouched. Custom positioning with left-top gravity lets showToolTip place the
        // tooltip by offsets.
        if (endPoint != null) {
            if (tooltipView == null) {
                tooltipView = new ToolTipView(context, skin);
                tooltipView.setFrameListener(getFrameListener());
            }

            if (tooltip == null) {
                tooltip = new ToolTip(this, false);
                tooltip.setEnableCustomPosition(true);
                tooltip.setGravity(Gravity.LEFT | Gravity.TOP);
            }

            if (tooltip.getContent() == null) {
                tooltip.setContent(tooltipView);
            }
        }
    }

    /**
     * EndPoint List에 index를 재 설정한다.
     */
    private void refreshEndPointList() {
        // Renumbers indices from 0 to size-1 to match the current list order.
        if (getEndPointList() != null) {
            for (int i = 0; i < getEndPointList().size(); i++) {
                mEndPointList.get(i).setIndex(i);
            }
        }
    }

    /**
     * 레이아웃 값을 초기화 하는 부분
     */
    private void setDefaultControlLayout() {
        // Control coordinates are reset to 0 on every call, including each draw.
        setControlX(0);
        setControlY(0);
        // The touch area adds nothing above the top and one skin touch margin below the bottom.
        // Left starts one margin before 0, while right works out to the view width because the two
        // margin terms cancel; e.g. width 300 with margin 12 gives left -12 and right 300.
        Rect rect = new Rect();
        rect.left = 0 - skin.getSize(SizeInfo.Type.GradationEndPointTouchSizeLeftRight);
        rect.right = getWidth() + rect.left + skin.getSize(SizeInfo.Type.GradationEndPointTouchSizeLeftRight);
        rect.top = 0;
        rect.bottom = getHeight() + skin.getSize(SizeInfo.Type.GradationEndPointTouchSizeTopBottom);
        setTouchArea(rect);
    }

    /**
     * 개체의 값을 초기화 하는 부분
     */
    private void setDefaultValues() {
        controlWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        controlHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        setControlPadding(0, 0, 0, 0);
        setVisibility(View.VISIBLE);
    }

    /**
     * 현재 선택된 대상의 터치 위치 정보를 설정
     *
     * @param rect Region
     */
    private void setTouchArea(Rect rect) {
        mRect = rect;
    }

    /**
     * ToolTip을 보여준다.
     *
     * @param x         X 좌표값
     * @param y         Y 좌표값
     * @param position  바꾸려는 position 값
     * @param isRemoved EndPoint가 제거되는 그림인지 아닌지 체크.
     */
    private void showToolTip(int x, int y, int position, boolean isRemoved) {
        // Does nothing until prepareToolTip has created both parts. A normal caption shows the
        // position as a percent, e.g. 50 becomes 50%, and is measured with unspecified specs to
        // get its natural size; the delete caption keeps the size from the previous measure.
        if (tooltip != null && tooltipView != null) {
            if (!isRemoved) {
                tooltipView.setCaption(String.format(Locale.US, "%d%%", position));
                tooltipView.measure(View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        View.MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                tooltipView.invalidateView();
            } else {
                tooltipView.setCaptionById(R.string.IDS_GradationSlider_Delete_EndPoint);
                tooltipView.invalidateView();
            }
            // Offsets center the tooltip on x and lift it above the top by its height plus a skin
            // gap; e.g. x 140, width 60, height 30 and gap 8 give offsets 110 and -38.
            int centerX = x - tooltipView.getMeasuredWidth() / 2;
            int topY = (tooltipView.getMeasuredHeight() + skin.getSize(SizeInfo.Type.GradationSliderToolTipOffsetY)) * -1;

            tooltip.setOffsetX(centerX);
            tooltip.setOffsetY(topY);
            tooltip.onShow(0);
        }
    }

    /**
     * Reports whether a state-change listener is registered.
     */
    public boolean IsInitStateChangeListener() {
        return onStateChangeListener != null;
    }

    /**
     * 새로운 EndPoint를 생성한다.
     *
     * @return 생성된 EndPoint, 최대 개수를 넘으면 null
     */
    public EndPoint addEndPoint() {
        if (mEndPointList == null) {
            mEndPointList = new ArrayList<>();
        }

        // When the list is full it logs an error and returns null without firing any event.
        if (DEFAULT_ENDPOINT_MAX_COUNT <= mEndPointList.size()) {
            LL.e("The endpoints count was exceeded maximum count " + DEFAULT_ENDPOINT_MAX_COUNT + ". return null.");
            return null;
        }

        // The EndPoint constructor takes the current list size as its index, so it must be created
        // before being added.
        EndPoint point = new EndPoint();
        // The new endpoint copies the selected one's color and position, so it starts stacked on
        // it; with nothing selected it sits at position 0 with the default color.
        if (getSelectedEndPoint() != null) {
            point.setColor(getSelectedEndPoint().getColor());
            point.setPosition(getSelectedEndPoint().getPosition());
        } else {
            point.setPosition(0); //선택된 EndPoint가 없을 때 default값
        }
        mEndPointList.add(point);
        // Selecting it fires CHANGE before the ADD event below.
        setSelectedEndPoint(point);
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(OnStateChangeListener.STATE_GRADATION_SLIDER_ADD_ENDPOINT, point,
                    point.getPosition());
        }
        return point;
    }

    /**
     * 새로운 EndPoint를 생성하며 endpoint의 position값은 선택된 endpoint position값에서 10씩 더해가며
     * 다른 endpoint와 같은 10 단위 구간에 있지 않은 위치에 놓인다.
     *
     * @return EndPoint 추가 여부
     */
    public boolean addEndPointNextPosition() {
        if (mEndPointList == null) {
            mEndPointList = new ArrayList<>();
        }

        // Unlike addEndPoint, this returns false when the list is full and logs nothing.
        if (DEFAULT_ENDPOINT_MAX_COUNT <= mEndPointList.size()) {
            return false;
        }

        int position;
        if (getSelectedEndPoint() != null) {
            position = getSelectedEndPoint().getPosition();
        } else {
            // Starting at -10 makes the first candidate 0.
            position = 0 - ADD_ENDPOINT_INCREASE_POSITION;
        }

        int insertedCount = 0;

        // Each pass advances 10 and wraps past 100 while keeping 100 itself, e.g. 90 goes to 100,
        // then 110 goes to 10. A candidate whose tens band (position/10) matches any endpoint
        // counts as a collision, and a free band ends the loop; e.g. selected at 30 with another
        // at 45, candidate 40 collides with 45 and 50 is taken. After ten collisions the loop
        // stops and the last candidate is used.
        while (insertedCount < ADD_ENDPOINT_INCREASE_POSITION) {
            // position을 10 더하고, %100에서 mod연산을 수행한다.
            position += 10;
            if (position != 100) {
                position = position % 100;
            } else {
                position = 100;
            }
            boolean isOk = true;
            for (EndPoint endPoint : mEndPointList) {
                if (endPoint.getPosition() / 10 == position / 10)
                {
                    insertedCount++;
                    isOk = false;
                    break;
                }
            }
            // Jumping past the bound ends the loop with this free position.
            if(isOk){
                insertedCount = ADD_ENDPOINT_INCREASE_POSITION + 1;
            }
        }

        // Inherits only the color; the position comes from the search.
        EndPoint point = new EndPoint();
        if (getSelectedEndPoint() != null) {
            point.setColor(getSelectedEndPoint().getColor());
        }
        point.setPosition(position);
        mEndPointList.add(point);
        setSelectedEndPoint(point);

        // Unlike addEndPoint, this also notifies the control listener through doActor, fires ADD
        // after it, then redraws.
        doActor();

        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(OnStateChangeListener.STATE_GRADATION_SLIDER_ADD_ENDPOINT, point,
                    point.getPosition());
        }
        invalidateView();
        return true;
    }

    @Override
    public void changeResource() {
    }

    @Override
    public void createChildElements() {
        // Runs only when child elements exist and a frame listener can build them; the list is
        // dropped afterwards, so creation runs once for each set.
        if (getChildElements() != null) {
            if (getFrameListener() != null) {
                getFrameListener().createChildControl(this);
                childElements = null;
            }
        }
    }

    /**
     * 현재 선택된 EndPoint를 삭제한다.
     */
    public void deleteEndPoint() {
        // Refuses to go below the minimum count, and needs a selected endpoint.
        if (mEndPointList == null || mEndPointList.size() <= DEFAULT_ENDPOINT_COUNT) {
            return;
        }

        int index = getSelectedEndPoint().getIndex();

        mEndPointList.remove(getSelectedEndPoint());
        // Sorting by index and then renumbering closes the gap; e.g. removing index 2 of 0..3
        // leaves 0,1,3, renumbered 0,1,2, and selects index 1, the neighbour before it. Removing
        // index 0 selects the new first endpoint.
        Collections.sort(getEndPointList(), comparatorByIndex);
        refreshEndPointList();

        if (index == 0) {
            setSelectedEndPoint(getEndPointList().get(0));
        } else {
            setSelectedEndPoint(getEndPointList().get(index - 1));
        }

        if (onStateChangeListener != null) {
            // DELETE carries no endpoint and position 0.
            onStateChangeListener.onStateChanged(OnStateChangeListener.STATE_GRADATION_SLIDER_DELETE_ENDPOINT, null, 0);
        }
        doActor();
    }

    @Override
    public void destroy() {
        // After this the skin and the list are null, so the view must not be drawn, measured or
        // touched again.
        parent = null;
        context = null;
        skin = null;
        onStateChangeListener = null;
        if (mEndPointList != null) {
            for (EndPoint endPoint : mEndPointList) {
                endPoint.destroy();
            }
            mEndPointList.clear();
            mEndPointList = null;
        }
        if (tooltipView != null) {
            tooltipView.destroy();
            tooltipView = null;
        }
        if (tooltip != null) {
            tooltip.destroy();
            tooltip = null;
        }

        // The pooled rect is returned to its pool rather than dropped.
        if (validEndPointRect != null) {
            RectObjectPool.releaseRect(validEndPointRect);
            validEndPointRect = null;
        }

        mSelectedEndPoint = null;
        mHoveringEndPoint = null;
        mStartTouchPoint = null;
        mMovePoint = null;
        mRect = null;
        controlListener = null;
        frameListener = null;
        if (childElements != null) {
            childElements.destroy();
            childElements = null;
        }
        command = null;
        updater = null;
        if (ownerDraw != null) {
            ownerDraw.destroy();
            ownerDraw = null;
        }
        if (mnemonic != null) {
            mnemonic.destroy();
            mnemonic = null;
        }
    }

    /**
     * Sends this control's command to the control listener, if there is one, and always redraws.
     */
    public void doActor() {
        if (getControlListener() != null) {
            getControlListener().doActor(getCommand(), this);
        }
        invalidateView();
    }

    /**
     * A mnemonic only reports keyboard focus up the parent chain.
     */
    @Override
    public void doMnemonic() {
        // 선택된(클릭중인...)상태로 변경
        touchedKeyboardFocus(GradationSlider.this, true);
    }

    @Override
    public IView findById(int id) {
        // Matches only itself; this control has no children to search.
        if (getViewId() == id) {
            return this;
        }

        return null;
    }

    @Override
    public ChildElements getChildElements() {
        return childElements;
    }

    @Override
    public Attribute.ClosePopupByActor getClosePopupByActor() {
        return closePopupByActor;
    }

    @Override
    public String getCommand() {
        return command;
    }

    @Override
    public Attribute.ContainerType getContainerType() {
        return containerType;
    }

    @Override
    public float getControlAlpha() {
        return this.getAlpha();
    }

    @Override
    public boolean getControlEnabled() {
        return this.isEnabled();
    }

    @Override
    public int getControlHeight() {
        return controlHeight;
    }

    @Override
    public int getControlHorizAlign() {
        return horizAlign;
    }

    public IControlListener getControlListener() {
        return controlListener;
    }

    @Override
    public int getControlMarginBottom() {
        return getMargin().bottomMargin;
    }

    @Override
    public int getControlMarginLeft() {
        return getMargin().leftMargin;
    }

    @Override
    public int getControlMarginRight() {
        return getMargin().rightMargin;
    }

    @Override
    public int getControlMarginTop() {
        return getMargin().topMargin;
    }

    @Override
    public int getControlMinimumHeight() {
        return getMinimumHeight();
    }

    @Override
    public int getControlMinimumWidth() {
        return getMinimumWidth();
    }

    @Override
    public int getControlPaddingBottom() {
        return super.getPaddingBottom();
    }

    /**
     * Left and right map to start and end padding, so they swap in right-to-left layouts;
     * setControlPadding uses the relative setter to match.
     */
    @Override
    public int getControlPaddingLeft() {
        return super.getPaddingStart();
    }

    @Override
    public int getControlPaddingRight() {
        return super.getPaddingEnd();
    }

    @Override
    public int getControlPaddingTop() {
        return super.getPaddingTop();
    }

    @Override
    public int getControlVertAlign() {
        return vertAlign;
    }

    @Override
    public int getControlVisible() {
        return getVisibility();
    }

    @Override
    public int getControlWidth() {
        return controlWidth;
    }

    @Override
    public float getControlX() {
        return controlX;
    }

    @Override
    public float getControlY() {
        return controlY;
    }

    @Override
    public boolean getDoNotCareRtlLayout() {
        return doNotCareRtlLayout;
    }

    /**
     * Linear search by stored index, not list slot; after the sorted-array getters run, the list
     * is in position order.
     */
    public EndPoint getEndPoint(int index) {
        for (EndPoint endPoint : getEndPointList()) {
            if (index == endPoint.getIndex()) {
                return endPoint;
            }
        }
        return null;
    }

    public ArrayList<EndPoint> getEndPointList() {
        return mEndPointList;
    }

    /**
     * Finds the first endpoint with the same position, alpha and color, then looks it up again by
     * its index.
     */
    public EndPoint getEqualEndPoint(EndPoint endPoint) {
        for (EndPoint point : getEndPointList()) {
            if (endPoint.getPosition() == point.getPosition() && endPoint.getAlpha() == point.getAlpha() &&
                    endPoint.getColor() == point.getColor()) {
                return getEndPoint(point.getIndex());
            }
        }
        return null;
    }

    @Override
    public IView getFocusedView() {
        return null;
    }

    public IFrameListener getFrameListener() {
        return frameListener;
    }

    public EndPoint getHoveringEndPoint() {
        return mHoveringEndPoint;
    }

    @Override
    public boolean getKeyboardFocus() {
        return focus;
    }

    @Override
    public IMnemonic getMnemonic() {
        return mnemonic;
    }

    @Override
    public void getMnemonicList(List<IMnemonic> list) {
        // Only an enabled, visible control offers its mnemonic.
        if (mnemonic != null && getControlEnabled() && getControlVisible() == View.VISIBLE) {
            list.add(mnemonic);
        }
    }

    @Override
    public boolean getNeedReloadRtlImage() {
        return needReloadRtlImage;
    }

    @Override
    public IOwnerDraw getOwnerDraw() {
        return ownerDraw;
    }

    @Override
    public IView getParentView() {
        return parent;
    }

    public EndPoint getSelectedEndPoint() {
        return mSelectedEndPoint;

    }

    @Override
    public ISkin getSkin() {
        return skin;
    }

    /**
     * position기준으로 정렬된 color array를 반환한다.
     *
     * @return int[] color array
     */
    public int[] getSortedColorArray() {
        // Sorts the shared list in place by position and leaves stored indices unchanged, so list
        // order and index need not agree afterwards.
        if (null == mEndPointList) {
            return null;
        }
        int[] color = new int[mEndPointList.size()];
        Collections.sort(mEndPointList, comparatorByPosition);
        for (int i = 0; i < mEndPointList.size(); i++) {
            color[i] = mEndPointList.get(i).getColor();
        }
        return color;
    }

    /**
     * position기준으로 정렬된 Position array를 반환한다.
     *
     * @return float[] position array
     */
    public float[] getSortedPosArray() {
        if (null == mEndPointList) {
            return null;
        }
        float[] positions = new float[mEndPointList.size()];
        Collections.sort(mEndPointList, comparatorByPosition);
        for (int i = 0; i < mEndPointList.size(); i++) {
            // Positions become fractions, e.g. 50 becomes 0.5, in the same order as
            // getSortedColorArray.
            positions[i] = mEndPointList.get(i).getPosition() / 100f;
        }
        return positions;
    }

    @Override
    public Object getTag() {
        return super.getTag();
    }

    @Override
    public IUpdater getUpdater() {
        return updater;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    @Override
    public int getViewId() {
        return getId();
    }

    /**
     * Empties the list and redraws; a null list is left null.
     */
    public void initEndPoint() {
        if (mEndPointList == null) {
            return;
        }
        mEndPointList.clear();
        invalidate();
    }

    @Override
    public void invalidateView() {
        invalidate();
    }

    @Override
    public boolean isControlSelected() {
        return super.isSelected();
    }

    public boolean isUseColorPicker() {
        return useColorPicker;
    }

    @Override
    public Object keyboardProc(IKeyboardSupport.KeyType value) {
        return null;
    }

    /**
     * Reports a value change to the frame listener, as the picker popup does, then redraws.
     */
    public void notifyValueChanged() {
        if (getFrameListener() != null) {
            getFrameListener().onChangeValue(this);
        }
        invalidateView();
    }

    @Override
    public void onChangeBTKeyboard(boolean isShow) {
    }

    @Override
    public void onChangedDensity() {
        // Clears minimum sizes; measuring relies on the skin's minimum size instead.
        this.setMinimumWidth(0);
        this.setMinimumHeight(0);
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Endpoints whose pixel x is negative get their point rebuilt from their position, which
        // also runs the position recomputation in setPoint.
        if (mEndPointList != null) {
            for (EndPoint point : mEndPointList) {
                if (point.getPoint().getX() < 0) {
                    // 좌표가 유효하지 않은 EndPoint는 position 값을 기준으로 좌표를 다시 계산한다.
                    point.setPoint(convertPositionToPoint(point.getPosition()));
                }
            }

        }

        // The touch area is rebuilt on every draw because the constructor ran this before the view
        // had a size.
        setDefaultControlLayout();

        skin.drawGradationSlider(GradationSlider.this, canvas);

        // endPoint가 touch 되어 있을때에
        if (mIsMove) {
            // During a drag, the start-touch probe reselects the endpoint under the press point,
            // and the move icon is drawn at the clamped drag x.
            if (checkTouchedEndPoint(mStartTouchPoint, false)) {
                skin.drawGradationSliderMoveIcon(GradationSlider.this, adjustXPos(mMovePoint.getX()), canvas);
            }
        }
    }

    @Override
    public boolean onHoverEvent(MotionEvent event) {
        // Move events act only after an enter; the hovered endpoint's tooltip is centered on its
        // touch area, or on the pointer when it has none. Every hover event is consumed.
        switch (event.getAction()) {
            case MotionEvent.ACTION_HOVER_ENTER: {
                mIsStartedHover = true;
                break;
            }
            case MotionEvent.ACTION_HOVER_MOVE: {
                if (mIsStartedHover) {
                    checkTouchedEndPoint(new Point((int) event.getX(), (int) event.getY()), true);

                    if (mHoveringEndPoint != null) {
                        prepareToolTip(mHoveringEndPoint);
                        Rect rect = mHoveringEndPoint.getTouchArea();
                        int x = rect != null ? rect.centerX() : (int) event.getX();
                        showToolTip(x, (int) event.getY(), mHoveringEndPoint.getPosition(), false);
                    } else {
                        hideToolTip();
                    }
                }
                break;
            }
            case MotionEvent.ACTION_HOVER_EXIT: {
                // Exit hides the tooltip and clears the hover state.
                hideToolTip();
                mHoveringEndPoint = null;
                mIsStartedHover = false;
                invalidate();
                break;
            }

            default:
                break;
        }
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The skin sets margins before the size is measured.
        skin.setGradationSliderMargin(GradationSlider.this);

        setMeasuredDimension(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Point tempPoint;
        // A disabled control ignores touch and does not consume it.
        if (!getControlEnabled()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // While the picker popup is open, a press is consumed without starting a gesture.
                if (popupOpened) {
                    return true;
                }

                mStartTouchPoint = new Point((int) event.getX(), (int) event.getY());
                mIsMove = false;
                touchDownX = mStartTouchPoint.getX();

                // A press on an endpoint selects it and arms dragging; a press elsewhere leaves
                // mEnabledMove false, so moves are ignored.
                if (checkTouchedEndPoint(mStartTouchPoint, false)) {
                    mEnabledMove = true;
                    startPosition = getSelectedEndPoint().getPosition();
                    Point selectedEndPointPos = convertPositionToPoint(startPosition);
                    adjustStartPoint = mStartTouchPoint.getX() - selectedEndPointPos.getX();
                    if (validEndPointRect != null) {
                        RectObjectPool.releaseRect(validEndPointRect);
                    }

                    // The valid drag area is the skin's slide rect widened by the delete margin on
                    // each side, spanning from one margin above the top to one margin below the
                    // measured height; leaving it marks a delete.
                    int marginSize = skin.getSize(SizeInfo.Type.GradationSliderRemoveEndPointSize);
                    validEndPointRect = skin.getGradationSliderSlideRect(this);
                    validEndPointRect.left = validEndPointRect.left - marginSize;
                    validEndPointRect.right = validEndPointRect.right + marginSize;
                    validEndPointRect.top = marginSize * -1;
                    validEndPointRect.bottom = getMeasuredHeight() + marginSize;

                    EndPoint selectedPoint = getSelectedEndPoint();
                    if (selectedPoint != null) {
                        prepareToolTip(selectedPoint);
                        final Rect rect = selectedPoint.getTouchArea();
                        final int x = rect != null ? rect.centerX() : (int) event.getX();
                        showToolTip(x, (int) event.getY(), selectedPoint.getPosition(), false);
                    }
                    // Asks the scroll manager to keep parents from scrolling during the drag;
                    // released when the gesture ends.
                    ScrollManager.EnableDisallowScroll(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mEnabledMove) {
                    break;
                }

                final boolean isContainsEndPointRemoveRect = isContainsEndPointRemoveRect((int) event.getX(), (int) event.getY());

                // The dead zone applies only until the finger first leaves it, and never inside
                // the delete area; e.g. a press at 100 with size 8 ignores x from 92 to 108.
                if (touchDownX >= 0 && !isContainsEndPointRemoveRect) {
                    if(endPointMoveExceptSize == 0 && skin!=null){
                        endPointMoveExceptSize = skin.getSize(SizeInfo.Type.GradationEndPointMoveExceptSize);
                    }
                    // 터치 시작 위치에서 일정 범위 안의 이동은 무시한다.
                    if (touchDownX - endPointMoveExceptSize <= (int) event.getX() &&
                            (int) event.getX() <= touchDownX + endPointMoveExceptSize) {
                        mMovePoint = null;
                        invalidate();
                        return true;
                    }
                }

                // Once past the dead zone it stays off for the rest of the gesture, which also
                // marks the gesture as a drag for the release.
                touchDownX = -1;

                if (mMovePoint == null) {
                    mMovePoint = new Point();
                }

                // An x beyond the valid rect is pinned to its edge, then the press offset is
                // removed so the endpoint keeps its grip point.
                if (event.getX() <= validEndPointRect.left) {
                    mMovePoint.setX(validEndPointRect.left - adjustStartPoint);
                } else if (validEndPointRect.right <= event.getX()) {
                    mMovePoint.setX(validEndPointRect.right - adjustStartPoint);
                } else {
                    mMovePoint.setX((int) event.getX() - adjustStartPoint);
                }

                mIsMove = true;
                // Listeners get MOVE with the candidate position, but the endpoint itself changes
                // only at release.
                final int position = convertPointToPosition(mMovePoint);
                if (onStateChangeListener != null) {
                    onStateChangeListener.onStateChanged(OnStateChangeListener.STATE_GRADATION_SLIDER_MOVE_ENDPOINT,
                            getSelectedEndPoint(), position);
                }

                // Centers the tooltip over the dragged endpoint by adding half its width; inside
                // the delete area it shows the delete caption.
                int x = mMovePoint.getX() + skin.getSize(SizeInfo.Type.GradationEndPointWidth) / 2;

                int y = (int) event.getY();
                showToolTip(x, y, position, isContainsEndPointRemoveRect);
                break;
            case MotionEvent.ACTION_UP:
                // Release hides the tooltip first.
                hideToolTip();
                if (popupOpened) {
                    openColorPicker();
                    touchedKeyboardFocus(GradationSlider.this, true);
                    return true;
                }

                // For a gesture that started on an endpoint, a drag commits the new position and
                // deletes the endpoint if released in the delete area. A tap that never left the
                // dead zone and left the position unchanged opens the color picker.
                if (checkTouchedEndPoint(mStartTouchPoint, false)) {
                    boolean isDeleted = false;
                    if (mIsMove) {
                        moveSelectedEndPointIfNeeded(event);
                        if (isContainsEndPointRemoveRect((int) event.getX(), (int) event.getY())) {
                            deleteEndPoint();
                            isDeleted = true;
                        }
                    }
                    if (!isDeleted && touchDownX >= 0 && startPosition == getSelectedEndPoint().getPosition()) {
                        openColorPicker();
                    }
                } else if (mEnabledMove) {
                    // The start point no longer hits an endpoint, so only the scroll lock is
                    // released.
                    ScrollManager.EnableDisallowScroll(false);
                    mEnabledMove = false;
                } else {
                    // A press and release on empty track inside the touch area adds an endpoint at
                    // the release x, reports LOCATE and runs doActor.
                    tempPoint = new Point((int) event.getX(), (int) event.getY());
                    if (!checkTouchedEndPoint(tempPoint, false)) {
                        if (getTouchArea().contains((int) event.getX(), (int) event.getY())) {
                            EndPoint newEndPoint = addEndPoint(convertPointToPosition(tempPoint));
                            if (onStateChangeListener != null) {
                                onStateChangeListener.onStateChanged(
                                        OnStateChangeListener.STATE_GRADATION_SLIDER_LOCATE_ENDPOINT, newEndPoint,
                                        convertPointToPosition(tempPoint));
                            }
                            doActor();
                        }
                    }
                }

                // Gesture state is reset the same way as on cancel, and keyboard focus is reported
                // up.
                if (mEnabledMove) {
                    ScrollManager.EnableDisallowScroll(false);
                }
                mIsMove = false;
                mStartTouchPoint = null;
                startPosition = -1;
                adjustStartPoint = 0;
                mEnabledMove = false;
                touchedKeyboardFocus(GradationSlider.this, true);
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends the gesture without moving, adding or deleting anything.
                hideToolTip();
                if (mEnabledMove) {
                    ScrollManager.EnableDisallowScroll(false);
                }
                mIsMove = false;
                mStartTouchPoint = null;
                startPosition = -1;
                adjustStartPoint = 0;
                mEnabledMove = false;
                // 선택된(클릭중인...)상태로 변경
                touchedKeyboardFocus(GradationSlider.this, true);
                break;
            default:
                break;
        }
        // Every handled event redraws and is consumed.
        invalidate();
        return true;
    }

    @Override
    public void onTrimMemoryUiHidden() {
    }

    /**
     * @param action    The action to perform.
     * @param arguments Optional action arguments.
     * @return Whether the action was performed.
     */
    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // Accessibility clicks are refused; other actions get the default handling.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            // To disable click
            return false;
        }
        return super.performAccessibilityAction(action, arguments);
    }

    @Override
    public void resetChildElements() {
        childElements = null;
    }

    @Override
    public void setChildElements(ChildElements childElements) {
        // An empty set is ignored, and the previous elements are kept.
        if (childElements.getCount() <= 0) return;
        this.childElements = childElements;
    }

    @Override
    public void setClosePopupByActor(Attribute.ClosePopupByActor value) {
        closePopupByActor = value;
    }

    @Override
    public void setCommand(String value) {
        command = value;
    }

    @Override
    public void setContainerType(Attribute.ContainerType value) {
        containerType = value;
    }

    @Override
    public void setControlAlpha(float value) {
        this.setAlpha(value);

    }

    @Override
    public void setControlEnabled(boolean value) {
        this.setEnabled(value);

    }

    @Override
    public void setControlHeight(int value) {
        controlHeight = value;
        // A new LayoutParams replaces the old one, so margins and gravity set before this are not
        // carried over.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(controlWidth, controlHeight);
        setLayoutParams(layoutParams);
    }

    @Override
    public void setControlHorizAlign(int value) {
        Attribute.HorizAlign.isValid(value);
        horizAlign = value;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        // Gravity combines both alignments; this needs the LinearLayout.LayoutParams the
        // constructor installs.
        layoutParams.gravity = vertAlign | horizAlign;
    }

    /**
     * 컨트롤 리스너 등록
     *
     * @param listener IControlListener
     */
    public void setControlListener(IControlListener listener) {
        controlListener = listener;
    }

    @Override
    public void setControlMargin(int l, int t, int r, int b) {
        getMargin().setMargins(l, t, r, b);
    }

    @Override
    public void setControlMinimumHeight(int value) {
        setMinimumHeight(value);
    }

    @Override
    public void setControlMinimumWidth(int value) {
        setMinimumWidth(value);
    }

    @Override
    public void setControlPadding(int l, int t, int r, int b) {
        super.setPaddingRelative(l, t ,r , b);
    }

    @Override
    public void setControlSelected(boolean value) {
        super.setSelected(value);
    }

    @Override
    public void setControlVertAlign(int value) {
        Attribute.VertAlign.isValid(value);
        vertAlign = value;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
        layoutParams.gravity = vertAlign | horizAlign;
    }

    @Override
    public void setControlVisible(int value) {
        Attribute.Visible.isValid(value);
        setVisibility(value);
    }

    @Override
    public void setControlWidth(int value) {
        controlWidth = value;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(controlWidth, controlHeight);
        setLayoutParams(layoutParams);
    }

    @Override
    public void setControlX(float controlX) {
        this.controlX = controlX;
    }

    @Override
    public void setControlY(float controlY) {
        this.controlY = controlY;
    }

    @Override
    public void setDoNotCareRtlLayout(boolean value) {
        this.doNotCareRtlLayout = value;
    }

    public void setFrameListener(IFrameListener listener) {
        // Only the first listener sticks; later calls, including null, are ignored.
        if (frameListener != null) {
            return;
        }
        this.frameListener = listener;
    }

    @Override
    public void setKeyboardFocus(boolean keyboardFocus) {
        if (this.focus == keyboardFocus) return;
        this.focus = keyboardFocus;
    }

    @Override
    public void setMnemonic(IMnemonic mnemonic) {
        this.mnemonic = mnemonic;
    }

    @Override
    public void setNeedReloadRtlImage(boolean value) {
        needReloadRtlImage = value;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListener = listener;
    }

    @Override
    public void setOwnerDraw(IOwnerDraw ownerDraw) {
        this.ownerDraw = ownerDraw;
    }

    @Override
    public void setParentView(IView parent) {
        this.parent = parent;
    }

    @Override
    public void setPopupDismissed() {
        popupOpened = false;
    }

    public void setSelectedEndPoint(EndPoint selectedEndPoint) {
        // Null is ignored; otherwise CHANGE fires on every call, even when the same endpoint is
        // passed again.
        if (selectedEndPoint != null) {
            mSelectedEndPoint = selectedEndPoint;
            if (onStateChangeListener != null) {
                onStateChangeListener.onStateChanged(OnStateChangeListener.STATE_GRADATION_SLIDER_CHANGE_ENDPOINT,
                        mSelectedEndPoint, mSelectedEndPoint.getPosition());
            }
        }
    }

    @Override
    public void setTag(Object o) {
        super.setTag(o);
    }

    @Override
    public void setUpdater(IUpdater updater) {
        this.updater = updater;
    }

    public void setUseColorPicker(boolean useColorPicker) {
        this.useColorPicker = useColorPicker;
    }

    @Override
    public void setViewId(int value) {
        this.setId(value);
    }

    @Override
    public void touchedKeyboardFocus(IView control, boolean keyboardFocus) {
        setKeyboardFocus(keyboardFocus);

        // Gaining focus is passed to the parent; losing it stays local.
        if (keyboardFocus && parent != null) {
            parent.touchedKeyboardFocus(this, keyboardFocus);
        }
    }

    @Override
    public void updateView(int type) {
        // Without an updater nothing happens, not even a redraw.
        if (getUpdater() != null) {
            getUpdater().updateView(this, type);
            invalidateView();
        }
    }

    /**
     * Creates through addEndPoint, then moves the endpoint; listeners have already received ADD
     * with the inherited position before this position is set. Returns null when the list is full.
     */
    public EndPoint addEndPoint(int position) {
        EndPoint endPoint = addEndPoint();
        if (endPoint != null) {
            endPoint.setPosition(position);
        }
        return endPoint;
    }

    @Override
    public Object getTag(int key) {
        return super.getTag(key);
    }

    @Override
    public void setTag(int key, Object value) {
        super.setTag(key, value);
    }

    /**
     * EndPoint 상태변경 관련 리스너
     */
    public interface OnStateChangeListener {

        public static final int STATE_GRADATION_SLIDER_ADD_ENDPOINT = 0x00;// EndPoint 추가
        public static final int STATE_GRADATION_SLIDER_DELETE_ENDPOINT = 0x01;// EndPoint 삭제
        public static final int STATE_GRADATION_SLIDER_MOVE_ENDPOINT = 0x02;// EndPoint 이동
        public static final int STATE_GRADATION_SLIDER_CHANGE_ENDPOINT = 0x03;// EndPoint 선택변경(색변경)
        public static final int STATE_GRADATION_SLIDER_LOCATE_ENDPOINT = 0x04;// EndPoint 재 위치

        /**
         * value is the affected endpoint and position its position from 0 to 100; DELETE passes
         * null and 0.
         */
        void onStateChanged(int state, EndPoint value, int position);
    }

    /**
     * Inner class, so it uses the slider's list and width for its index and pixel conversions; the
     * two setters keep point and position in step.
     */
    public class EndPoint {

        private int mColor;
        private int mPosition;
        private int mAlpha;
        private int mIndex;
        private Point mPoint;
        private Rect mRect;

        public EndPoint() {
            // The index defaults to the list size at creation, the slot the endpoint takes when
            // appended.
            mIndex = mEndPointList == null ? 0 : mEndPointList.size();
        }

        public void destroy() {

            mPoint = null;
            mRect = null;
        }

        public int getAlpha() {
            return mAlpha;
        }

        public int getColor() {
            return mColor;
        }

        public int getIndex() {
            return mIndex;
        }

        public Point getPoint() {
            return mPoint;
        }

        public int getPosition() {
            return mPosition;
        }

        public Rect getTouchArea() {
            return mRect;
        }

        public void setAlpha(int alpha) {
            mAlpha = alpha;

        }

        public void setColor(int color) {
            mColor = color;
        }

        public void setIndex(int index) {
            this.mIndex = index;
        }

        public void setPoint(Point pos) {
            mPoint = pos;
            // Setting a point recomputes position from its x alone, so the point's y does not
            // matter.
            mPosition = convertPointToPosition(pos);
        }

        public void setPosition(int position)
        {
            mPosition = position;
            // Setting a position rebuilds the pixel point at y 0 from the current width.
            mPoint = convertPositionToPoint(mPosition);
        }

        public void setTouchArea(Rect rect) {
            mRect = rect;
        }
    }

    /**
     * Popup panel with a color picker control above an alpha slider, both editing the slider's
     * selected endpoint.
     */
    public class EndPointColorPicker extends LinearPanel {

        private EndPointColorPickerCtrl colorPicker = null;

        public class AlphaSliderDraw implements IOwnerDraw {
            private AlphaSliderDraw() {
            }

            @Override
            public void destroy() {
            }

            @Override
            public void paint(IControl control, Canvas c) {
                // Has the skin paint the alpha slider against the picker's current color.
                GradationSlider.this.skin.drawAlphaSlider((Slider) control, colorPicker.getColor(), c);
            }
        }

        public class EndPointColorPickerCtrl extends ColorPickerCtrl {

            public EndPointColorPickerCtrl(Context context, ISkin skin) {
                super(context, skin);
                addPickerPalette(false);
                addPickerSpectrum(false);
            }

            @Override
            public void doActor() {
                // Writes the picked color to the selected endpoint, notifies the frame listener,
                // and repaints the alpha slider so its preview follows the new color.
                EndPointColorPicker.this.parent.getSelectedEndPoint().setColor(this.getColor());
                EndPointColorPicker.this.parent.notifyValueChanged();
                alphaSlider.invalidateView();
            }

            @Override
            public void runPreview(LivePreviewData.State previewState, int value) {
            }
        }
        private Slider alphaSlider = null;
        private GradationSlider parent = null;

        /**
         * Progress changes set the endpoint alpha during the drag; the frame listener is told only
         * when tracking stops.
         */
        private SeekBar.OnSeekBarChangeListener sliderChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                parent.notifyValueChanged();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                parent.getSelectedEndPoint().setAlpha(progress);
            }
        };

        public EndPointColorPicker(Context context, ISkin skin, GradationSlider parent) {
            super(context, skin);
            this.parent = parent;
            colorPicker = new EndPointColorPickerCtrl(context, skin);
            alphaSlider = new Slider(context, skin);
            alphaSlider.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            // Alpha is edited on a 0..100 scale and stored as the endpoint alpha.
            alphaSlider.setMin(0);
            alphaSlider.setMax(100);

            alphaSlider.setOwnerDraw(new AlphaSliderDraw());
            alphaSlider.setOnSeekBarChangeListener(sliderChangeListener);
            add(colorPicker);
            add(alphaSlider);
        }

        @Override
        public void destroy() {

            if (sliderChangeListener != null) {
                sliderChangeListener = null;
            }

            super.destroy();
        }

        public void setColor(int color) {
            // 입력된 color값을 먼저 넣는다.
            colorPicker.setColor(Color.rgb(Color.red(color), Color.green(color), Color.blue(color)));
            alphaSlider.setCur(Color.alpha(color));
            invalidateView();

        }

        @Override
        public void setFrameListener(IFrameListener listener) {
            super.setFrameListener(listener);
            // The picker control gets the listener too.
            colorPicker.setFrameListener(listener);
        }
    }

    /**
     * Tooltip content: a panel holding one label that fills it, centered, with its minimum size
     * taken from the skin.
     */
    public class ToolTipView extends LinearPanel {

        private Label label;

        public ToolTipView(Context context, ISkin skin) {
            super(context, skin);
            label = new Label(context, skin);
            label.setWillNotDraw(false);
            label.setContainerType(Attribute.ContainerType.ToolTip);
            label.setControlWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            label.setControlHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            add(label);

            setControlHorizAlign(Attribute.HorizAlign.Center.getValue());
            setControlVertAlign(Attribute.VertAlign.Middle.getValue());
            setControlMinimumWidth(skin.getSize(SizeInfo.Type.GradationSliderToolTipWidth));
            setControlMinimumHeight(skin.getSize(SizeInfo.Type.GradationSliderToolTipHeight));
        }

        @Override
        public void destroy() {
            super.destroy();

            if (label != null) {
                label.destroy();
                label = null;
            }
        }

        @Override
        public void invalidateView() {
            // The label is invalidated along with the panel so caption changes repaint.
            label.invalidateView();
            super.invalidateView();
        }

        public void setCaption(String value) {
            label.setCaption(value);
        }

        public void setCaptionById(int id) {
            label.setCaptionById(id);
        }

        @Override
        public void setFrameListener(IFrameListener listener) {
            label.setFrameListener(listener);
            super.setFrameListener(listener);
        }
    }
}
