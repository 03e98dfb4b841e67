// Stand-in for the MSA OAID SDK: device identifiers given by the phone maker's identifier service.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
