/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.belbera.bazi.utils;

public abstract class AbstractBase {
}
