// Stand-in for the Moloco ad SDK's IlrdComponent (not served on Maven Central); only the members the bundled
// Moloco fragments call, no behaviour.
package com.moloco.sdk.internal.ilrd;

public class IlrdComponent {
    public IlrdService getIlrdService() {
        return null;
    }
}
