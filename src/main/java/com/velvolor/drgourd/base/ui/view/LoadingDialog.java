/*
 * Shows a progress dialog, not dismissed by outside touches, holding a text label and a
 * BounceBallView animation. startAnim records when the animation began and clears any pending
 * stop. stopAnim, which also runs automatically on dismiss, cancels the animation either at once
 * or after a delay so it runs at least 2400 ms in total. Both calls share one Handler, which is
 * how a later startAnim can drop a stop still waiting to run.
 */
package com.velvolor.drgourd.base.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.velvolor.drgourd.app_base.R;

public class LoadingDialog extends Dialog {
    private Context mContext ;
    private BounceBallView mBdProgress;
    private TextView mTvContent;
    private long startTime;
    /**
     * Created without a Looper argument, so it posts to the looper of the thread that constructs
     * the dialog.
     */
    private final Handler mHandler = new Handler();


    public LoadingDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LoadingDialog(@NonNull Context context,int themeResId) {
        super(context,themeResId);
        mContext = context;
        initView();

    }


    protected LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
        initView();
    }

    private void initView() {
        setContentView(R.layout.base_progress);
        setCanceledOnTouchOutside(false);
        mTvContent = (TextView) findViewById(R.id.tv_content);
        mBdProgress = (BounceBallView) findViewById(R.id.bd_progress);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                stopAnim();
            }
        });
    }

    public void setMyText(String content){
        // Null or empty text is ignored, leaving the label as the layout set it.
        if(!TextUtils.isEmpty(content)){
            mTvContent.setText(content);
        }
    }

    public void startAnim(){
        if(mBdProgress!=null){
            // Drops any delayed cancel from an earlier stopAnim so it cannot cut this new run
            // short.
            mHandler.removeCallbacksAndMessages(null);
            mBdProgress.start();
            startTime = System.currentTimeMillis();
        }
    }

    public void stopAnim(){
        // If startAnim was never called, startTime is 0, so the difference is huge and the
        // animation is cancelled immediately.
        long _temp = System.currentTimeMillis()-startTime;
        // Example: stopping 1000 ms after start posts the cancel 1400 ms later, while stopping at
        // 3000 ms cancels right away.
        if(_temp>2400){
            if(mBdProgress!=null){
                mBdProgress.cancel();
            }
        }else{
            // keep the animation running for at least 2400 ms in total
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(mBdProgress!=null){
                        mBdProgress.cancel();
                    }
                }
            },2400-_temp);
        }
    }
}
