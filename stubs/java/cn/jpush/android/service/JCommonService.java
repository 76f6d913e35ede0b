// Stand-in for the JPush class cn.jpush.android.service.JCommonService: the service the app
// subclasses for the push connection; there is no push connection here, so it does nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
