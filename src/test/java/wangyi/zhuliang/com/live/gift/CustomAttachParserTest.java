/*
 * Checks that CustomAttachParser turns the JSON each custom attachment writes back into an
 * attachment of the same class with the same data, and that text it cannot map gives null. Each
 * attachment is filled through setters, written with toJson(false), parsed, and then compared by
 * class and by the parsed JSON of both sides.
 */
package wangyi.zhuliang.com.live.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import org.junit.Test;

import wangyi.zhuliang.com.live.av.ConnectedAttachment;

/** The live room's custom messages reach the other side as the attachment that was sent. */
public class CustomAttachParserTest {

    /**
     * One parser serves every case in a test; the tests use nothing of it but parse.
     */
    private final CustomAttachParser parser = new CustomAttachParser();

    /**
     * Comparing the parsed JSON objects rather than the strings ignores key order and spacing, so
     * only a missing, extra or changed field fails the check.
     */
    private void assertRoundTrip(MsgAttachment sent) {
        String json = sent.toJson(false);
        MsgAttachment received = parser.parse(json);
        assertEquals(sent.getClass(), received.getClass());
        assertEquals(JSON.parseObject(json), JSON.parseObject(received.toJson(false)));
    }

    @Test
    public void eachCustomAttachmentParsesBackToItsTypeAndData() {
        LikeAttachment like = new LikeAttachment();
        like.setName("王医生");
        like.setAvatarUrl("http://127.0.0.1/a.png");
        assertRoundTrip(like);

        LikeTwoAttachment likeTwo = new LikeTwoAttachment();
        likeTwo.setUserId("42");
        likeTwo.setName("王医生");
        likeTwo.setAvatarUrl("http://127.0.0.1/a.png");
        assertRoundTrip(likeTwo);

        GiftAttachment gift = new GiftAttachment();
        gift.setName("王医生");
        gift.setAvatarUrl("http://127.0.0.1/a.png");
        gift.setGiftID(3L);
        gift.setGiftName("玫瑰");
        gift.setGiftImage("http://127.0.0.1/rose.png");
        gift.setGiftPrice("10");
        assertRoundTrip(gift);

        PromotionAttachment promotion = new PromotionAttachment();
        promotion.setBitID("7");
        promotion.setBitOne("0");
        promotion.setBitType("1");
        promotion.setBitSetOrCancel("1");
        promotion.setBitName("心内科");
        assertRoundTrip(promotion);

        // This one is parsed from a hand-written message, so the fields read from its data object
        // (account "u1", style 2) are checked directly before the round trip checks they are
        // written back.
        MsgAttachment connected = parser.parse("{\"type\":" + CustomAttachmentType.CONNECTED_MIC
                + ",\"data\":{\"account\":\"u1\",\"nick\":\"李\",\"meetingUid\":\"9\",\"style\":2}}");
        assertEquals("u1", ((ConnectedAttachment) connected).getAccount());
        assertEquals(2, ((ConnectedAttachment) connected).getStyle());
        assertRoundTrip(connected);
    }

    @Test
    public void unknownTypeOrBrokenTextGivesNoAttachment() {
        // Both a type constant the parser maps to no attachment and a string that is not JSON must
        // come back as null rather than throw.
        assertNull(parser.parse("{\"type\":" + CustomAttachmentType.RTS + ",\"data\":{}}"));
        assertNull(parser.parse("not json"));
    }
}
