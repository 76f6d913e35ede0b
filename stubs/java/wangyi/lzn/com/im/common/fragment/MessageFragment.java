// Stand-in for the NIM UI kit class wangyi.lzn.com.im.common.fragment.MessageFragment: a session's
// message screen, a list of the session's text messages over an input box and a send button.
// Without IM servers the history is what was sent from this process; each send is reported to
// the MessageCallBack.
package wangyi.lzn.com.im.common.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds its view in code, a message ListView over an input box and send button. Send trims the
 * text and drops it when it is empty or getSessionId is null, which it always is here until a
 * subclass such as TeamMessageFragment overrides it. Otherwise it appends the text to a
 * process-wide per-session list under that map's lock, clears the input, refreshes and calls the
 * callback. refreshMessageList does nothing until onCreateView has made the adapter.
 */
public class MessageFragment extends Fragment {

    public interface MessageCallBack {
        void callBack();
    }

    /** Text messages of each session (session id to messages, oldest first). */
    private static final Map<String, List<String>> SESSION_MESSAGES = new HashMap<>();

    private int containerId;
    private MessageCallBack callBack;
    private final List<String> shown = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private EditText input;

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }

    public int getContainerId() {
        return containerId;
    }

    public void setCallBack(MessageCallBack callBack) {
        this.callBack = callBack;
    }

    /** The session shown; null while it is not known yet. */
    protected String getSessionId() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1, shown);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(inflater.getContext());
        input = new EditText(inflater.getContext());
        bar.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(inflater.getContext());
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText(input.getText().toString().trim());
            }
        });
        bar.addView(send);
        root.addView(bar);
        refreshMessageList();
        return root;
    }

    private void sendText(String text) {
        String sessionId = getSessionId();
        if (text.length() == 0 || sessionId == null) {
            return;
        }
        synchronized (SESSION_MESSAGES) {
            List<String> messages = SESSION_MESSAGES.get(sessionId);
            if (messages == null) {
                messages = new ArrayList<>();
                SESSION_MESSAGES.put(sessionId, messages);
            }
            messages.add(text);
        }
        input.setText("");
        refreshMessageList();
        if (callBack != null) {
            callBack.callBack();
        }
    }

    public void refreshMessageList() {
        if (adapter == null) {
            return;
        }
        shown.clear();
        synchronized (SESSION_MESSAGES) {
            List<String> messages = SESSION_MESSAGES.get(getSessionId());
            if (messages != null) {
                shown.addAll(messages);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
