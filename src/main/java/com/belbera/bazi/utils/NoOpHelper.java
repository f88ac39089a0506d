/*
 * Offers a static method that does nothing when called.
 */
package com.belbera.bazi.utils;

public abstract class NoOpHelper {
    public static void noOp() {
    }
}
