/*
 * Binds one certificate-upload row inside a swipe menu. It sets the title and description and
 * registers clicks on the content area and the delete button. The type image comes from a local
 * file when one has been picked, otherwise from a built-in resource. A flag fixed at construction
 * decides whether the row's left swipe gets disabled.
 */
package com.velvolor.drgourd.item;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.app.MyApplication;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.bean.UploadCertificateBean;

public class UploadCertificateItem extends ItemPresenter<UploadCertificateBean>{

    /**
     * Only the value 3 leaves left swipe as the layout defines it; any other value turns it off.
     */
    private int flag;

    public UploadCertificateItem(int flag){
        this.flag = flag;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_upload_certificate;
    }

    @Override
    public void convert(BaseViewHolder holder, UploadCertificateBean t) {
        holder.setText(R.id.tv_title, t.title)
                .setText(R.id.tv_des, t.des)
                .addOnClickListener(R.id.content)
                .addOnClickListener(R.id.iv_delete);
        ImageView imageView = (ImageView) holder.getView(R.id.iv_type);

        // An empty filePath means no file has been chosen yet, so the static resId icon is shown;
        // otherwise Glide loads the file path.
        if (StringUtils.isEmpty(t.filePath)) {
            imageView.setImageResource(t.resId);
        } else {
            Glide.with(MyApplication.getContext()).load(t.filePath).into(imageView);
        }
        EasySwipeMenuLayout easySwipeMenuLayout = (EasySwipeMenuLayout) holder.getView(R.id.esl_upload);
        // Left swipe is only switched off here, never switched back on, so the flag must stay the
        // same for the life of this presenter.
        if(flag!=3){
            easySwipeMenuLayout.setCanLeftSwipe(false);
        }
    }
}
