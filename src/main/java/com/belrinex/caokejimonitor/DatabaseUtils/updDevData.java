/*
 * Sends an edited camera record to the server's updateUser endpoint as a URL-encoded form POST and
 * reports whether the server answered update-ok. DevDataupd builds a body from the record's id
 * plus the same nine fields the add request carries. It writes the body, checks the HTTP status
 * and reads the reply through getStringByStream. Connection, stream and body are static fields, so
 * every call replaces the previous call's values. Any network error, timeout or non-200 status
 * ends in the outer catch, and false is returned.
 */
package com.belrinex.caokejimonitor.DatabaseUtils;

import android.net.Uri;
import android.util.Log;

import com.belrinex.caokejimonitor.ProjectConfig;

import com.belrinex.caokejimonitor.pojo.CameraMsg;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class updDevData {
        private static HttpURLConnection connection = null;
        private static DataOutputStream dos;
        private static String param;

        public static Boolean DevDataupd(CameraMsg cameraMsg){
            Boolean DevupdRS=false;
            // The id is concatenated as it is; each text field goes through Uri.encode, so values
            // holding & or = stay one form value.
            param = "id="+cameraMsg.getId()
                    +"&serialNumber="+Uri.encode(cameraMsg.getSerialNumber())
                    +"&checkcode="+Uri.encode(cameraMsg.getCheckcode())
                    +"&address="+Uri.encode(cameraMsg.getAddress())
                    +"&splitAccountNum1="+Uri.encode(cameraMsg.getSplitAccountNum1())
                    +"&rate1="+Uri.encode(cameraMsg.getRate1())
                    +"&splitAccountNum2="+Uri.encode(cameraMsg.getSplitAccountNum2())
                    +"&rate2="+Uri.encode(cameraMsg.getRate2())
                    +"&splitAccountNum3="+Uri.encode(cameraMsg.getSplitAccountNum3())
                    +"&rate3="+Uri.encode(cameraMsg.getRate3());

            try {
                URL url = new URL(ProjectConfig.serverUrl+"updateUser");
                connection = (HttpURLConnection)url.openConnection();
                connection.setConnectTimeout(3000);
                // 3000 ms for both connect and read; exceeding either throws into the outer catch.
                connection.setReadTimeout(3000);

                connection.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
                //post请求
                connection.setRequestMethod("POST");

                connection.setDoInput(true);
                connection.setDoOutput(true);

                dos = new DataOutputStream(connection.getOutputStream());
                // Writing, flushing and closing come before getResponseCode; a failure here is
                // only logged and the status is still requested.
                try{
                    dos.write(param.getBytes(StandardCharsets.UTF_8));
                    dos.flush();
                    dos.close();
                }catch (Exception e){
                    e.printStackTrace();
                }

                int responseCode = connection.getResponseCode();
                Log.d("responseCode==",responseCode+"");
                if (responseCode == HttpURLConnection.HTTP_OK){
                    Log.d("更新提示：","返回正常");
                    try {
                        String result = getStringByStream(connection.getInputStream());

                        // Success needs the whole reply to equal update-ok, and the reply is
                        // logged only in that case.
                        if(result.compareTo("update-ok")==0){
                            DevupdRS=true;
                            Log.d("更新返回数据：", result);
                        }

                    }catch (Exception e){

                        e.printStackTrace();
                    }
                }else {
                    // A non-200 status becomes an IOException, which makes it share the outer
                    // catch with network errors.
                    throw new IOException("HTTP error code"+ responseCode);
                }
                connection.disconnect();

            } catch (Exception e) {
                e.printStackTrace();
            }

            return DevupdRS;
        }

        // 将输入流转换为字符串
        private static String getStringByStream(InputStream is){
            try {
                Reader reader = new InputStreamReader(is,"UTF-8");
                char[] rawBuffer = new char[512];
                StringBuffer buffer = new StringBuffer();
                int length = -1;
                // Collects the reply 512 chars at a time until end of stream, appending only the
                // length each read returned.
                while((length= reader.read(rawBuffer))!=-1){
                    buffer.append(rawBuffer,0,length);
                }
                return buffer.toString();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returned only when decoding or reading failed.
            return null;
        }
    }
