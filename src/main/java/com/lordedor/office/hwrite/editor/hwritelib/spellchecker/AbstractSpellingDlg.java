package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.IDlgActor;

public abstract class AbstractSpellingDlg implements ActorDialogShower {
    
    /**
     * Dialog 표시.
     * 매번 dataConnector 갱신해줌.
     */
    @Override
    public void show(IDlgActor dlgActor) {
        // A new controller and data connector are built on every show, so no spell position
        // carries over from an earlier dialog.
        DialogUtils.showDialog(dlgActor, "common_spell_main_dlg.xml",
                new SpellDialogController(createDataConnector(dlgActor)));
    }
    
    /**
     * Called once per show. It returns the connector that walks the document's words.
     */
    public abstract SpellDataConnector createDataConnector(IDlgActor dlgActor);
    
    /**
     * SpellDialogController를 위한 인터페이스.
     */
    public interface SpellDataConnector {
        /**
         * 스펠에 쓰이는 다음 단어가 있는지를 리턴한다.
         * 다음 단어가 있으면 문서의 selection을 해당 단어에 위치 시킨다.
         * 
         * @return 다음 단어가 있는지 여부
         */
        boolean hasNext();
        
        /**
         * 스펠에 쓰이는 다음 단어를 리턴한다.
         * 
         * @return 다음 단어
         */
        String next();

        /**
         * 주어진 단어로 선택을 원복한다.
         * 
         * @param text 원복할 단어
         */
        void restoreSelection(String text);

        void reset();

        /**
         * 스펠체크가 완료되었는지 여부
         * 
         * @return 스펠체크가 완료되었는지 여부
         */
        boolean isFinished();

        void replaceWord(String org, String trg);
    }

}
