/*
 * Builds a dialog anchored at the bottom of the screen with two rows of icon-labelled buttons, one
 * for sharing and one for tools, from lists of DataBean. Calls must follow an order: the
 * constructor, then builder, which creates the dialog and both rows, then the row and event
 * setters, then show. A click closes the dialog first, which fires ShareEvent.dismiss, and then
 * passes the button's index to ShareEvent.goShare or ToolsEvent.tool.
 */
package com.velvolor.drgourd.util.share;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvolor.drgourd.R;

import java.util.List;

/**
 * 
 *            分享弹窗工具类
 */

public class Share_2_Dialog {

	private Context context;
	private Dialog dialog;
	private LinearLayout share_button_layout;
	private LinearLayout tools_button_layout;
	private Display display;

	public Share_2_Dialog(Context context){
		this.context = context;
		WindowManager windowManager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Read once here; builder uses it for the view's minimum width.
		display = windowManager.getDefaultDisplay();
	}

	public Share_2_Dialog builder(){
		// 获取Dialog布局  
		View view = LayoutInflater.from(context).inflate(R.layout.view_2_share, null);  
	  
		// 获取自定义Dialog布局中的控件  
		view.setMinimumWidth(display.getWidth());  
		share_button_layout = (LinearLayout) view.findViewById(R.id.share_button_layout);
		tools_button_layout = (LinearLayout) view.findViewById(R.id.tools_button_layout);
	  
		 // 定义Dialog布局和参数  
		dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
		dialog.setContentView(view);  
		Window dialogWindow = dialog.getWindow();  
		// Bottom-left gravity with zero x and y offsets, together with a minimum width equal to
		// the display width, pins the dialog across the bottom of the screen.
		dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();  
		lp.x = 0;
		lp.y = 0;  
		dialogWindow.setAttributes(lp);  
		// Must run after the dialog exists; the listener it adds calls shareEvent, so
		// setShareEvent has to be called before the dialog can be dismissed.
		initEnent();
		return this;
	}

	//初始化点击事件
	private void initEnent() {

		// 点击Dialog的熄灭监听
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				shareEvent.dismiss();
			}
		});
	}

	//设置分享item项目
	public Share_2_Dialog setShareButtonLayout(final List<DataBean> shareButtonLsit, int lineNum ) {
		// A null or empty list hides the share row; otherwise only entries of buttonType 1 get a
		// button, and the others are skipped.
		if (shareButtonLsit != null && shareButtonLsit.size() > 0) {
			for (int i = 0; i < shareButtonLsit.size(); i++) {
				if (i < shareButtonLsit.size() && shareButtonLsit.get(i).getButtonType() == 1) {
						// The loop index is copied to a final local so the click listener reads
						// the same entry later.
						final int finalI = i;
						TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.share_2_view,null).findViewById(R.id.tv_share_view);
						// With lineNum 1 the screen is split evenly by list size, e.g. 1080 px and
						// 2 entries give 540 px each; any other lineNum uses the fixed x138
						// dimension.
						textView.setWidth(lineNum == 1 ? getScreenWidth(context) / shareButtonLsit.size() : context.getResources().getDimensionPixelSize(R.dimen.x138));
						textView.setText(shareButtonLsit.get(i).getTextName());
						Drawable drawable = shareButtonLsit.get(i).getDrawable();
						// A Drawable needs bounds before setCompoundDrawables draws it; here they
						// are its minimum size, and a null drawable would throw.
						drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
						textView.setCompoundDrawables(null, drawable, null, null);
						textView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dismiss();
								shareEvent.goShare(shareButtonLsit.get(finalI).getButtonIndex());
							}
						});
						share_button_layout.addView(textView);
				}
			}
		}else{
			share_button_layout.setVisibility(View.GONE);
		}
		return this;
	}

	//设置用户的相关工具按钮布局
	public Share_2_Dialog setToolsButtonLayout(final List<DataBean> toolsButtonLsit, int lineNum, int size ) {
		if (toolsButtonLsit != null && toolsButtonLsit.size() > 0) {
			// Unlike the share row, this row is made visible explicitly; only buttonType 2 entries
			// are added.
			tools_button_layout.setVisibility(View.VISIBLE);
			for (int i = 0; i < toolsButtonLsit.size(); i++) {
				if (i < toolsButtonLsit.size() && toolsButtonLsit.get(i).getButtonType() == 2) {
						final int finalI = i;
						TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.share_2_view,null).findViewById(R.id.tv_share_view);
						// Here the divisor is the size argument rather than the list length, so
						// size must be non-zero when lineNum is 1.
						textView.setWidth(lineNum == 1 ? getScreenWidth(context) / size :context.getResources().getDimensionPixelSize(R.dimen.x138));
						textView.setText(toolsButtonLsit.get(i).getTextName());
						Drawable drawable = toolsButtonLsit.get(i).getDrawable();
						drawable.setBounds(0, 0, drawable.getMinimumWidth(),drawable.getMinimumHeight());
						textView.setCompoundDrawables(null, drawable, null, null);
						textView.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								dismiss();
								// toolsEvent must be set before a tools button is clicked.
								toolsEvent.tool(toolsButtonLsit.get(finalI).getButtonIndex());
							}
						});
					    tools_button_layout.addView(textView);
				}
			}
		}else{
			tools_button_layout.setVisibility(View.GONE);
		}
		return this;
	}

	public Share_2_Dialog setShareEvent(ShareEvent shareEventS){
		shareEvent = shareEventS;
		return this;
	}

	public Share_2_Dialog setToolsEvent(ToolsEvent toolsEventS){
		toolsEvent = toolsEventS;
		return this;
	}

	public Share_2_Dialog setCancelable(boolean cancel) {
		dialog.setCancelable(cancel);
		return this;
	}

	public Share_2_Dialog setCanceledOnTouchOutside(boolean cancel) {
		dialog.setCanceledOnTouchOutside(cancel);
		return this;
	}

	public void show() {
		dialog.show();
	}

	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * Reads the default display's current width in pixels, used only for the lineNum 1 split.
	 */
	private int getScreenWidth(Context activity) {
		WindowManager wm = (WindowManager) activity.getSystemService(activity.WINDOW_SERVICE);
		DisplayMetrics outMetrics = new DisplayMetrics();
		wm.getDefaultDisplay().getMetrics(outMetrics);
		return outMetrics.widthPixels;
	}

	public ShareEvent shareEvent;
	public interface ShareEvent {
		void goShare(int sharePlace);
		void dismiss();
	}

	public ToolsEvent toolsEvent;
	public interface ToolsEvent {
		void tool(int sharePlace);
		List<DataBean> list();
	}
}
