/*
 * Fetches a transaction's PDF details for a callback. getPdf reads the first stored token on the
 * calling thread, then on a new thread sends it as the authorization header to BASE_URL plus
 * transaction/pdf/ and the id, and posts one result to the main looper: token expired on 401,
 * failure on any other non-200 code or exception, otherwise the parsed model.
 */
package com.nornerix.microbanking.transactiondetails.mvp;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.nornerix.microbanking.model.DaoSession;
import com.nornerix.microbanking.network.NetworkUtil;
import com.nornerix.microbanking.persitance.TmkSharedPreferences;
import com.nornerix.microbanking.transactiondetails.model.DownloadPdfResponseModel;
import com.nornerix.microbanking.utilities.Utility;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadPdfModel {
    DaoSession daoSession;
    DownloadListenerInterface.DownloadPdfCallBack callBack;

    public DownloadPdfModel(DaoSession daoSession, TmkSharedPreferences preferences, DownloadListenerInterface.DownloadPdfCallBack callBack) {
        this.daoSession = daoSession;
        this.callBack = callBack;
    }

    public void getPdf(String transactionId) {
        // Runs before the thread starts; an empty token table makes get(0) throw here and no
        // callback is posted.
        String token = Utility.getToken(daoSession.getTokenResponseDao().loadAll().get(0));
        // Bound to the main looper, so every callback runs on the UI thread whichever thread calls
        // getPdf.
        Handler handler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(NetworkUtil.BASE_URL + "transaction/pdf/" + transactionId).openConnection();
                connection.setRequestProperty("authorization", token);
                int code = connection.getResponseCode();
                if (code == 401) {
                    handler.post(() -> callBack.onAccessTokenExpired(true));
                } else if (code != 200) {
                    handler.post(() -> callBack.onFailFetchedPdf("Download failed", "Server answered " + code));
                } else {
                    // Malformed JSON throws here and is reported by the catch as a failure.
                    DownloadPdfResponseModel pdfResponse = new Gson().fromJson(new InputStreamReader(connection.getInputStream()), DownloadPdfResponseModel.class);
                    handler.post(() -> callBack.onFetchPdfSuccess(pdfResponse));
                }
            } catch (Exception e) {
                handler.post(() -> callBack.onFailFetchedPdf("Download failed", e.toString()));
            }
        }).start();
    }
}
