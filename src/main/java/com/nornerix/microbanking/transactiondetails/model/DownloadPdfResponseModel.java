/*
 * Gson target for JSON shaped {"detail":{"URL":...}}; field names must match the keys exactly, and
 * absent ones stay null.
 */
package com.nornerix.microbanking.transactiondetails.model;

public class DownloadPdfResponseModel {
    Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        String URL;

        public String getURL() {
            return URL;
        }
    }
}
