/*
 * Callback taking no arguments and returning nothing, invoked via call().
 */
package com.lanlera.shareapps.shared.util;

public interface Func {
    void call();
}
