/*
 * Shows a placeholder card whose single create button either opens the community creation screen
 * or, after setIsCreatr(false), only shows a native toast. The host picks the behaviour by calling
 * setIsCreatr before the user taps.
 */
package com.velvolor.drgourd.ui.studio;

import android.view.View;
import android.widget.TextView;

import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseFragment;
import com.velvolor.drgourd.base.util.Toaster;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_community_management_empty_card)
public class EmptyCommunityCardFragment extends BaseFragment {

    @ViewById(R.id.community_card_create)
    TextView mPrompt;

    /**
     * Defaults to true, so a card that is never told otherwise opens the creation screen on tap.
     */
    private boolean isCreate = true;

    @Override
    protected void initComponent() {
        DaggerFragmentComponent.builder().appComponent(getAppComponent()).build().inject(this);
    }

    @Override
    protected void initLayout() {

    }

    @Override
    protected void initData() {

    }

    public void setIsCreatr(boolean isCreatr){
        isCreate = isCreatr;
    }

    @Click(R.id.community_card_create)
    public void onViewClick(View view) {
        switch (view.getId()){
            case R.id.community_card_create:
                if(isCreate){
                    // Launched through the host activity with request code 1102.
                    CommunityCreateActivity_.intent(getActivity())
                            .startForResult(1102);

                }else {
                    Toaster.showNative("社群数量已达到上限");
                }

                break;
        }
    }

}
