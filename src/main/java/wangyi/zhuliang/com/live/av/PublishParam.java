package wangyi.zhuliang.com.live.av;

import java.io.Serializable;

/**
 * What a live room screen is opened with (intent extra "extra_params"): the streams, the room's
 * record and the master's card. virtualPopulationList is a comma-separated list.
 */
public class PublishParam implements Serializable {
    public String pushUrl;
    public String hlsPullUrl;
    public String cid;
    public String recordId;
    public String title;
    public String coverUrl;
    public String userId;
    public String masterName;
    public String doctorTitle;
    public String avatarUrl;
    public boolean virtualPopulation;
    public String virtualPopulationList;
}
