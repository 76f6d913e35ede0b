/*
 * Binds a community dynamic post into item_cmny_dynamic, showing only the author, the text and the
 * images. The reply, praise, edit, time and video parts of the layout are hidden on every bind.
 * Long text collapses to four lines with an end ellipsis, and a toggle view switches between
 * collapsed and full text. The expanded state is kept in the bean's isShow, so rebinding restores
 * it. A check after layout decides whether the toggle is needed, and a comma-separated cover
 * string feeds the nine-grid view.
 */
package com.velvolor.drgourd.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.DynamicBean;
import com.velvolor.drgourd.data.http.gourdbean.DynamicImageBean;
import com.velvolor.drgourd.views.MyNineGridLayout;

import java.util.ArrayList;
import java.util.List;

public class MaterialDynamicItem extends ItemPresenter<DynamicBean> {

    @Override
    public int getLayoutRes() {
        return R.layout.item_cmny_dynamic;
    }

    @Override
    public void convert(BaseViewHolder holder, final DynamicBean item) {

        holder.setText(R.id.cmny_dybanic_doctor_name, item.userName)
                .setImageViewUrl(R.id.cmny_dybanic_doctor_acatar, item.avatarUrl)
                .setText(R.id.cmny_dybanic_doctor_department, item.deptName + " | " + item.titleName);

        holder.setVisible(R.id.cmny_dybanic_article_video_layout, false)
                .setVisible(R.id.cmny_dybanic_reply_list_layout, false)
                .setVisible(R.id.cmny_dybanic_associated_problems, false)
                .setVisible(R.id.cmny_dybanic_post_time, false)
                .setVisible(R.id.cmny_dybanic_edit, false)
                .setVisible(R.id.cmny_dybanic_praise_icon, false)
                .setVisible(R.id.cmny_dybanic_praise_word, false)
                .setVisible(R.id.cmny_dybanic_praise_number, false)
                .setVisible(R.id.cmny_dybanic_reply_icon, false)
                .setVisible(R.id.cmny_dybanic_reply_number, false);

        final TextView cmny_dybanic_showall = holder.getView(R.id.cmny_dybanic_showall);
        final TextView cmny_dybanic_written_content = holder.getView(R.id.cmny_dybanic_written_content);

        // Collapsed means an end ellipsis and 4 lines, and expanded means no ellipsis and
        // effectively unlimited lines.
        cmny_dybanic_written_content.setEllipsize(item.isShow ? null : TextUtils.TruncateAt.END);
        cmny_dybanic_written_content.setMaxLines(item.isShow ? Integer.MAX_VALUE : 4);
        cmny_dybanic_showall.setText(item.isShow ? "收起" : "查看全文");
        cmny_dybanic_written_content.setText(item.content);
        // This runs after the TextView lays out, once getLayout returns a layout. An ellipsis
        // count of 0 on the last line means the text fits. The toggle is hidden only while
        // collapsed text fits, and it stays visible when expanded so it can collapse again.
        cmny_dybanic_written_content.post(new Runnable() {
            @Override
            public void run() {
                int ellipsisCount = cmny_dybanic_written_content.getLayout().getEllipsisCount(cmny_dybanic_written_content.getLineCount() - 1);
                if (ellipsisCount == 0 && !item.isShow) {
                    cmny_dybanic_showall.setVisibility(View.GONE);
                } else {
                    cmny_dybanic_showall.setVisibility(View.VISIBLE);
                }
            }
        });
        // The click changes the views directly and flips item.isShow, so the next bind of this
        // bean starts from the new state; the toggle's visibility is not rechecked here.
        cmny_dybanic_showall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.isShow) {
                    cmny_dybanic_written_content.setEllipsize(TextUtils.TruncateAt.END);
                    cmny_dybanic_written_content.setMaxLines(4);
                    cmny_dybanic_showall.setText("查看全文");
                    item.isShow = false;
                } else {
                    cmny_dybanic_written_content.setEllipsize(null);
                    cmny_dybanic_written_content.setMaxLines(Integer.MAX_VALUE);
                    cmny_dybanic_showall.setText("收起");
                    item.isShow = true;
                }
            }
        });

        // 渲染图片
        if (item.cover != null) {

            // A null cover hides the grid through the holder, and an empty one sets it GONE.
            // Otherwise each comma piece becomes a DynamicImageBean, so "a.jpg,b.jpg" gives two
            // images, passed with setIsShowAll(true).
            MyNineGridLayout mMgvDynamic = holder.getView(R.id.cmny_dybanic_picture_set);
            String cover = item.cover;
            if (StringUtils.isEmpty(cover)) {
                mMgvDynamic.setVisibility(View.GONE);
            } else {
                mMgvDynamic.setVisibility(View.VISIBLE);
                String[] strs = cover.split(",");
                List<DynamicImageBean> list = new ArrayList<>();
                for (String s : strs) {
                    DynamicImageBean dynamicImageBean = new DynamicImageBean();
                    dynamicImageBean.attachmentUrl = s;
                    list.add(dynamicImageBean);
                }
                mMgvDynamic.setIsShowAll(true);
                mMgvDynamic.setUrlList(list);
            }
        } else {
            holder.setVisible(R.id.cmny_dybanic_picture_set, false);
        }
    }
}
