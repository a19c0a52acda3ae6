package com.lordedor.androidpc.common.policy;

/**
 * Frame을 띄우는 Activity가 구현하여, 단축키 등 명령 실행 전에 제한 여부를 묻는 OfficePolicy를 넘겨준다.
 */
public interface FrameViewCallback {
    OfficePolicy getOfficePolicy();
}
