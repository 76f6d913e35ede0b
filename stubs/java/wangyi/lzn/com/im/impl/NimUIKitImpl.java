// Stand-in for the NIM UI kit class wangyi.lzn.com.im.impl.NimUIKitImpl: the kit's state.
package wangyi.lzn.com.im.impl;

import android.content.Context;

import wangyi.lzn.com.avchat.config.AVChatOptions;
import wangyi.lzn.com.im.api.RegisterAVChatListener;
import wangyi.lzn.com.im.api.UIKitOptions;
import wangyi.lzn.com.im.api.model.contact.ContactChangedObservable;
import wangyi.lzn.com.im.api.model.team.TeamChangedObservable;
import wangyi.lzn.com.im.api.model.team.TeamProvider;

/**
 * Holds the kit's static state: init keeps the application context when there is one, uses empty
 * UIKitOptions for null, and stores the call options; the provider and both observables are fixed,
 * the provider reporting to the team observable.
 */
public final class NimUIKitImpl {

    private static Context context;
    private static UIKitOptions options;
    private static AVChatOptions avChatOptions;
    private static RegisterAVChatListener registerAVChatListener;
    private static final TeamChangedObservable TEAM_CHANGED = new TeamChangedObservable();
    private static final ContactChangedObservable CONTACT_CHANGED = new ContactChangedObservable();
    private static final TeamProvider TEAM_PROVIDER = new TeamProvider(TEAM_CHANGED);

    private NimUIKitImpl() {
    }

    public static void init(Context ctx, UIKitOptions uiKitOptions, AVChatOptions chatOptions) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        options = uiKitOptions != null ? uiKitOptions : new UIKitOptions();
        avChatOptions = chatOptions;
    }

    public static Context getContext() {
        return context;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static AVChatOptions getAvChatOptions() {
        return avChatOptions;
    }

    public static void setRegisterAvchatListener(RegisterAVChatListener listener) {
        registerAVChatListener = listener;
    }

    public static RegisterAVChatListener getRegisterAvchatListener() {
        return registerAVChatListener;
    }

    public static TeamProvider getTeamProvider() {
        return TEAM_PROVIDER;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return TEAM_CHANGED;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return CONTACT_CHANGED;
    }
}
