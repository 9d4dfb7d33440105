/*
 * Reports whether SDK initialization succeeded, with a message on failure.
 */
package com.renvelix.sdk.interfaces;

public interface InitListener {
    void initSuccess();

    void initFail(String msg);
}
