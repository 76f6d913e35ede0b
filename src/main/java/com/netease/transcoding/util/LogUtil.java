/*
 * Routes the transcoding log calls to two sinks: logcat and a per-session text file on external
 * storage. A single shared instance, reached through instance(), holds the file writer and the
 * threshold level. initLogFile must run first to open the writer and write a device header,
 * because printLog writes only while mWriter is non-null. Each level method compares the
 * threshold's ordinal with its own level to decide on file output. It checks the static debug flag
 * or a caller flag to decide on logcat output. The header comes from collectDeviceInfo, which
 * describes the device, its active network and its operator.
 */
package com.netease.transcoding.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.netease.transcoding.DeviceInfo;
import com.netease.vcloud.video.AbstractLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class LogUtil implements AbstractLog.VcloudLog
{
    private static final String TAG           = "Transcode";

    /**
     * Static and public, so one switch governs logcat output of v, d, i and the throwable form of
     * e for every caller; w and the two-argument e go to logcat regardless of it.
     */
    public static boolean       debug         = false;

    /**
     * Null until initLogFile opens a file; while it is null, printLog writes nothing to disk.
     */
    private FileWriter          mWriter;

    /**
     * File output works by ordinal: a message is written when the threshold's ordinal is at least
     * that of its own level. Ordinals run ERROR 0, WARN 1, DEBUG 2, DETAIL 3, INFO 4, so INFO as
     * threshold writes every level and ERROR writes errors only.
     */
    public enum LogLevel
    {
        ERROR,WARN,DEBUG,DETAIL,INFO
    }

    private LogUtil()
    {
    }

    /**
     * File-name timestamp to the second, so two sessions started in the same second produce the
     * same name.
     */
    private DateFormat formatter_file_name = new SimpleDateFormat(
            "yyyy-MM-dd-HH-mm-ss", Locale.CHINA);
    private DateFormat formatter_log       = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA);
    /**
     * Default threshold: with WARN (ordinal 1), only error and warning calls reach the file until
     * initLogFile supplies another level.
     */
    private LogLevel mLogLevel = LogLevel.WARN;

    /**
     * Holder idiom: the instance is created when this class is first loaded, which happens on the
     * first instance() call.
     */
    static final class InstanceHolder
    {
        public static LogUtil instance = new LogUtil();
    }

    public static LogUtil instance()
    {
        return InstanceHolder.instance;
    }

    /**
     * Synchronized so lines from different threads don't interleave in the file. When external
     * storage isn't mounted, the message is dropped with only a console note. A line reads like
     * "[warning] <timestamp> 12/Codec: msg", with the thread id before the tag; when a throwable
     * is given, the line becomes the message followed by its stack trace. Write failures are
     * printed and swallowed, so no IOException reaches callers.
     */
    private synchronized void printLog(String msg, String level, Throwable tr, String tag)
    {
        String state = Environment.getExternalStorageState();
        if (!Environment.MEDIA_MOUNTED.equals(state))
        {
            System.out.println("writeLogToFile not ready");
        }
        else
        {
            String log = "[" + level + "] " + formatter_log.format(new Date()) + " " + Thread.currentThread().getId() + "/" + tag + ": " + msg + "\n";
            if (tr != null)
            {
                log = msg + "\n" + Log.getStackTraceString(tr) + "\n";
            }

            if (mWriter != null)
            {
                try
                {
                    mWriter.write(log);
                    // Flushed after every line so each message reaches the file at once rather
                    // than waiting in the writer's buffer.
                    mWriter.flush();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Written to file only when the threshold is DETAIL or INFO; sent to logcat only when debug is
     * set.
     */
    @Override
    public void v(String tag, String msg)
    {
        if(mLogLevel.ordinal() >= LogLevel.DETAIL.ordinal())
        {
            printLog(msg, "detail", null, tag);
        }

        if (debug)
        {
            Log.v("Transcode_" + tag, msg);
        }
    }

	@Override
	public void d(String tag, String msg) 
	{
	    if(mLogLevel.ordinal() >= LogLevel.DEBUG.ordinal())
	    {
	        printLog(msg, "debug", null, tag);
	    }
		
		if(debug)
		{
			Log.d("Transcode_" + tag, msg);
		}
	}
	
	@Override
	public void i(String tag, String msg) 
	{
	    if(mLogLevel.ordinal() >= LogLevel.INFO.ordinal())
	    {
	        printLog(msg, "info", null, tag);
	    }
		
		if (debug)
		{
			Log.i("Transcode_" + tag, msg);
		}
	}

	/**
	 * Frames the message with dashes in both sinks; logcat output follows the caller's flag
	 * instead of debug.
	 */
	public void i(String tag, String msg, boolean printToLogcat) 
	{
	    if(mLogLevel.ordinal() >= LogLevel.INFO.ordinal())
	    {
	        printLog("------------ " + msg + " ------------", "info", null, tag);
	    }
		
		if (printToLogcat)
		{
			Log.i("Transcode_" + tag, "------------ " + msg + " ------------");
		}
	}

	/**
	 * Always sent to logcat; the file gets warnings at every threshold except ERROR.
	 */
	@Override
	public void w(String tag, String msg) 
	{
	    if(mLogLevel.ordinal() >= LogLevel.WARN.ordinal())
	    {
	        printLog(msg, "warning", null, tag);
	    }
		
		Log.w("Transcode_" + tag, msg);
	}

	@Override
	public void w(String tag, String msg, Throwable tr) 
	{
	    if(mLogLevel.ordinal() >= LogLevel.WARN.ordinal())
	    {
	        printLog(msg, "warning", tr, tag);
	    }
		
		Log.w("Transcode_" + tag, msg, tr);
	}
	
	/**
	 * ERROR has ordinal 0, so the file check passes for every threshold, and logcat output is
	 * unconditional.
	 */
	@Override
	public void e(String tag, String msg) 
	{
	    if(mLogLevel.ordinal() >= LogLevel.ERROR.ordinal())
	    {
	        printLog(msg, "error", null, tag);
	    }
		
		Log.e("Transcode_" + tag, msg);
	}

	/**
	 * Unlike the two-argument form, logcat output here depends on debug.
	 */
	@Override
	public void e(String tag, String msg, Throwable tr) 
	{
	    if(mLogLevel.ordinal() >= LogLevel.ERROR.ordinal())
	    {
	        printLog(msg, "error", tr, tag);
	    }
		
		if (debug)
		{
			Log.e("Transcode_" + tag, msg, tr);
		}
	}

	/**
	 * Same file rule as the other error calls; logcat output follows the caller's flag.
	 */
	public void e(String tag, String msg, boolean printToLogcat) 
	{
	    if(mLogLevel.ordinal() >= LogLevel.ERROR.ordinal())
	    {
	        printLog(msg, "error", null, tag);
	    }
		
		if (printToLogcat)
		{
			Log.e("Transcode_" + tag, msg);
		}
	}

    /**
     * Runs its body only while no writer exists, so the level and file are fixed by the first call
     * that opens a writer, and later calls do nothing. The directory is external storage plus a
     * fixed prefix plus the package name with dots turned into slashes; for example, package a.b.c
     * ends in /a/b/c/. If a file with the generated name already exists, no writer is opened and
     * file logging stays off. Any failure is printed and swallowed.
     */
    public void initLogFile(Context context, LogLevel logLevel)
    {
		if(this.mWriter == null)
		{
	        // A null level keeps the current threshold.
	        if(logLevel != null)
	        {
	            this.mLogLevel = logLevel;
	        }
	        
			String time = formatter_file_name.format(new Date());
	    	String logDirPath = Environment.getExternalStorageDirectory().getPath() + "/Netease/Transcode/" + context.getPackageName().replace(".", "/") + "/";
	    	File logDir = new File(logDirPath);
	    	if(!logDir.exists())
	    	{ 
	    		// The mkdirs result is not checked; if the directory is still missing,
	    		// createNewFile throws and the catch below absorbs it.
	    		logDir.mkdirs(); 
	    	}
	    	
	    	String filename = "log_android_transcode_" +  time + ".log";
	    	String filepath = logDirPath + filename;

	        try 
	        { 
	            File log = new File(filepath);
	    		
	            if(!log.exists())
	            {
	            	boolean isFirstCreate = log.createNewFile();
		    		mWriter = new FileWriter(filepath, true);

	            	// The device header is written only when this call created the file.
	            	if(isFirstCreate)
		    		{
			    		try 
			    		{  
			    			mWriter.write(collectDeviceInfo(context));  
			    			mWriter.flush(); 
			            }  
			            catch (IOException ex)  
			            { 
			                ex.printStackTrace();  
			            }  
		    		}
	            }
	        }
	        catch (Throwable e)
	        {
	        	e.printStackTrace();
	        }
		}
    }
	
    /**
     * Builds a block of key = value lines that ends in a blank line. Any exception stops the block
     * early and returns whatever was appended so far, which may be an empty string.
     */
    private String collectDeviceInfo(Context context)
    {
    	StringBuilder sb = new StringBuilder();
        
    	try 
        {
            DeviceInfo info = new DeviceInfo(context);
            sb.append("create_time = " + formatter_log.format(new Date()) + "\n");
            sb.append("vendor = " + android.os.Build.MANUFACTURER + "\n");
            sb.append("model = " + android.os.Build.MODEL + "\n");
            sb.append("cpuABI = " + android.os.Build.CPU_ABI + "\n");
            sb.append("osVersion = " + android.os.Build.VERSION.RELEASE + "\n");
            sb.append("device_id = " + info.getDeviceId() + "\n");

            // Looks up the connectivity service itself when DeviceInfo has not set it.
            if (info.connectivityManager == null)
            {
                info.connectivityManager = (ConnectivityManager) info.context.getSystemService(Context.CONNECTIVITY_SERVICE);
            }
            NetworkInfo activeNetworkInfo = info.connectivityManager.getActiveNetworkInfo();
            String network;
            // Labels are WIFI, a generation guess for mobile links, unknown for other transport
            // types, and no when nothing is active or available.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable())
            {
                if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
                {
                    network = "WIFI";
                }
                else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
                {
                    // classify by the telephony network subtype
                    switch (activeNetworkInfo.getSubtype())
                    {
                        // Subtype 0 falls back to the type name. A mobile link with a default
                        // proxy host set is labelled wap; otherwise DeviceInfo's speed check
                        // chooses between 3G and 2G. Any other type name leaves network null,
                        // which is appended as "null".
                        case 0:
                        {
                            String typeName = activeNetworkInfo.getTypeName();
                            network = null;
                            if (typeName.equalsIgnoreCase("WIFI"))
                            {
                                network = "WIFI";
                                break;
                            }
                            if (typeName.equalsIgnoreCase("MOBILE"))
                            {
                                if (TextUtils.isEmpty(Proxy.getDefaultHost()))
                                {
                                    if (info.isFastMobileNetwork())
                                    {
                                        network = "3G";
                                        break;
                                    }
                                    network = "2G";
                                    break;
                                }
                                network = "wap";
                            }
                            break;
                        }
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            network = "2G";
                            break;
                        case 3:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            network = "3G";
                            break;
                        case 13:
                            network = "4G";
                            break;
                        // Unlisted subtypes take the subtype name, which becomes 3G for the three
                        // names tested here and passes through unchanged otherwise.
                        default:
                            network = activeNetworkInfo.getSubtypeName();
                            if (network != null && network.equalsIgnoreCase("TD-SCDMA") || "WCDMA".equalsIgnoreCase(network)
                                    || "CDMA2000".equalsIgnoreCase(network))
                            {
                                network = "3G";
                            }
                            break;
                    }
                }
                else
                {
                    network = "unknown";
                }
            }
            else
            {
                network = "no";
            }
            sb.append("network = " + network + "\n");
            sb.append("isp = " + info.getOperatorName() + "\n");

            sb.append("sdk_version = " + "v2.5.7" + "\n");
            sb.append("\r\n");
         } 
        catch (Exception e) 
         { }
        
        return sb.toString();
    }
}
