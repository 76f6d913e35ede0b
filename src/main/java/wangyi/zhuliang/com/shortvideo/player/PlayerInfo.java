package wangyi.zhuliang.com.shortvideo.player;

import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceSurfaceView;

/**
 * One page of the vertical video pager: its position, the URL it plays, its player, the surface
 * the player draws on and the loading indicator over it.
 */
public class PlayerInfo {
    public int position;
    public String playURL;
    public VodPlayer vodPlayer;
    public AdvanceSurfaceView playerView;
    public DYLoadingView dyLoadingView;
}
