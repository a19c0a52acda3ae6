/*
 * Builds a modal color chooser: the constructor lays out the 40-entry palette as five rows of
 * eight square cells, optionally adds one wide "no color" cell, and puts the table in a scroll
 * view as the dialog body. All cells read the dialog's shared selectedColor and cellSize. Lifting
 * a touch, releasing Enter or pressing the trackball calls select, which stores that cell's color,
 * repaints the table and hands off to commitSelection. commitSelection notifies the listener only
 * when the choice differs from the opening color, then dismisses the dialog.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.appcompat.app.AlertDialog;

public class ColorPickerDialog extends AlertDialog
{
  public ColorSelectionListener listener = null;
  /**
   * Every cell's onDraw compares its own color against this value to decide whether to draw the
   * orange selection ring; 0 (transparent black) is the value the "no color" cell carries.
   */
  public int selectedColor = 0x00000000;
  public int initialColor = 0x00000000;
  /**
   * Side of one square cell in pixels, set once by the constructor before any cell is measured.
   */
  public int cellSize;
  public TableLayout colorTable = null;

  /**
   * The constructor reads indices 0 through 39 (5 rows of 8), so this array must keep at least 40
   * entries.
   */
  public static int[] PALETTE =
  {
      0xFF000000, 0xFFAA4000, 0xFF404000, 0xFF004000, 0xFF004055, 0xFF000080,
      0xFF4040AA, 0xFF404040, 0xFF800000, 0xFFFF5500, 0xFF808000, 0xFF00AA00,
      0xFF008080, 0xFF0000FF, 0xFF5555AA, 0xFF808080, 0xFFFF0000, 0xFFFFAA00,
      0xFFAABF00, 0xFF40AA55, 0xFF40BFBF, 0xFF4055FF, 0xFF800080, 0xFFAAAAAA,
      0xFFFF00FF, 0xFFFFBF00, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF, 0xFF00BFFF,
      0xFFAA4055, 0xFFBFBFBF, 0xFFFFAABF, 0xFFFFBFAA, 0xFFFFFFAA, 0xFFBFFFBF,
      0xFFBFFFFF, 0xFFAABFFF, 0xFFBFAAFF, 0xFFFFFFFF
  };

  public class ColorCell extends View
  {
    public int color;

    public ColorCell( Context context, int color )
    {
      super( context );
      this.color = color;
      setFocusable( true );
      setFocusableInTouchMode( true );
    }

    /**
     * The color is stored before the repaint so the new ring is drawn on the right cell, and
     * commitSelection dismisses the dialog as the last step.
     */
    public final void select()
    {
      selectedColor = color;
      requestFocus();
      colorTable.invalidate();
      commitSelection();
    }

    @Override
    public void onDraw( Canvas canvas )
    {
      // Painting order matters: the 10-px selection ring goes first, the fill then covers its
      // inner half, then the thin white border, and the focus ring last. The 6-px inset leaves
      // room for the half of the ring that falls outside the rectangle.
      Paint paint = new Paint();
      paint.setAntiAlias( true );
      RectF rect = new RectF( 0.0f, 0.0f, getWidth(), getHeight());
      rect.inset( 6.0f, 6.0f );

      if( color == selectedColor )
      {
        paint.setColor( 0xFFFF9900 );
        paint.setStrokeWidth( 10.0f );
        paint.setStyle( Paint.Style.STROKE );
        canvas.drawRoundRect( rect, 5.0f, 5.0f, paint );
      }

      paint.setColor( color );
      paint.setStyle( Paint.Style.FILL );
      canvas.drawRoundRect(rect, 5.0f, 5.0f, paint);

      paint.setColor( 0xFFFFFFFF );
      paint.setStrokeWidth(2.0f);
      paint.setStyle( Paint.Style.STROKE );
      canvas.drawRoundRect( rect, 5.0f, 5.0f, paint );

      if( hasFocus())
      {
        paint.setColor( 0xFFFFCC00 );
        paint.setStrokeWidth( 4.0f );
        paint.setStyle( Paint.Style.STROKE );
        canvas.drawRoundRect( rect, 5.0f, 5.0f, paint );
      }
    }

    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
      // Ignores the parent's measure specs so every palette cell is exactly cellSize square.
      setMeasuredDimension( cellSize, cellSize );
    }

    @Override
    public boolean onKeyUp( int keyCode, KeyEvent event )
    {
      // Selection fires on key release, and the event is still passed to the superclass
      // afterwards.
      if( event.getKeyCode() == KeyEvent.KEYCODE_ENTER )
        select();
      return super.onKeyUp( keyCode, event );
    }

    @Override
    public boolean onTouchEvent( MotionEvent event )
    {
      // Touch-down only gives focus, repaints the table and plays the click sound; the selection
      // is committed when the finger lifts. Other actions fall through to the default handling.
      if( event.getAction() == MotionEvent.ACTION_UP )
      {
        select();
      }
      else if( event.getAction() == MotionEvent.ACTION_DOWN )
      {
        requestFocus();
        colorTable.invalidate();
        playSoundEffect( 0 );
      }
      else if( event.getAction() != MotionEvent.ACTION_DOWN )
      {
        return super.onTouchEvent( event );
      }
      return true;
    }

    @Override
    public boolean onTrackballEvent( MotionEvent event )
    {
      // A trackball press selects at once, unlike touch, which waits for release.
      if( event.getAction() == MotionEvent.ACTION_DOWN )
        select();
      return super.onTrackballEvent( event );
    }
  }

  /**
   * Carries color 0, so it shows as selected whenever selectedColor is 0. It is laid out as a wide
   * labelled button rather than a swatch.
   */
  public class NoColorCell extends ColorCell
  {
    public Context context;

    public NoColorCell( Context context )
    {
      super( context, 0x00000000 );
      this.context = context;
    }

    @Override
    public void onDraw( Canvas canvas )
    {
      Paint paint = new Paint();
      paint.setAntiAlias( true );
      RectF rect = new RectF( 0.0f, 0.0f, getWidth(), getHeight() );
      rect.inset( 6.0f, 6.0f );

      if( color == selectedColor )
      {
        paint.setColor( 0xFFFF9900 );
        paint.setStrokeWidth( 10.0f );
        paint.setStyle( Paint.Style.STROKE );
        canvas.drawRoundRect( rect, 5.0f, 5.0f, paint );
      }

      paint.setColor( 0xFFCCCCCC );
      paint.setStrokeWidth( 2.0f );
      paint.setStyle( Paint.Style.STROKE );
      canvas.drawRoundRect( rect, 5.0f, 5.0f, paint );

      paint.setColor( 0xFF000000 );
      paint.setStyle( Paint.Style.FILL );
      paint.setTextAlign( Paint.Align.CENTER );
      paint.setTextSize( cellSize / 2 );
      // Baseline offset that centres the text vertically: half of (glyph height above baseline
      // minus descent), plus 1. For example, ascent -40 and descent 10 give (40 - 10) / 2 + 1 = 16
      // px below the centre.
      int textHeight = (int)( Math.round( ( -paint.ascent() - paint.descent() ) / 2.0f )) + 1;
      canvas.drawText( context.getResources().getString( ResourceHelper.getStringResId( "tfp_misc_no_color" )), rect.centerX(), rect.centerY() + textHeight, paint );

      // A cellSize-wide box at the right end of the cell, inset 6 px sideways and 12 px
      // vertically, drawn white with a red diagonal from bottom-left to top-right.
      RectF graphicRect = new RectF( getWidth() - 6 - cellSize, 0.0f, getWidth() - 6, getHeight() );
      graphicRect.inset( 6.0f, 12.0f );

      paint.setColor( 0xFFFFFFFF );
      paint.setStyle( Paint.Style.FILL );
      canvas.drawRoundRect( graphicRect, 5.0f, 5.0f, paint );

      paint.setColor( 0xFFFF0000 );
      paint.setStrokeWidth( 3.0f );
      paint.setStyle( Paint.Style.STROKE );
      canvas.drawLine( graphicRect.left + 1.5f, graphicRect.bottom - 1.5f, graphicRect.right - 1.5f, graphicRect.top + 1.5f, paint );

      // The focus ring reuses the STROKE style left over from drawing the diagonal.
      if( hasFocus() )
      {
        paint.setColor( 0xFFFFCC00 );
        paint.setStrokeWidth( 4.0f );
        canvas.drawRoundRect( rect, 5.0f, 5.0f, paint );
      }
    }

    @Override
    public void onMeasure( int widthMeasureSpec, int heightMeasureSpec )
    {
      // As wide as a full row of eight palette cells, and 12 px taller than one.
      setMeasuredDimension( cellSize * 8, cellSize + 12 );
    }
  }

  public interface ColorSelectionListener 
  {
    void onColorSelected( int color );
  }

  /**
   * The context must be an Activity; the cast reads the display metrics from it.
   */
  public ColorPickerDialog( Context context, String title, int color, boolean showNoColor, ColorSelectionListener listener  )
  {
    super( context );
    this.selectedColor = color;
    this.initialColor = color;
    this.listener = listener;

    DisplayMetrics dm = new DisplayMetrics();
    ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics( dm );

    // One twelfth of the shorter screen side; for example, a 1080 x 1920 display gives 90 px
    // cells.
    cellSize = Math.min( dm.widthPixels, dm.heightPixels ) / 12;

    setTitle( title );

    colorTable = new TableLayout( context );
    colorTable.setGravity( Gravity.CENTER );
    colorTable.setPadding( 0, 0, 0, 0 );      

    // Runs across all rows, so row r, column c reads PALETTE[(r - 1) * 8 + c - 1].
    int index = 0;
    for( int row = 1; row <= 5; row++ )
    {
      TableRow tableRow = new TableRow( context );
      tableRow.setGravity( Gravity.CENTER );
      tableRow.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
      tableRow.setPadding( 0, 0, 0, 0 );

      for( int col = 1; col <= 8; col++ )
      {
        int itemColor = PALETTE[ index++ ];
        ColorCell colorCell = new ColorCell( context, itemColor );
        tableRow.addView( colorCell );

        // Only a cell whose color equals the opening color stays focusable and takes focus. If no
        // entry matches, no palette cell is focusable.
        if( itemColor == color )
          colorCell.requestFocus();
        else
          colorCell.setFocusable( false );
      }

      colorTable.addView( tableRow );
    }

    if( showNoColor )
    {
      TableRow tableRow = new TableRow( context );
      tableRow.setGravity( Gravity.CENTER );
      tableRow.setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT ));
      tableRow.setPadding( 0, 0, 0, 0 );

      ColorCell colorCell = new NoColorCell( context );
      tableRow.addView( colorCell );

      // An opening color of 0 means "no color", so this cell receives the initial focus.
      if( color == 0x00000000 )          
        colorCell.requestFocus();
      else
        colorCell.setFocusable( false );

      colorTable.addView( tableRow );
    }

    ScrollView scrollView = new ScrollView( context );
    scrollView.addView( colorTable );
    setView( scrollView );
  }

  public void commitSelection()
  {
    // Picking the opening color again dismisses the dialog without calling the listener.
    if( listener != null && selectedColor != initialColor )
      listener.onColorSelected( selectedColor );
    dismiss();
  }
}
