/*
 * Empty abstract base type with no members of its own.
 */
package com.belbera.bazi.utils;

public abstract class ResultBase {
}
