/*
 * Holds one inner actor that takes all behaviour from HclDlgActor.
 */
package com.lordedor.office.hcell.editor.hcelllib.actor;

public class DiagramActor {
public class DiagramDataDlgActor extends HclDlgActor {
}
}
