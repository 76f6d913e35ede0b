/*
 * Holds one filter choice: a display label, an image resource id, a VideoEffect filter type and a
 * selected flag. FilterBeautyAdapter reads the selected flag to pick each row's border and text
 * colour.
 */
package wangyi.zhuliang.com.shortvideo.adapter;

import com.netease.vcloud.video.effect.VideoEffect;

public class FilterBeautyBean {
    private String filterName;
    private int imageRes;
    private VideoEffect.FilterType type;
    private boolean isChoose;
    /**
     * The label argument becomes filterName, which the adapter shows as the row text.
     */
    public FilterBeautyBean(String label,int imageRes,VideoEffect.FilterType type,boolean isChoose){
        this.filterName = label;
        this.imageRes = imageRes;
        this.type = type;
        this.isChoose = isChoose;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public VideoEffect.FilterType getType() {
        return type;
    }

    public void setType(VideoEffect.FilterType type) {
        this.type = type;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }
}
