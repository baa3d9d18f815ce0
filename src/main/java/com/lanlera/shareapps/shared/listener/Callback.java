/*
 * Single-method listener that hands one value of type T to its receiver.
 */
package com.lanlera.shareapps.shared.listener;

public interface Callback<T>
{
	void call(T object);
}
