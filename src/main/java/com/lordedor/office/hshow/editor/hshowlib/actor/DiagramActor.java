/*
 * Holds one diagram data dialog actor, inheriting everything from HslDlgActor.
 */
package com.lordedor.office.hshow.editor.hshowlib.actor;

public class DiagramActor {

    public class DiagramDataDlgActor extends HslDlgActor {
    }

}
