/*
 * Shows a paged list of one user's phone consultation records and plays each record's audio
 * through one shared MediaPlayer. The presenter injected in initComponent fetches ten records per
 * page. onHealthyRecordPhoneSuccess and onHealthyRecordPhoneFail fill the list, and the success
 * path advances pageNo. A tap on a row's play button marks which bean is playing, restarts the
 * player on that row's file and records the row in currentPosition. clearPlaying, onPause and
 * onDestroy stop playback work and cancel the timer task held by the row presenter's view holder.
 */
package com.velvolor.drgourd.ui.studio;

import android.media.MediaPlayer;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velvolor.drgourd.R;
import com.velvolor.drgourd.base.BaseListFragment;
import com.velvolor.drgourd.base.ui.base.ItemPresenter;
import com.velvolor.drgourd.base.util.widget.ItemClickSupport;
import com.velvolor.drgourd.data.http.bean.BaseListBean;
import com.velvolor.drgourd.data.http.gourdbean.ErrEmpBean;
import com.velvolor.drgourd.data.http.gourdbean.HealthyRecordPhoneBean;
import com.velvolor.drgourd.di.component.DaggerFragmentComponent;
import com.velvolor.drgourd.di.contract.IHealthyRecordPhoneContract;
import com.velvolor.drgourd.di.module.GourdModule;
import com.velvolor.drgourd.item.HealthyRecordPhoneItem;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 电话
 */
@EFragment(R.layout.base_recyclerview)
public class HealthyPhoneFragment extends BaseListFragment implements IHealthyRecordPhoneContract.IView {


    @ViewById(R.id.base_recycler_ry)
    RecyclerView mRvBase;
    @ViewById(R.id.base_recycler_srl)
    SmartRefreshLayout mSrlBase;
    @Inject
    IHealthyRecordPhoneContract.IPresenter iPresenter;

    /**
     * Holds the next page to request. getFirstData resets it to 1, and every successful reply
     * moves it forward, whether or not the reply had records.
     */
    private int pageNo = 1;
    /**
     * Holds the page count from the last non-empty reply, and is 0 before any reply. Load-more
     * ends once pageNo passes it.
     */
    private int totalPage = 0;
    private long userId;
    /**
     * One player is reused for every row. It is reset before each new file and released only in
     * onDestroy, so it must not be used after that.
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Holds the adapter position of the row whose file was last started, or -1 when no row is
     * playing.
     */
    private int currentPosition = -1;
    /**
     * Keeps the row presenter from getItemPresenter so the player code can reach its view holder's
     * timer task. It is set only there, so it is null until the list has been built.
     */
    private HealthyRecordPhoneItem healthyRecordPhoneItem;

    /**
     * 全局唯一时间
     */
    public static int time = 0;


