// Stand-in for the JPush class cn.jpush.android.service.JPushMessageReceiver: receives the results
// of alias and tag operations, which JPushInterface sends as an in-app broadcast with action
// cn.jpush.android.intent.RECEIVE_MESSAGE.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        JPushMessage message = (JPushMessage) intent.getSerializableExtra(JPushInterface.EXTRA_MESSAGE);
        if (message == null) {
            return;
        }
        if (intent.getBooleanExtra(JPushInterface.EXTRA_IS_ALIAS, false)) {
            onAliasOperatorResult(context, message);
        } else {
            onTagOperatorResult(context, message);
        }
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }
}
