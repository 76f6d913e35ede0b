// Stand-in for the Umeng share enum com.umeng.socialize.bean.SHARE_MEDIA: the share targets the app
// uses.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE;

    public SnsPlatform toSnsPlatform() {
        return new SnsPlatform(this);
    }
}
