/*
 * Callback for saving the current form state as a temporary draft.
 */
package com.obbetia.calculation.view.callback;

public interface TemporaryStorage {
    void temporary();
}
