/*
 * Callbacks for a PDF fetch: one each for a parsed response, a titled error, and a token-expired
 * signal.
 */
package com.nornerix.microbanking.transactiondetails.mvp;

import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;

public interface DownloadListenerInterface {
    interface DownloadPdfCallBack {
        void onFetchPdfSuccess(DownloadPdfResponseModel pdfResponse);
        void onFailFetchedPdf(String title, String errorMessage);
        void onAccessTokenExpired(boolean isTokenExpired);
    }
}
