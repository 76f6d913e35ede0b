// Stand-in for the JPush class cn.jpush.android.api.JPushInterface: there is no push server; init
// records that push was set up and starts the app's JCommonService (the service its manifest
// declares for the action USER_SERVICE_ACTION), as JPush's core does. Alias and tags are kept here and each operation's result
// (sequence, alias or tags, error code 0) goes out as an in-app broadcast, for a JPushMessageReceiver
// (the app declares none).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class JPushInterface {

    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.JPUSH_MESSAGE";
    public static final String EXTRA_IS_ALIAS = "cn.jpush.android.IS_ALIAS";
    public static final String USER_SERVICE_ACTION = "cn.jiguang.user.service.action";

    private static boolean debugMode;
    private static boolean initialized;
    private static String alias;
    private static final Set<String> TAGS = new LinkedHashSet<>();

    private JPushInterface() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void init(Context context) {
        initialized = true;
        context.startService(new Intent(USER_SERVICE_ACTION).setPackage(context.getPackageName()));
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static synchronized void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
        sendAliasResult(context, sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        sendAliasResult(context, sequence);
    }

    public static synchronized void getAlias(Context context, int sequence) {
        sendAliasResult(context, sequence);
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> tags) {
        TAGS.clear();
        TAGS.addAll(tags);
        sendTagResult(context, sequence);
    }

    public static synchronized void addTags(Context context, int sequence, Set<String> tags) {
        TAGS.addAll(tags);
        sendTagResult(context, sequence);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> tags) {
        TAGS.removeAll(tags);
        sendTagResult(context, sequence);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        TAGS.clear();
        sendTagResult(context, sequence);
    }

    public static synchronized void getAllTags(Context context, int sequence) {
        sendTagResult(context, sequence);
    }

    private static void sendAliasResult(Context context, int sequence) {
        send(context, new JPushMessage(sequence, 0, alias, null), true);
    }

    private static void sendTagResult(Context context, int sequence) {
        Set<String> tags = Collections.unmodifiableSet(new LinkedHashSet<>(TAGS));
        send(context, new JPushMessage(sequence, 0, null, tags), false);
    }

    private static void send(Context context, JPushMessage message, boolean isAlias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_IS_ALIAS, isAlias);
        context.sendBroadcast(intent);
    }
}
