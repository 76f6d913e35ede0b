/*
 * Keeps one process-wide record of whether hardware H.264 and H.265 decoding is supported, filled
 * in by asking a server. FetchConfigTask posts a JSON description of the device's codecs to the
 * URL passed to execute. It parses the reply, persists decoder names and support flags through
 * PrefsHelper, and sets state to 12 on success or 13 on failure. After a success it posts
 * uploadRecord, whose report from buildReportJson encodes each flag as 1 or 0, or as 2 while state
 * is not 12. The context field must be set before the task runs, because the request body and
 * every preference write use it.
 */
package com.netease.neliveplayer.hwdecode;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.netease.neliveplayer.HwDecodeListener;
import com.netease.neliveplayer.util.log.LogFileWriter;
import com.netease.neliveplayer.util.log.Logger;
import com.netease.neliveplayer.util.thread.MainThreadExecutor;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HwDecodeSupport {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before the constructor's writes are visible.
     */
    private static volatile HwDecodeSupport instance = null;
    private final String canHwDecodeUrl = "http://sdk.ks-live.com:8989/api/CanHWDecode/2017-01-01";
    /**
     * Read by FetchConfigTask to build the request body and for every preference write; nothing in
     * this class assigns it.
     */
    public Context context;
    /**
     * Only the fetch result turns these on, when the server names a decoder for that codec;
     * nothing here sets them back to false.
     */
    public boolean supportH264 = false;
    public boolean supportH265 = false;
    // 10: not requested yet, 12: result received, 13: request failed
    public int state = 10;
    /**
     * Decoder names from the server's reply; an empty name leaves the matching support flag
     * unchanged.
     */
    private String hwDec264Name;
    private String hwDec265Name;
    /**
     * FetchConfigTask is an inner class, so an instance has to be created through this singleton,
     * for example getInstance().new FetchConfigTask((byte) 0).
     */
    public FetchConfigTask fetchTask = null;

    /**
     * No lock on the fast path; the second null check inside the lock stops two threads that both
     * saw null from creating two instances.
     */
    public static HwDecodeSupport getInstance() {
        if (instance == null) {
            synchronized (HwDecodeSupport.class) {
                if (instance == null) {
                    instance = new HwDecodeSupport();
                }
            }
        }
        return instance;
    }


    private HwDecodeSupport() {

    }

    /**
     * Sends the buildReportJson report as a JSON POST and waits synchronously for the response
     * code, so the network I/O runs on whatever thread calls it. Every failure, including a
     * non-200 reply, is only logged, and the connection is released in finally.
     */
    public static void uploadRecord(){
        Logger.i("NEMediaWhiteList", "send HW White ");
        HttpURLConnection connection = null;
        try {
            // org.json escapes forward slashes as "\/" in toString; this turns them back into
            // plain "/" before sending.
            String data = buildReportJson().toString().replace("\\/","/");
            URL url = new URL("http://sdkrules.live.126.net/sdk/h265WhiteList/uploadRecord");
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json;charset=utf-8");
            OutputStream outputStream = connection.getOutputStream();
            outputStream.write(data.getBytes());
            outputStream.close();
            int responseCode = connection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                // Only a 200 reply writes the sent payload to the log file; other codes reach just
                // the log line below.
                LogFileWriter.write("NEMediaWhiteList", "send HW White finished,data:" + data);
            }
            Logger.i("NEMediaWhiteList", "send HW White , response: " + responseCode);
        }catch (IOException e){
            Logger.e("NEMediaWhiteList", "send HW White , recv code is error: " + e.getMessage());
        }catch (Exception e1){
            Logger.e("NEMediaWhiteList", "send HW White , recv code is error2: " + e1.getMessage());
        }finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A JSONException stops filling at that key, logs a warning and returns the object with the
     * keys added so far.
     */
    public static JSONObject buildReportJson(){
        JSONObject jsonObject = new JSONObject();
        try{
            jsonObject.put("model", android.os.Build.MODEL);
            jsonObject.put("osversion", android.os.Build.VERSION.RELEASE);
            JSONArray avcArray = CodecInfoProvider.getAvcCodecs();
            // Only the first codec entry is reported, as its string form; a null array gives an
            // empty string.
            if(avcArray != null && avcArray.get(0)!=null){
                jsonObject.put("avcinfo", avcArray.get(0).toString());
            }else {
                jsonObject.put("avcinfo","");
            }

            JSONArray hevcArray = CodecInfoProvider.getHevcCodecs();
            if(hevcArray != null && hevcArray.length() > 0 && hevcArray.get(0)!=null){
                jsonObject.put("hevcinfo", hevcArray.get(0).toString());
            }else {
                jsonObject.put("hevcinfo","");
            }
            jsonObject.put("rominfo", CodecInfoProvider.getRomInfo());
            // Each flag becomes 2 while no server result exists (state other than 12), otherwise 1
            // for supported and 0 for not; state 12 with supportH264 true and supportH265 false
            // gives h264=1, h265=0.
            jsonObject.put("h264", HwDecodeSupport.getInstance().state != 12 ? 2 : (HwDecodeSupport.getInstance().supportH264 ? 1 : 0));
            jsonObject.put("h265", HwDecodeSupport.getInstance().state == 12 ? (HwDecodeSupport.getInstance().supportH265 ? 1 : 0) : 2);
        }catch (JSONException e){
            Logger.w("NEMediaWhiteList", "build Hwdec Url info json object exception, e=" + e.getMessage());
        }
        return jsonObject;
    }
    /**
     * Queries the server on AsyncTask's background thread and applies the result on the main
     * thread in onPostExecute; as an inner class it writes the enclosing singleton's fields
     * directly.
     */
    public final class FetchConfigTask extends AsyncTask<String, String, String> {

        /**
         * The byte argument is ignored; this public constructor only delegates to the private
         * no-argument one.
         */
        public FetchConfigTask(byte unused) {
            this();
        }

        private FetchConfigTask() {
        }

        @Override
        protected String doInBackground(String... params) {
            return requestConfig(params);
        }

        /**
         * Takes the server URL as the first argument; connect and read each time out after 3000
         * ms. Returns the whole response body on 200, and null on any other code or on a URL or
         * I/O error, whose stack trace is printed.
         */
        private String requestConfig(String... args) {
            String result = null;
            String request = args[0];
            BufferedReader reader = null;
            HttpURLConnection connection = null;
            StringBuilder sb = null;
            try {
                URL url = new URL(request);
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(3000);
                connection.setReadTimeout(3000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setDoInput(true);
                connection.setRequestProperty("Content-Type", "application/json");//1.设置请求格式为json类型

                final String json = CodecInfoProvider.buildRequestJson(context);
                OutputStream os = connection.getOutputStream();
                os.write(json.getBytes());
                os.flush();
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    sb = new StringBuilder();
                    reader = new BufferedReader(new InputStreamReader(
                            connection.getInputStream()));
                    String tempLine;
                    // readLine drops line terminators, so a multi-line body is joined into one
                    // line before parsing.
                    while ((tempLine = reader.readLine()) != null) {
                        sb.append(tempLine);
                    }
                    result = sb.toString();
                } else if (code >= 400) {
                    state = 13;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            return result;
        }

        @Override
        protected void onPostExecute(String result) {
            if(TextUtils.isEmpty(result)){
                state = 13;
            }else{
                try {
                    JSONObject object = new JSONObject(result);
                    // Data is read as text and parsed again as its own object.
                    JSONObject data = new JSONObject(object.getString("Data"));
                    int retCode = data.getInt("RetCode");
                    // A non-zero RetCode, like a parse failure below, returns before notifyResult,
                    // so listeners hear nothing; a parse failure also leaves state unchanged.
                    if(retCode != 0){
                        state = 13;
                        return;
                    }
                    hwDec264Name = data.getString("HwDec264");
                    hwDec265Name = data.getString("HwDec265");
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
                if(!TextUtils.isEmpty(hwDec264Name)){
                    supportH264 = true;
                    PrefsHelper.put(context, "ksy_264_name", hwDec264Name);
                }
                if(!TextUtils.isEmpty(hwDec265Name)){
                    supportH265 = true;
                    PrefsHelper.put(context, "ksy_265_name", hwDec265Name);
                }
                // Both flags are written on every success, false included, with a marker that a
                // server result has been stored.
                PrefsHelper.put(context, "ksy_support_h264", supportH264);
                PrefsHelper.put(context, "ksy_support_h265", supportH265);
                PrefsHelper.put(context, "ksy_is_get_result", true);
                // Set before uploadRecord is posted, so its report carries 1 or 0 rather than 2.
                state = 12;
                MainThreadExecutor.getInstance().getExecutor("Default").post(new Runnable() {
                    @Override
                    public void run() {
                        uploadRecord();
                    }
                });

            }
            // Reached for an empty response (state 13) and for a success, passing the current
            // H.265 flag.
            HwDecodeListener.notifyResult(supportH265);
        }



    }


}
