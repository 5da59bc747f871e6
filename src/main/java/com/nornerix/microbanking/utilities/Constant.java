/*
 * One mutable static flag, true unless other code changes it.
 */
package com.nornerix.microbanking.utilities;

public class Constant {
    public static boolean HAS_LOAD_FROM_CONNECTIPS = true;
}
