/*
 * Integer codes that tell custom live-room attachment kinds apart; each value shown is distinct,
 * and promotion uses 7.
 */
package wangyi.zhuliang.com.live.gift;

public interface CustomAttachmentType {

    //进场信息通知
    int USER_JOIN = 14;
    int USER_LEAVE = 13;
    int Guess = 1;
    int SnapChat = 2; //弹幕
    int Sticker = 3; //贴图

    int RTS = 4;
    int like = 5;

    int liketwo = 6;

    int gift = 15;

    int CONNECTED_MIC = 10;
    int DISCONNECT_MIC = 11;
    int VIDEO_TOAU = 12;

    int promotion = 7; // 推广

}
