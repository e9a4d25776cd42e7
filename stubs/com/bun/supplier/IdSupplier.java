// Stand-in for the MSA identifier SDK, which its alliance hands out only as an AAR.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