    @Override
    protected void initComponent() {
        super.initComponent();
        // Injects iPresenter with this fragment as its view. iPresenter stays null until this
        // runs, so any data request must come after it.
        DaggerFragmentComponent.builder().appComponent(getAppComponent())
                .gourdModule(new GourdModule().setmHealthyRecordPhoneView(this))
                .build().inject(this);
    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // Reads the user whose records are listed from the hosting activity's intent; if the extra
        // is missing, the value is -1. The static time field on the next line is shared by every
        // instance and is zeroed here and again each time a file starts.
        userId = getActivity().getIntent().getLongExtra("userId",-1L);
        //播放时间
        time = 0;
        //item点击事件

        ItemClickSupport.addTo(mRvBase).setOnItemClickListener(new ItemClickSupport.OnItemClick() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemClick(adapter, view, position);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                // The beans in the adapter's list are edited in place by the loop below, and
                // setNewData then hands the same list back to redraw the rows.
                ArrayList<HealthyRecordPhoneBean> list = (ArrayList<HealthyRecordPhoneBean>) adapter.getData();
                switch (view.getId()) {
                    // Example: row 2 is playing (currentPosition 2) and row 5 is tapped. Only row
                    // 5 gets isPlayer true, and the else branch starts its file. Tapping row 2
                    // again while it plays sets every row to false and stops the player.
                    case R.id.img_item_music_start:

                        // Only the tapped row is marked playing, unless it is the current one and
                        // still playing. Tapping the playing row clears the mark on every row.
                        for (int i = 0; i < list.size(); i++) {

                            //点击的是当前播放的则关闭，否则播放当前点击的
                            if (i == position && (currentPosition != position || !mediaPlayer.isPlaying())) {
                                list.get(i).isPlayer = true;

                            } else {
                                list.get(i).isPlayer = false;
                            }
                        }
                        //更新播放状态
                        adapter.setNewData(list);
                        // Tapping the current row stops it only while it is still playing. If the
                        // track already finished, it is played again.
                        if (currentPosition == position && mediaPlayer.isPlaying()) {
                            if (mediaPlayer.isPlaying()) {
                                mediaPlayer.stop();
                                //置位播放id
                                currentPosition = -1;
                                if (healthyRecordPhoneItem.getMyViewHolder().timerTask !=null) {
                                    healthyRecordPhoneItem.getMyViewHolder().timerTask.cancel();//关闭定时器
                                }//关闭播放定时器
                                // Leaving the switch here skips the assignment below, so
                                // currentPosition stays -1 after a stop.
                                break;
                            }
                        } else {
                            //播放
                            try {
                                // reset returns the player to the idle state that setDataSource
                                // needs, from any state, including after stop or after a track has
                                // finished.
                                mediaPlayer.reset();
                                mediaPlayer.setLooping(false);
                                mediaPlayer.setDataSource(list.get(position).fileUrl);
                                // A playback error clears every row mark, resets currentPosition
                                // and cancels the timer task. Returning true tells MediaPlayer the
                                // error is handled, so no completion callback follows.
                                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                                    @Override
                                    public boolean onError(MediaPlayer mp, int what, int extra) {
                                        clearPlaying(adapter, list);
                                        return true;
                                    }
                                });
                                // prepareAsync() returns at once; the prepared listener starts
                                // playback when the player is ready.
                                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                    @Override
                                    public void onPrepared(MediaPlayer mp) {
                                        if (!mp.isPlaying()) {
                                            mp.start();
                                        }
                                    }
                                });
                                mediaPlayer.prepareAsync();//准备
                                // The shared time counter starts again from zero for the new file.
                                time = 0;
                            } catch (IOException e) {
                                e.printStackTrace();
                                // If the file can't be set, the marks made above are undone. The
                                // break then keeps currentPosition at the -1 that clearPlaying
                                // set.
                                clearPlaying(adapter, list);
                                break;
                            }
                        }
                        // This is reached only after a new file was started, so the tapped row
                        // becomes the one a second tap will stop.
                        currentPosition = position;
                        break;
                }
            }
        });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRvBase;
    }

    @Override
    public SmartRefreshLayout getmSmartRefreshLayout() {
        return mSrlBase;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    public List<ItemPresenter> getItemPresenter() {
        List<ItemPresenter> list = new ArrayList<ItemPresenter>();
        // This row presenter is also stored in healthyRecordPhoneItem so the player code can reach
        // its timers.
        healthyRecordPhoneItem = new HealthyRecordPhoneItem();
        list.add(healthyRecordPhoneItem);
        return list;
    }

    @Override
    public void getFirstData() {
        // A refresh always restarts from page 1, while getMoreData reuses whatever pageNo the last
        // success left.
        pageNo = 1;
        iPresenter.healthyRecordPhone(String.valueOf(userId),pageNo,10);
    }

    @Override
    public void getMoreData() {
        iPresenter.healthyRecordPhone(String.valueOf(userId),pageNo,10);
    }

    @Override
    public void onHealthyRecordPhoneSuccess(BaseListBean<HealthyRecordPhoneBean> listBean) {
        // pageNo still holds the page just requested, so a value of 1 means this reply ends a
        // refresh.
        if (pageNo == 1) {
            refreshFinish();
        } else {
            loadMoreFinish();
        }

        // totalPage is updated only when records are present. An empty first page resets it to 0;
        // an empty later reply keeps the previous count.
        if (listBean != null && listBean.records !=null && listBean.records.size()>0) {
        totalPage = listBean.pages;
            // Records are copied into a new list before they are set or appended.
            List<HealthyRecordPhoneBean> list = new ArrayList<>();
            for (int i=0;i<listBean.records.size();i++) {
                list.add(listBean.records.get(i));
            }

            if (pageNo == 1) {
                setNewData(list);
            } else {
                addData(list);
            }
        } else if (pageNo == 1) {
            totalPage = 0;
            showEmpty();
        }
        // Trace with pages 3: the replies for pages 1, 2 and 3 move pageNo to 2, 3 and 4, and
        // after the third reply 4 > 3 stops further loading. An empty first page leaves totalPage
        // at 0, so pageNo 2 already passes it.
        pageNo++;
        if (pageNo > totalPage) {
            loadMoreWithNodata();
        }
    }

    @Override
    public void onHealthyRecordPhoneFail(int errorMsg) {
        // pageNo is not advanced on failure, so the next load-more asks for the same page again.
        if (pageNo == 1) {
            showEmpty();
            refreshFailed();
            loadMoreFailed();
        } else {
            loadMoreFailed();
        }
    }

    /**
     * Undoes every row's playing mark, forgets the current row and cancels the row timer task. The
     * player itself is not stopped here.
     */
    private void clearPlaying(BaseQuickAdapter adapter, List<HealthyRecordPhoneBean> list) {
        for (HealthyRecordPhoneBean bean : list) {
            bean.isPlayer = false;
        }
        adapter.setNewData(list);
        currentPosition = -1;
        if (healthyRecordPhoneItem.getMyViewHolder().timerTask != null) {
            healthyRecordPhoneItem.getMyViewHolder().timerTask.cancel();
        }
    }

    /**
     * Replaces the list with a single ErrEmpBean placeholder that carries an icon and tip text, so
     * the adapter then holds no phone records.
     */
    private void showEmpty() {
        List<Object> list = new ArrayList<>();
        ErrEmpBean bean = new ErrEmpBean();
        bean.resId = R.mipmap.community_manage_empty_icon;
        bean.tips = "暂无电话咨询";
        list.add(bean);
        setNewData(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // release frees the player's native resources. The field keeps its reference, so the
        // player must not be touched after this.
        if (mediaPlayer !=null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Cancels the row timer task and then its timer, each only when present.
        if (healthyRecordPhoneItem.getMyViewHolder().timerTask !=null) {
            healthyRecordPhoneItem.getMyViewHolder().timerTask.cancel();
        }
        if (healthyRecordPhoneItem.getMyViewHolder().timer !=null) {
            healthyRecordPhoneItem.getMyViewHolder().timer.cancel();
        }
        mAdapter.clearDatas();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops when the fragment leaves the foreground. stop does not clear
        // currentPosition or the row marks, so the next tap on that row finds the player not
        // playing and starts the file again.
        if (mediaPlayer !=null) {
            mediaPlayer.stop();
        }
        if (healthyRecordPhoneItem.getMyViewHolder().timerTask !=null) {
            healthyRecordPhoneItem.getMyViewHolder().timerTask.cancel();
        }
    }
}
