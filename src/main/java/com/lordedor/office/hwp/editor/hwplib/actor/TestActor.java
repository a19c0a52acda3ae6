/*
 * Dialog actor that adds nothing to HwpDlgActor and relies entirely on its inherited behavior.
 */
package com.lordedor.office.hwp.editor.hwplib.actor;

public class TestActor extends HwpDlgActor {
}
