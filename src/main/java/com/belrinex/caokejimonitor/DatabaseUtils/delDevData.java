/*
 * Asks the server to delete a record by POSTing its id to the deleteUser endpoint, and returns
 * true only when the reply body is deleteUser-ok. DevDataDel builds the one-field form body, logs
 * and sends it, checks the status and reads the reply through getStringByStream. The connection,
 * stream and body are static fields that every call reuses.
 */
package com.belrinex.caokejimonitor.DatabaseUtils;

import android.util.Log;

import com.belrinex.caokejimonitor.ProjectConfig;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class delDevData {
    private static HttpURLConnection connection = null;
    private static DataOutputStream dos;
    private static String param;
    public static Boolean DevDataDel(String devId){
        Boolean DevDelRS=false;
        // devId is appended as given, without Uri.encode, so it goes out exactly as the caller
        // formatted it, e.g. id=7.
        param = "id="+devId;
        try {
            URL url = new URL(ProjectConfig.serverUrl+"deleteUser");
            connection = (HttpURLConnection)url.openConnection();
            connection.setConnectTimeout(3000);
            // Connect and read each time out after 3000 ms; the timeout exception ends in the
            // outer catch, and false is returned.
            connection.setReadTimeout(3000);

            connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
            //post请求
            connection.setRequestMethod("POST");

            connection.setDoInput(true);
            connection.setDoOutput(true);

            dos = new DataOutputStream(connection.getOutputStream());
            Log.d("数据", param);
            try{
                dos.write(param.getBytes(StandardCharsets.UTF_8));
                dos.flush();
                // A failed write is only logged; the status is still requested below.
                dos.close();
            }catch (Exception e){
                e.printStackTrace();
            }

            int responseCode = connection.getResponseCode();
            Log.d("responseCode==",responseCode+"");
            // Non-200 statuses skip reading the body and throw below, which the outer catch turns
            // into a false return.
            if (responseCode == HttpURLConnection.HTTP_OK){
                Log.d("提示：","返回正常");
                try {
                    String result = getStringByStream(connection.getInputStream());
                    Log.d("返回数据：", result);
                    // An exact, case-sensitive equality test against deleteUser-ok; any other
                    // reply leaves the result false.
                    if(result.compareTo("deleteUser-ok")==0){
                        DevDelRS=true;
                    }

                }catch (Exception e){

                    e.printStackTrace();
                }
            }else {
                throw new IOException("HTTP error code"+ responseCode);
            }
            // Reached only on the 200 path; an exception earlier jumps straight to the catch.
            connection.disconnect();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return DevDelRS;
    }

    // 将输入流转换为字符串
    private static String getStringByStream(InputStream is){
        try {
            Reader reader = new InputStreamReader(is,"UTF-8");
            char[] rawBuffer = new char[512];
            StringBuffer buffer = new StringBuffer();
            int length = -1;
            // Appends only the chars this read filled, because a short read leaves older data in
            // rawBuffer past length.
            while((length= reader.read(rawBuffer))!=-1){
                buffer.append(rawBuffer,0,length);
            }
            return buffer.toString();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
