/*
 * Callback with one method that hands a single String to its implementer.
 */
package com.telvalia.filtertab.listener;

public interface OnFilterToBasicDataListener {
    void onBasicData(String data);
}
