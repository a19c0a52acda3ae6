package com.seltatec.ole;

import com.seltatec.io.RoBinary;

import java.io.IOException;

/**
 * A stream of an OLE file system: an entry that holds data.
 */
public interface StreamEntry extends Entry {

	int getSize();

	RoBinary createRoBinary() throws IOException;
}
