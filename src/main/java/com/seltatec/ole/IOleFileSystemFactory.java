package com.seltatec.ole;

import com.seltatec.io.RoBinary;

import java.io.IOException;

/**
 * OLE filesystem parser.
 * 
 * @see "com.seltatec.ole"
 * 
 */
public interface IOleFileSystemFactory {
    /**
     * Parses the binary as an OLE file system; failures are reported as IOException.
     */
    IOleFileSystem openFileSystem(RoBinary submission) throws IOException;
}
