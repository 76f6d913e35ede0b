/*
 * Binds a person row whose layout is shared by four list kinds. The constructor fixes one kind per
 * instance. That kind decides which nested bean of PatientsBean is read and which optional views
 * show. Every branch sets the name and the avatar, falling back to a default image when the URL is
 * empty. Only the APPLY kind fills the apply-state label, using the application's audit status.
 */
package com.velvolor.drgourd.item;

import android.view.View;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.ui.radius.RadiusTextView;
import com.velvolor.drgourd.base.ui.view.CircleImageView;
import com.velvolor.drgourd.base.util.StringUtils;
import com.velvolor.drgourd.base.util.widget.BaseViewHolder;
import com.velvolor.drgourd.data.http.gourdbean.PatientsBean;

public class PatientsItem extends ItemPresenter<PatientsBean> {
    /**
     * Pass these values to the constructor. convert switches on them, and any other value binds
     * nothing, so a recycled row would keep its old content.
     */
    public static final int PATIENT = 1;
    public static final int PRAISE = 2;
    public static final int MEMBERS = 3;
    public static final int APPLY = 4;

    /**
     * Set once in the constructor. It selects the branch in convert for every row this presenter
     * binds.
     */
    private int type;

    public PatientsItem(int type) {
        this.type = type;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_patients;
    }

    @Override
    public void convert(BaseViewHolder holder, PatientsBean item) {
        switch (type) {
            case PATIENT:
                // PATIENT reads only item.patientsBean. It hides the apply state and symptoms and
                // shows the right-side view.
                holder.setVisible(R.id.item_patient_apply_state, false)
                        .setVisible(R.id.item_patient_symptoms, false)
                        .setVisible(R.id.item_patient_right, true);
                holder.setText(R.id.item_patient_name, item.patientsBean.nickName);
                if (!StringUtils.isEmpty(item.patientsBean.avatarUrl)) {
                    holder.setImageViewUrl(R.id.item_patient_avatar, item.patientsBean.avatarUrl);
                } else {
                    // The drawable is cleared and then the default avatar set, so a recycled view
                    // shows the default instead of an earlier user's picture.
                    CircleImageView img = (CircleImageView) holder.getImageView(R.id.item_patient_avatar);
                    img.setImageDrawable(null);
                    img.setImageResource(R.mipmap.default_avatar_icon);
                }
                break;
            case PRAISE:
                // The community view is set visible here, but the setVisible call two lines below
                // runs later and decides the final state from whether cmnyName is empty.
                holder.setVisible(R.id.item_patient_apply_state, false)
                        .setVisible(R.id.item_patient_symptoms, false)
                        .setVisible(R.id.item_patient_from_cmny, true);
                // The empty-string prefix turns a null cmnyName into the text "null". That text
                // only shows if StringUtils.isEmpty treats null as non-empty.
                holder.setText(R.id.item_patient_name, item.praiseBean.memberMsg.userName)
                        .setText(R.id.item_patient_from_cmny, "" + item.praiseBean.memberMsg.cmnyName)
                        .setVisible(R.id.item_patient_from_cmny, StringUtils.isEmpty(item.praiseBean.memberMsg.cmnyName) ? false : true);
                if (!StringUtils.isEmpty(item.praiseBean.memberMsg.avatarUrl)) {
                    holder.setImageViewUrl(R.id.item_patient_avatar, item.praiseBean.memberMsg.avatarUrl);
                } else {
                    CircleImageView img = (CircleImageView) holder.getImageView(R.id.item_patient_avatar);
                    img.setImageDrawable(null);
                    img.setImageResource(R.mipmap.default_avatar_icon);
                }
                break;
            case MEMBERS:
                // MEMBERS shows the symptoms view only when userRemarks is non-empty, and uses
                // those remarks as its text.
                holder.setVisible(R.id.item_patient_apply_state, false)
                        .setVisible(R.id.item_patient_symptoms, StringUtils.isEmpty(item.cmnyMemberBean.userRemarks) ? false : true);
                holder.setText(R.id.item_patient_name, item.cmnyMemberBean.userMemberMsg.userName)
                        .setText(R.id.item_patient_symptoms, item.cmnyMemberBean.userRemarks);
                if (!StringUtils.isEmpty(item.cmnyMemberBean.userMemberMsg.avatarUrl)) {
                    holder.setImageViewUrl(R.id.item_patient_avatar, item.cmnyMemberBean.userMemberMsg.avatarUrl);
                } else {
                    CircleImageView img = (CircleImageView) holder.getImageView(R.id.item_patient_avatar);
                    img.setImageDrawable(null);
                    img.setImageResource(R.mipmap.default_avatar_icon);
                }
                break;
            case APPLY:
                // APPLY reads the snake_case fields of joinCmnyApplyBean and uses the symptoms
                // view for the applicant's message.
                holder.setVisible(R.id.item_patient_apply_state, true)
                        .setVisible(R.id.item_patient_symptoms, true);
                holder.setText(R.id.item_patient_name, item.joinCmnyApplyBean.nick_name)
                        .setText(R.id.item_patient_symptoms, item.joinCmnyApplyBean.apply_msg);
                if (!StringUtils.isEmpty(item.joinCmnyApplyBean.avatar_url)) {
                    holder.setImageViewUrl(R.id.item_patient_avatar, item.joinCmnyApplyBean.avatar_url);
                } else {
                    CircleImageView img = (CircleImageView) holder.getImageView(R.id.item_patient_avatar);
                    img.setImageDrawable(null);
                    img.setImageResource(R.mipmap.default_avatar_icon);
                }

                // The label's text, text color and the stroke color on its delegate are all set
                // from audit_status. Status 1 uses one color, and statuses 2 to 4 share another.
                // Any other status leaves the recycled label's previous text and colors.
                RadiusTextView tv = holder.getRadiusTextView(R.id.item_patient_apply_state);
                tv.setVisibility(View.GONE);
//                1申请未同意；2申请已同意；3申请已拒绝；4申请已失效
                if (item.joinCmnyApplyBean.audit_status == 1) {
                    tv.setText("查看");
                    // The color is looked up through the holder's context on each bind, and the
                    // same value goes to both the text and the rounded border.
                    tv.setTextColor(holder.getContext().getResources().getColor(R.color.color_00C356));
                    tv.getDelegate().setStrokeColor(holder.getContext().getResources().getColor(R.color.color_00C356));
                } else if (item.joinCmnyApplyBean.audit_status == 2) {
                    tv.setText("已同意");
                    tv.setTextColor(holder.getContext().getResources().getColor(R.color.color_cccccc));
                    tv.getDelegate().setStrokeColor(holder.getContext().getResources().getColor(R.color.color_cccccc));
                } else if (item.joinCmnyApplyBean.audit_status == 3) {
                    tv.setText("已拒绝");
                    tv.setTextColor(holder.getContext().getResources().getColor(R.color.color_cccccc));
                    tv.getDelegate().setStrokeColor(holder.getContext().getResources().getColor(R.color.color_cccccc));
                } else if (item.joinCmnyApplyBean.audit_status == 4) {
                    tv.setText("已失效");
                    tv.setTextColor(holder.getContext().getResources().getColor(R.color.color_cccccc));
                    tv.getDelegate().setStrokeColor(holder.getContext().getResources().getColor(R.color.color_cccccc));
                }


                break;


        }

    }
}
