/*
 * Contract for a view that shows a write document. Callers hand it a WriteInterface, a
 * WriteDocument and a WriteEventHandler, pick how content is drawn with one of the
 * CONTENT_DRAW_MODE constants, and release it through destory().
 */
package com.tf.thinkdroid.write.ni.view;

import com.tf.base.Fragile;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;

public interface IWriteView extends Fragile {

  /**
   * Draw modes are distinct values from 0 through 6, passed to setContentDrawMode.
   */
  public static final int CONTENT_DRAW_MODE_TILE_BITMAP = 0x0000;
  public static final int CONTENT_DRAW_MODE_DEFAULT = 0x0001;
  public static final int CONTENT_DRAW_MODE_FLING = 0x0002;
  public static final int CONTENT_DRAW_MODE_SCALE = 0x0003;
  public static final int CONTENT_DRAW_MODE_MOVE = 0x0004;
  public static final int CONTENT_DRAW_MODE_ANIMATION = 0x0005;
  public static final int CONTENT_DRAW_MODE_SCRIBBLEPAD = 0x0006;
  
  void setContentDrawMode(int contentDrawMode);
  int getContentDrawMode();

  void setWriteInterface(WriteInterface writeInterface);
  WriteInterface getWriteInterface();
  
  void setDocument(WriteDocument document);
  WriteDocument getDocument();
  
  void setWriteEventHandler(WriteEventHandler eventHandler);
  
  void destory();
}
