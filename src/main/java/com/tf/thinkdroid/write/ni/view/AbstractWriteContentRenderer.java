package com.tf.thinkdroid.write.ni.view;

import android.graphics.Canvas;

import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;

public abstract class AbstractWriteContentRenderer {
  /** 컨텐츠 스케일이 일어난 후 몇m/s 뒤에 MESSAGE_DRAW_FULL_BITMAP을 발생시킬 것인지에 대한 상수*/
  public static final int MESSAGE_SCALE_DELAY = 400;
  /** 컨텐츠 이동이 일어난 후 몇m/s 뒤에 MESSAGE_DRAW_FULL_BITMAP을 발생시킬 것인지에 대한 상수*/
  public static final int MESSAGE_MOVE_DELAY = 100;
  /** 컨텐츠 풀비트맵을 그리라는 메세지 상수*/
  public static final int MESSAGE_DRAW_FULL_BITMAP = 39030;
  
  /** 터치로 문서가 이동하게 될지 판단하는 거리 */
  public static final int PERMIT_MOVE_DISTANCE = 3;
  
  /** 문서 객체 */
  protected WriteDocument document;
  
  /** 문서에 접근하기 위한 인터페이스 */
  protected WriteInterface writeInterface;
  
  /** 뷰어에 표현할 문서의 픽셀 시작 좌표 */
  protected Position mPosition = new Position();
  
  protected boolean movedBy;

  /**
   * 두 값 사이에 차이를 구하고 max와 비교해서 큰 경우 true 리턴
   */
  public boolean isOccurredGap(float val, float cellPos, float max) {
    // A negative max is treated as its magnitude, so -5 and 5 give the same result.
    if (max<0) {
      max = -max;
    }
    
    float larger = 0f;
    float small = 0f;
    
    if (val>cellPos) {
      larger = val;
      small = cellPos;
    } else if(val<cellPos) {
      larger = cellPos;
      small = val;
    } else {
      return false;
    }
    
    // The gap must strictly exceed max: val 10, cellPos 4, max 5 gives 10 > 9, true; with cellPos
    // 5 it gives 10 > 10, false.
    if(larger>small+max){
      return true;
    } 
    
    return false;
  }

  /**
   * Copies the document's current pixel start into mPosition; setDocument and setWriteInterface
   * must have been called first.
   */
  public void rememberCurrentPosition() {
    writeInterface.getPosition(document, mPosition);
  }
  
  public abstract void draw(Canvas canvas, int width, int height);
  public abstract void setInvalidRect(int left, int top, int right, int bottom);

  /**
   * @param document the document to set
   */
  public void setDocument(WriteDocument document) {
    this.document = document;
  }

  /**
   * @param writeInterface the writeInterface to set
   */
  public void setWriteInterface(WriteInterface writeInterface) {
    this.writeInterface = writeInterface;
  }

}
