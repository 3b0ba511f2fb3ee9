/*
 * A functional interface with one no-argument method, so lambdas can implement it.
 */
package com.application.file.manager.AppOnClick;

@FunctionalInterface
public interface LtOnBackPressListner {
    void OnPressed();
}
