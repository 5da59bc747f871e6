/*
 * Mutable server base URL ending in a slash; paths are appended directly.
 */
package com.nornerix.microbanking.network;

public class NetworkUtil {
    public static String BASE_URL = "http://localhost:8080/";
}
