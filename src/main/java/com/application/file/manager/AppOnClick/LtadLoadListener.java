/*
 * A single callback that passes an untyped Object; implementers must cast it.
 */
package com.application.file.manager.AppOnClick;

public interface LtadLoadListener {
    void OnAdLoad(Object ad);
}
