/*
 * Caches one list row's root layout, image and two text views for reuse.
 */
package wangyi.zhuliang.com.live.gift;

import android.widget.ImageView;
import android.widget.TextView;

import com.velvolor.drgourd.base.ui.radius.RadiusLinearLayout;

class ViewHolder {
    public RadiusLinearLayout root;
    public ImageView image;
    public TextView title, count;
}
