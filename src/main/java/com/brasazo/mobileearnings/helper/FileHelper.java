/*
 * Downloads a URL's body as text with delayed retries, and checks whether a package is installed.
 */
package com.brasazo.mobileearnings.helper;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

public class FileHelper {
    private static final String TAG = FileHelper.class.getSimpleName();
    private static final int MAX_ATTEMPT = 3;

    /**
     * Returns the body or null; index counts attempts already made, so a call with 0 makes at most
     * four requests, three seconds apart after each failure.
     */
    public static String downloadUrl(String myurl, int index) {
        String s = null;
        HttpClient httpClient = new DefaultHttpClient();
        try {
            HttpGet httpGet = new HttpGet(myurl);
            HttpResponse response = httpClient.execute(httpGet);
            StatusLine statusLine = response.getStatusLine();
            int statusCode = statusLine.getStatusCode();
            // A non-200 status closes the body stream and throws, entering the same retry path as
            // network errors.
            if (statusCode != 200) {
                response.getEntity().getContent().close();
                throw new IOException(statusLine.getReasonPhrase());
            }
            ByteArrayOutputStream ostream = new ByteArrayOutputStream();
            response.getEntity().writeTo(ostream);
            // ByteArrayOutputStream.toString decodes with the platform default charset.
            s = ostream.toString();
            ostream.close();
        } catch (IOException e) {
            // Once index reaches MAX_ATTEMPT the exception is swallowed and null is returned.
            if (index < MAX_ATTEMPT) {
                try {
                    index++;
                    Thread.sleep(3000);
                    s = downloadUrl(myurl, index);
                } catch (InterruptedException e1) {
                    // An interrupt restores the thread's flag and stops retrying, leaving s null.
                    Thread.currentThread().interrupt();
                    e1.printStackTrace();
                }
            }
        } finally {
            // Each attempt shuts down its own client, including after a nested retry has returned.
            httpClient.getConnectionManager().shutdown();
        }
        return s;

    }

    /**
     * Returns false only when the lookup throws NameNotFoundException; a null context or
     * PackageManager yields true.
     */
    public static boolean isPackageExisted(Context context, String targetPackage) {
        if (context != null) {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                try {
                    pm.getPackageInfo(targetPackage, PackageManager.GET_META_DATA);
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return true;
        }
        return true;
    }
}
