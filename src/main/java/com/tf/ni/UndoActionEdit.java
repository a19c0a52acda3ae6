package com.tf.ni;

/**
 * One entry of the native undo list: the action id and a text describing what it changed.
 */
public class UndoActionEdit {
    public int id;
    public String data;
}
