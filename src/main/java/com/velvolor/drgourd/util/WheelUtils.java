/*
 * Shows a one-level option wheel over a list of AttaributeBean entries and reports the chosen
 * entry's id and name back through onPickDataCallBack. It also supplies two fixed two-option
 * lists.
 */
package com.velvolor.drgourd.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.util.ArrayList;
import java.util.List;

public class WheelUtils {

    public static void showPickView(Context context, String title, final List<AttaributeBean> list, final onPickDataCallBack callBack) {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
               String tx = list.get(options1).name;
               int id =list.get(options1).id;
               callBack.pickData(id,tx);
            }
        }).setCancelColor(0xff666666).setSubmitColor(0xff50b73c).build();
        pvOptions.setPicker(list);
        pvOptions.setTitleText(title);
        pvOptions.show();
        // The dismiss listener is attached after show, so callBack.onDismiss runs when the picker
        // closes.
        pvOptions.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(Object o) {
                callBack.onDismiss();
            }
        });
    }

    public interface onPickDataCallBack {
        void pickData(int id,String tx);
        void onDismiss();
    }

    /**
     * 获取选项：flag 为 0 时是性别，为 1 时是西医/中医
     */
    public static List<AttaributeBean> getList(int flag) {
        List<AttaributeBean> datas = new ArrayList<AttaributeBean>();
        // Any flag other than 0 or 1 returns an empty list.
        if (flag==0) {
            AttaributeBean sex = new AttaributeBean();
            // Ids 1 and 2 line up with the gender code that UserInfoActivity reads, where 1 shows
            // 男.
            sex.id = 1;
            sex.name = "男";
            datas.add(sex);

            AttaributeBean sex1 = new AttaributeBean();
            sex1.id = 2;
            sex1.name = "女";
            datas.add(sex1);
        }else if (flag==1) {
            AttaributeBean sex = new AttaributeBean();
            sex.id = 1;
            sex.name = "西医";
            datas.add(sex);

            AttaributeBean sex1 = new AttaributeBean();
            sex1.id = 2;
            sex1.name = "中医";
            datas.add(sex1);
        }
        return datas;
    }

}
