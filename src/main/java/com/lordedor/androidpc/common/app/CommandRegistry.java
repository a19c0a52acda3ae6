/*
 * Base for a registry that owns one list and two maps of commands, fills them through five
 * abstract init hooks run by the constructor, and empties and drops them in release. Subclasses
 * decide what the hooks put in the collections; this class only creates, exposes and releases
 * them.
 */
package com.lordedor.androidpc.common.app;

import com.lordedor.androidpc.common.frame.data.Command;
import com.lordedor.androidpc.common.frame.data.Commands;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class CommandRegistry {
    public ArrayList commands = new ArrayList();
    public HashMap keyedCommands = new HashMap();
    public HashMap indexedCommands = new HashMap();

    public abstract void initIndexedCommands();

    public abstract void initKeyedCommands();

    public abstract void initLayout();

    public abstract void initMenus();

    public abstract void initShortcuts();

    /**
     * The new Command is added to the Commands argument, whose name shadows the commands field;
     * this registry's own list and maps are left untouched.
     */
    public void addCommand(Commands commands, String name, int id, String text, int iconId, int type, String tooltip, String shortcut, String group, boolean checkable, boolean visible) {
        commands.add(new Command(name, id, text, iconId, type, tooltip, shortcut, group, checkable, visible));
    }

    /**
     * The hooks run inside the base constructor, after the three field initializers but before any
     * subclass field initializer or constructor body, so they can rely on the collections above
     * but not on subclass state.
     */
    public CommandRegistry() {
        initKeyedCommands();
        initIndexedCommands();
        initMenus();
        initShortcuts();
        initLayout();
    }

    /**
     * Each collection is cleared before its field is nulled, so callers holding a reference from a
     * getter see it empty; the null checks make repeat calls harmless, and afterwards the getters
     * return null.
     */
    public void release() {
        ArrayList commandList = this.commands;
        if (commandList != null) {
            commandList.clear();
            this.commands = null;
        }
        HashMap keyedMap = this.keyedCommands;
        if (keyedMap != null) {
            keyedMap.clear();
            this.keyedCommands = null;
        }
        HashMap indexedMap = this.indexedCommands;
        if (indexedMap != null) {
            indexedMap.clear();
            this.indexedCommands = null;
        }
    }

    public ArrayList getCommands() {
        return this.commands;
    }

    public HashMap getIndexedCommands() {
        return this.indexedCommands;
    }

    public HashMap getKeyedCommands() {
        return this.keyedCommands;
    }
}
