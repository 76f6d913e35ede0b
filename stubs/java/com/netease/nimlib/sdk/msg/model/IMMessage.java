// Stand-in for the NetEase IM SDK (NIM) interface com.netease.nimlib.sdk.msg.model.IMMessage: a
// message, as far as the app reads and writes it.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
    String getSessionId();

    String getFromAccount();

    MsgTypeEnum getMsgType();

    MsgAttachment getAttachment();

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> remoteExtension);
}
