// Stand-in for the NIM UI kit class wangyi.lzn.com.im.common.fragment.MessageFragment: a session's
// message screen. Without IM servers no history exists, so the list is empty; showing it counts as
// the messages being read, which is reported to the MessageCallBack.
package wangyi.lzn.com.im.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {

    public interface MessageCallBack {
        void callBack();
    }

    private int containerId;
    private MessageCallBack callBack;
    protected final List<String> messages = new ArrayList<>();
    protected ArrayAdapter<String> adapter;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setCallBack(MessageCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, messages);
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (callBack != null) {
            callBack.callBack();
        }
    }

    public void refreshMessageList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
