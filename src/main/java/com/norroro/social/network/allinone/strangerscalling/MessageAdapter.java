/*
 * Binds a one-to-one chat into a RecyclerView, with one MessageModel per row. Each row holds both
 * a local bubble and a remote bubble. A message counts as the user's own when its
 * getMessanger_name equals my_uid. Otherwise it goes in the remote bubble, under the friend name
 * given at construction.
 */
package com.norroro.social.network.allinone.strangerscalling;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norroro.social.network.allinone.strangerscalling.model.MessageModel;

import facebook.lite.facebook.messenger.social.R;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {
    private List<MessageModel> messageList;
    /**
     * my_uid must be non-null, because equals is called on it for every row.
     */
    String friend_name_str,my_uid;

    public MessageAdapter(List<MessageModel> messageList,String my_uid,String friend_name_str) {
        this.messageList = messageList;
        this.friend_name_str = friend_name_str;
        this.my_uid = my_uid;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates MessageViewHolder, and the
        // narrowed type selects the typed overload below instead of calling this method again.
        onBindViewHolder((MessageViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        ImageView messengerImageView;
        public TextView messageTextView,messengerTextView,my_messageTextView;
        RelativeLayout user_msg_layout,my_msg_layout;
        public MessageViewHolder(View view) {
            super(view);
            user_msg_layout = view.findViewById(R.id.user_msg_layout);
            my_msg_layout = view.findViewById(R.id.my_msg_layout);
            my_messageTextView = view.findViewById(R.id.my_messageTextView);
            messengerImageView = view.findViewById(R.id.messengerImageView);
            messengerTextView = view.findViewById(R.id.messengerTextView);
            messageTextView = view.findViewById(R.id.messageTextView);
        }
    }

    public void onBindViewHolder(MessageViewHolder holder, int position) {

        MessageModel message = messageList.get(position);
        // Both layouts are set in each branch so recycled rows switch cleanly, and a message with
        // a null sender falls to the friend branch.
        if (my_uid.equals(message.getMessanger_name())) {
            holder.my_msg_layout.setVisibility(View.VISIBLE);
            holder.user_msg_layout.setVisibility(View.GONE);
            holder.my_messageTextView.setText(message.getMessage());

        } else {
            holder.my_msg_layout.setVisibility(View.GONE);
            holder.user_msg_layout.setVisibility(View.VISIBLE);
            holder.messageTextView.setText(message.getMessage());
            // Every remote message shows the same name, because the adapter holds a single
            // friend_name_str.
            holder.messengerTextView.setText(friend_name_str);

        }


    }
}
