package com.lordedor.androidpc.common.control.exception;

/**
 * index가 허용 범위를 벗어났을 때 발생하는 exception.
 *
 */
@SuppressWarnings("serial")
public class OutOfRangeException extends RuntimeException {

    /**
     * 생성자.
     * 
     * @param index - 범위를 벗어난 index
     * @param min - 허용되는 최소값
     * @param max - 허용되는 최대값 (포함하지 않음)
     */
    public OutOfRangeException(int index, int min, int max) {
        super("Index [" + index + "] out of range [" + min + ", " + max + ")");
    }

}
