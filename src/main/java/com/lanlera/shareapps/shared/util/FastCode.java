/*
 * Empty final class with no fields or methods.
 */
package com.lanlera.shareapps.shared.util;

public final class FastCode {

}
