/*
 * Holds one reviewers-list command actor that keeps HwpCmdActor's inherited behavior.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

public class ReviewActor {
    public class ReviewersListActor extends HwpCmdActor {}
}
