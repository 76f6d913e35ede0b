/*
 * Routes alias requests to JPush. handleAction first checks that the bean describes an alias
 * action, then, based on its action code, calls setAlias, deleteAlias or getAlias with the
 * sequence number the caller chose, so the caller can match the later result to its request. A
 * single shared instance serves all callers and keeps no per-call state.
 */
package com.velvolor.drgourd.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

/**
 * Hands alias operations to JPush under the caller's sequence number; JPush reports each outcome
 * with that sequence.
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";

    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_GET = 5;

    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        // A null bean, or one with isAliasAction false, is logged and dropped, so nothing is sent
        // to JPush for that sequence.
        if (tagAliasBean == null || !tagAliasBean.isAliasAction) {
            Logger.w(TAG, "tagAliasBean was null or not an alias action");
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_SET:
                // The alias is read only in this branch. Delete and get use just the sequence
                // number.
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteAlias(context, sequence);
                break;
            case ACTION_GET:
                JPushInterface.getAlias(context, sequence);
                break;
            // Any other code, for example 4, only logs a warning, and no JPush call is made for
            // that sequence.
            default:
                Logger.w(TAG, "unsupported alias action: " + tagAliasBean.action);
        }
    }

    /**
     * This is a plain holder filled in by the caller. action should be one of ACTION_SET,
     * ACTION_DELETE or ACTION_GET, and alias matters only for ACTION_SET.
     */
    public static class TagAliasBean {
        public int action;
        public String alias;
        public boolean isAliasAction;
    }
}
