/*
 * Builds request signatures: getUrlSignature splits a URL's query into a map and passes it with a
 * key to getSignature, which sorts the pairs, concatenates them, appends the key and returns the
 * lowercase hex MD5 of that text. Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package com.brasazo.mobileearnings.helper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public class AdxmiSign {
    public static String getSignature(HashMap<String, String> data, String key) {
        StringBuilder url = new StringBuilder();
        // TreeMap orders entries by name, so the result does not depend on HashMap order; pairs
        // join with no separator, e.g. {b=2, a=1} with key k hashes the text a=1b=2k.
        Map<String, String> sorted_data_map = new TreeMap<>(data);
        for (Map.Entry<String, String> stringStringEntry : sorted_data_map.entrySet()) {
            url.append(stringStringEntry.getKey()).append("=").append(stringStringEntry.getValue());
        }
        url.append(key);
        byte[] digest;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            digest = md.digest(url.toString().getBytes("UTF-8"));
        } catch (GeneralSecurityException e) {
            throw sneakyThrow(new IOException(e));
        } catch (UnsupportedEncodingException e) {
            throw sneakyThrow(e);
        }

        StringBuilder hexStr = new StringBuilder();
        String appendStr;
        for (byte aDigest : digest) {
            appendStr = "" + Integer.toHexString(0xFF & aDigest);
            // Each byte becomes two hex digits, e.g. 0x0A gives a, padded to 0a, so the 16-byte
            // digest always yields 32 characters.
            if (appendStr.length() == 1) hexStr.append("0");
            hexStr.append(appendStr);
        }
        return hexStr.toString();
    }

    public static String getUrlSignature(String strurl, String key) {
        try {
            URL url = new URL(strurl);
            String query = url.getQuery();
            String[] entries = query.split("&");
            HashMap<String, String> data = new HashMap<>();
            for (String s : entries) {
                // Names stay raw while only values are URL-decoded; a part without = maps to an
                // empty value, and a repeated name keeps its last value.
                String keyValue = s.split("=")[0];
                String value = "";
                try {
                    if (s.contains("=")) {
                        value = URLDecoder.decode(s.substring(s.indexOf("=") + 1), "UTF-8");
                    }
                } catch (UnsupportedEncodingException e) {
                }
                data.put(keyValue, value);
            }
            // The signature is appended to the unchanged input URL, so it covers exactly the
            // parameters already present.
            return strurl + "&sign=" + getSignature(data, key);
        } catch (MalformedURLException e) {
            throw sneakyThrow(e);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased, so the checked exception escapes without a throws clause and
        // the method never returns normally.
        throw (T) thrown;
    }
}
