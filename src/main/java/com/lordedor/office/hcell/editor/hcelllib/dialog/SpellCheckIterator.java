/*
 * Feeds the active document's words to the spell checker through the document's word-trace worker.
 * The constructor ends editing on the document, takes its trace worker and starts it at 0. hasNext
 * advances the worker, next reads the current string, and replaceWord writes a replacement back.
 * The remaining callbacks do nothing.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.spellchecker.SpellDataConnector;
import com.lordedor.office.hcell.HclBookWordTraceWorker;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class SpellCheckIterator implements SpellDataConnector {
	
	public HclDoc doc;
	public HclBookWordTraceWorker traceWorker;
	public HCell activity;
	
	public SpellCheckIterator() {
		activity = (HCell)FrameEngine.getInstance().getFrameActivity();
		doc = activity.mHclViewLayout.doc;
		doc.endEdit(true, true);
		traceWorker = doc.getBookWordTraceWorker();
		traceWorker.start(0);
	}

	@Override
	public void addWord(String newWord) {
		//do nothing
	}

	@Override
	public void endSpellCheck() { 
		//do nothing
	}

	@Override
	public void replaceWord(String oldWord, String newWord) {
		// oldWord is not used; only newWord is passed to the worker.
		traceWorker.setString(newWord);	
	}

	@Override
	public void reset() {
		//do nothing
	}

	@Override
	public boolean isDone() {
		return false;
	}

	@Override
	public boolean hasNext() {
		// Each call moves the worker on, while next only reads with getString. Callers must
		// therefore call hasNext once before each next, because two calls in a row step past a
		// word.
		return traceWorker.next();
	}

	@Override
	public String next() {
		return traceWorker.getString();
	}
}
