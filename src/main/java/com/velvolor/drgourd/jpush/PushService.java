/*
 * Subclasses JPush's JCommonService unchanged, giving the push SDK an app-owned service.
 */
package com.velvolor.drgourd.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
