/*
 * Downloads a URL on a background thread into the app's external files folder as the given name
 * plus .pdf, then asks the system to open it as a PDF; any failure is only printed.
 */
package com.nornerix.microbanking.bankingTab.statement.FullStatement.PDFDownloader;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

public class FileDownloader {
    public static void downloadAndOpenPDF(Context context, String url, String fileName) {
        new Thread(() -> {
            File file = new File(context.getExternalFilesDir(null), fileName + ".pdf");
            try (InputStream in = new URL(url).openStream()) {
                // Without a replace option this throws if the file already exists, so a repeated
                // name skips the viewer.
                Files.copy(in, file.toPath());
                // The new-task flag lets this start from a context that is not an Activity.
                context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/pdf").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}
