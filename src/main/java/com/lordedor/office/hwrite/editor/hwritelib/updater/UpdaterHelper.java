package com.lordedor.office.hwrite.editor.hwritelib.updater;

/**
 * Holds one shared constant, meant to be passed as the what argument of updateView.
 */
public interface UpdaterHelper {

    // 해당 view를 IUpdater#updateView() 메서드를 이용해서 UI를 바로 업데이트 해줄때 사용
    public static final int FORCE_UPDATE_THIS_VIEW = 999;
}
