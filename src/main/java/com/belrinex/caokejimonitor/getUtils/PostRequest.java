/*
 * Sends a blocking form-encoded HTTP POST and reads the whole reply as one UTF-8 string. Callers
 * pass alternating names and values and get back either the body of a 200 reply or null.
 */
package com.belrinex.caokejimonitor.getUtils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class PostRequest {
    /**
     * Posts the name/value pairs as a UTF-8 form and returns the answer, or null when the request
     * fails or the server does not answer 200. It blocks, so worker threads call it.
     */
    public static String post(String address, String... pairs) {
        try {
            StringBuilder param = new StringBuilder();
            // Pairs are read two at a time; names go in as given and only values are URL-encoded,
            // so a value like A&B=1 becomes A%26B%3D1 and cannot split the form. An odd count
            // throws inside the try and the method returns null; no pairs gives an empty body.
            for (int i = 0; i < pairs.length; i += 2) {
                param.append(i == 0 ? "" : "&").append(pairs[i]).append("=")
                        .append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            // 3000 ms each for connecting and for reading, so a dead server yields null after a
            // few seconds instead of holding the worker thread.
            connection.setConnectTimeout(3000);
            connection.setReadTimeout(3000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            //post请求
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            DataOutputStream dos = new DataOutputStream(connection.getOutputStream());
            dos.write(param.toString().getBytes(StandardCharsets.UTF_8));
            dos.close();
            int responseCode = connection.getResponseCode();
            Log.d("responseCode==", responseCode + "");
            // Any status other than 200 returns null without reading the body.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                return null;
            }
            // 将输入流转换为字符串
            InputStream is = connection.getInputStream();
            // Bytes are gathered whole and decoded once at the end, so a multi-byte UTF-8
            // character split across two 512-byte reads still decodes correctly.
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] rawBuffer = new byte[512];
            int length;
            while ((length = is.read(rawBuffer)) != -1) {
                buffer.write(rawBuffer, 0, length);
            }
            connection.disconnect();
            String result = buffer.toString("UTF-8");
            Log.d("返回数据：", result);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
