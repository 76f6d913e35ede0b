/*
 * Keeps the chat room members shown as round avatars and reports each change to the RecyclerView
 * with the matching notify call, so updates apply per item. Every lookup goes through indexOf,
 * which matches on account, so add, remove, update and get all treat two members with the same
 * account as one entry. A tap on an avatar hands the ItemClickListener the member at that holder's
 * current position.
 */
package com.velvolor.drgourd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.velvolor.drgourd.base.ui.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's audience row: one round avatar per chat room member, members told apart by
 * account.
 */
public class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberHolder> {

    private final Context mContext;
    /**
     * Owned by this adapter: updateMember copies the given entries in, so later changes to the
     * caller's list do not show here.
     */
    private final List<ChatRoomMember> mMembers = new ArrayList<>();
    private ItemClickListener mListener;

    public MemberAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the whole list.
     */
    public void updateMember(List<ChatRoomMember> members) {
        mMembers.clear();
        if (members != null) {
            mMembers.addAll(members);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a member not yet in the list.
     *
     * @return true when it was added, false when its account was already there
     */
    public boolean addMember(ChatRoomMember member) {
        // A second add of an account already present changes nothing and returns false.
        if (indexOf(member.getAccount()) >= 0) {
            return false;
        }
        mMembers.add(member);
        // The new member is appended, so its index is the last one, size - 1.
        notifyItemInserted(mMembers.size() - 1);
        return true;
    }

    public void removeMember(ChatRoomMember member) {
        // Matching is on account, so passing a different object with the same account removes the
        // stored entry.
        int index = indexOf(member.getAccount());
        if (index >= 0) {
            // Removing shifts later entries down one place; notifyItemRemoved with the same index
            // keeps the RecyclerView in step.
            mMembers.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Replaces the entry with the same account, if there is one.
     */
    public void updateSingleMember(ChatRoomMember member) {
        int index = indexOf(member.getAccount());
        if (index >= 0) {
            mMembers.set(index, member);
            notifyItemChanged(index);
        }
    }

    /**
     * The member with this account, or null.
     */
    public ChatRoomMember getMember(String account) {
        int index = indexOf(account);
        return index >= 0 ? mMembers.get(index) : null;
    }

    private int indexOf(String account) {
        for (int i = 0; i < mMembers.size(); i++) {
            // Entries with a null account never match, and a null argument matches nothing, so
            // indexOf(null) returns -1.
            String a = mMembers.get(i).getAccount();
            if (a != null && a.equals(account)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The sizes are in dp, converted to pixels: at a density of 3 the avatar is 96 px square
        // with a 12 px right margin.
        float density = mContext.getResources().getDisplayMetrics().density;
        int size = Math.round(32 * density);
        CircleImageView avatar = new CircleImageView(mContext);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(size, size);
        lp.rightMargin = Math.round(4 * density);
        avatar.setLayoutParams(lp);
        return new MemberHolder(avatar);
    }

    @Override
    public void onBindViewHolder(final MemberHolder holder, int position) {
        ChatRoomMember member = mMembers.get(position);
        // Glide is bound to the adapter's context, so loads follow that context's lifecycle.
        Glide.with(mContext).load(member.getAvatar()).into(holder.avatar);
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because inserts and removes shift items
                // without rebinding them; NO_POSITION, seen while an item is being removed, is
                // ignored.
                int pos = holder.getAdapterPosition();
                if (mListener != null && pos != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(mMembers.get(pos));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mMembers.size();
    }

    static class MemberHolder extends RecyclerView.ViewHolder {
        final CircleImageView avatar;

        MemberHolder(CircleImageView avatar) {
            super(avatar);
            this.avatar = avatar;
        }
    }

    public interface ItemClickListener {
        void onItemClick(ChatRoomMember member);
    }
}
