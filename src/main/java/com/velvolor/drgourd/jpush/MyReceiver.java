/*
 * Handles JPush broadcasts. Each intent's extras are first logged through printBundle, and then
 * the action picks the handling. Custom messages are re-sent as a local broadcast by
 * processCustomMessage, and opened notifications are routed to a screen by processNoticeMessage.
 * Registration, notification arrival, rich-push and connection events are only logged. Every
 * exception inside onReceive is caught and dropped, so a malformed intent ends handling silently.
 */
package com.velvolor.drgourd.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.velvolor.drgourd.data.http.gourdbean.CmnyMemberBean;
import com.velvolor.drgourd.ui.studio.ApplyDetailsActivity_;
import com.velvolor.drgourd.ui.studio.CommunityQuestionActivity_;
import com.velvolor.drgourd.ui.studio.ConsultationServiceDetailsActivity_;
import com.velvolor.drgourd.ui.studio.MembersDetailsActivity_;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {

	/**
	 * Tag for every log line this receiver writes.
	 */
	private static final String TAG = "JIGUANG-Example";

	/**
	 * Action of the local broadcast that processCustomMessage sends, with KEY_MESSAGE and
	 * KEY_EXTRAS as its extra names. Listeners must register for this action and read these keys.
	 */
	public static final String MESSAGE_RECEIVED_ACTION = "com.velvolor.gourddoctor.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_MESSAGE = "message";
	public static final String KEY_EXTRAS = "extras";

	@Override
	public void onReceive(Context context, Intent intent) {
		// Wraps all handling. A null bundle fails inside printBundle and ends handling with no log
		// and no rethrow.
		try{

		Bundle bundle = intent.getExtras();
		Logger.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

		// Action strings are compared constant-first, so a null action falls through to the
		// unhandled branch instead of throwing.
		if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
			String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
			Logger.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

		} else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
			Logger.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
			processCustomMessage(context, bundle);

		} else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
			Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知");
			// Bundle.getInt returns 0 when the ID key is absent.
			int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
			Logger.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

		} else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
			Logger.d(TAG, "[MyReceiver] 用户点击打开了通知");

			processNoticeMessage(context, bundle);

		} else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
			Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

		} else if("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
			// A missing extra reads as false, which is logged as disconnected.
			boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
			Logger.w(TAG, "[MyReceiver]" + intent.getAction() +" connected state change to "+connected);
		} else {
			Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
		}
		}catch (Exception e){
		}
	}

	// 打印所有的 intent extra 数据
	private static String printBundle(Bundle bundle) {
		// Builds one "\nkey:..., value:..." line per extra. The notification ID and connection
		// keys are read with typed getters, the JSON extra is expanded field by field, and every
		// other key goes through the generic get.
		StringBuilder sb = new StringBuilder();
		for (String key : bundle.keySet()) {
			if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
				sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
			}else if(key.equals("cn.jpush.android.CONNECTION_CHANGE")){
				sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
			} else if (key.equals("cn.jpush.android.EXTRA")) {
				// An empty or missing JSON extra is skipped with an info log instead of being
				// parsed.
				if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
					Logger.i(TAG, "This message has no Extra data");
					continue;
				}

				try {
					JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
					Iterator<String> it =  json.keys();

					// Each JSON field gets its own line, still labelled with the bundle key. For
					// example, {"pushType":"question"} adds "key:cn.jpush.android.EXTRA, value:
					// [pushType - question]".
					while (it.hasNext()) {
						String myKey = it.next();
						sb.append("\nkey:" + key + ", value: [" +
								myKey + " - " +json.optString(myKey) + "]");
					}
				} catch (JSONException e) {
					// A parse failure logs an error and keeps the lines already appended.
					Logger.e(TAG, "Get message extra JSON error!");
				}

			} else {
				sb.append("\nkey:" + key + ", value:" + bundle.get(key));
			}
		}
		return sb.toString();
	}

	// 将自定义消息转发为本地广播
	private void processCustomMessage(Context context, Bundle bundle) {
		String message = bundle.getString("cn.jpush.android.MESSAGE");
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		// The forwarded intent always carries the message text, which may be null.
		Intent msgIntent = new Intent(MESSAGE_RECEIVED_ACTION);
		msgIntent.putExtra(KEY_MESSAGE, message);
		// Extras are attached only if they parse as a JSON object with at least one field. "{}" or
		// unparsable text is dropped without a log, and the broadcast is still sent.
		if (!ExampleUtil.isEmpty(extras)) {
			try {
				JSONObject extraJson = new JSONObject(extras);
				if (extraJson.length() > 0) {
					msgIntent.putExtra(KEY_EXTRAS, extras);
				}
			} catch (JSONException e) {

			}
		}
		// Sent through LocalBroadcastManager, so only receivers inside this app's process get it.
		LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
	}

    /**
     * 通知消息到来的处理：比如页面跳转等
     * @param context
     * @param bundle
     */
	private void processNoticeMessage(Context context, Bundle bundle) {
		String extras = bundle.getString("cn.jpush.android.EXTRA");
		try {
			// A null or non-JSON extra, or a missing pushType, throws JSONException and opens
			// nothing. An unknown pushType value also opens nothing.
			JSONObject extrasJson = new JSONObject(extras);
			String pushType = extrasJson.getString("pushType");
			if (pushType.equals("question")) {
				// FLAG_ACTIVITY_NEW_TASK is required because the context here comes from a
				// receiver, not an Activity.
				CommunityQuestionActivity_.intent(context).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
			} else if (pushType.equals("apply")) {
				// For apply notices, audit_status "2" opens the member's details built from
				// user_id and cmny_id. Any other status opens the application details for
				// noticeId.
				if (extrasJson.getString("audit_status").equals("2")) {
					String userId = extrasJson.getString("user_id");
					String cmnyId = extrasJson.getString("cmny_id");
					CmnyMemberBean cmnyMemberBean = new CmnyMemberBean();
					// A non-numeric ID makes Long.parseLong throw NumberFormatException, which
					// this catch does not cover; it is absorbed by onReceive's catch instead.
					cmnyMemberBean.userId = Long.parseLong(userId);
					cmnyMemberBean.cmnyId = Long.parseLong(cmnyId);
					MembersDetailsActivity_.intent(context).cmnyMemberBean(cmnyMemberBean).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
				} else {
					String sourceId = extrasJson.getString("noticeId");
					ApplyDetailsActivity_.intent(context).sourceId(Long.parseLong(sourceId)).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
				}
			} else if (pushType.equals("newDiagnose")) {
				long diagnoseId = extrasJson.getLong("diagnoseId");
				ConsultationServiceDetailsActivity_.intent(context).id(diagnoseId).flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
}
