/*
 * Binds a chat between the user and an AI coach into a RecyclerView, with one AIcoach item per
 * row. Each row layout holds both a user bubble and a coach bubble, and binding shows one and
 * hides the other based on getFromMe. User items show either text or an image decoded from a URI.
 * Coach items show restyled text and a copy row. Taps on the refresh and copy buttons go back to
 * the caller through the ProductClickListener, with the action name and the tapped message.
 */
package com.norroro.social.network.allinone.strangerscalling;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norroro.social.network.allinone.Lite;
import com.norroro.social.network.allinone.strangerscalling.model.AIcoach;

import facebook.lite.facebook.messenger.social.R;

import listeners.ProductClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AIMessageAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that list
     * directly and the caller must call the notify methods after changing it.
     */
    List<AIcoach> my_chat_list = new ArrayList<>();
    /**
     * Receives "refresh" or "copy" along with the AIcoach of the tapped row.
     */
    ProductClickListener copyRefresh;
    Context context;


    public AIMessageAdapter(List<AIcoach> my_chat_list, Context context,ProductClickListener copyRefresh) {
        this.my_chat_list = my_chat_list;
        this.context = context;
        this.copyRefresh = copyRefresh;
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ai_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MessageViewHolder, and the
        // narrowed static type makes Java pick the typed overload below instead of calling this
        // method again.
        onBindViewHolder((MessageViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return my_chat_list.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        ImageView refresh_imageView, copy_imageView, messengerImageView, messengerMyImageView, my_messageImageView;
        public TextView messageTextView, messengerTextView, my_messageTextView;

        RelativeLayout user_msg_layout, my_msg_layout;
        LinearLayout copy_layout;


        public MessageViewHolder(View view) {
            super(view);
            refresh_imageView = view.findViewById(R.id.refresh_imageView);
            copy_imageView = view.findViewById(R.id.copy_imageView);

            copy_layout = view.findViewById(R.id.copy_layout);

            user_msg_layout = view.findViewById(R.id.user_msg_layout);
            my_msg_layout = view.findViewById(R.id.my_msg_layout);

            my_messageImageView = view.findViewById(R.id.my_messageImageView);
            my_messageTextView = view.findViewById(R.id.my_messageTextView);

            messengerImageView = view.findViewById(R.id.messengerImageView);
            messengerMyImageView = view.findViewById(R.id.messengerMyImageView);

            messengerTextView = view.findViewById(R.id.messengerTextView);
            messageTextView = view.findViewById(R.id.messageTextView);
        }
    }

    /**
     * Both bubble layouts and the copy row are set in each branch, so a recycled row does not keep
     * the previous message's layout.
     */
    public void onBindViewHolder(MessageViewHolder holder, int position) {

        AIcoach message = my_chat_list.get(position);
        // A value of 1 marks a message sent by the user; any other value renders as a coach
        // message.
        if (message.getFromMe() == 1) {

            holder.copy_layout.setVisibility(View.GONE);
            holder.messengerMyImageView.setVisibility(View.VISIBLE);
            holder.my_msg_layout.setVisibility(View.VISIBLE);
            holder.user_msg_layout.setVisibility(View.GONE);
            // Any type other than "text" is treated as an image, with getMsg holding a URI string.
            if (message.getMsgType().equals("text")) {
                holder.my_messageImageView.setVisibility(View.GONE);
                holder.my_messageTextView.setVisibility(View.VISIBLE);
                holder.my_messageTextView.setText(message.getMsg());

            } else {

                holder.my_messageImageView.setVisibility(View.VISIBLE);
                holder.my_messageTextView.setVisibility(View.GONE);

                try {
                    // A null bitmap, an unreadable URI and a runtime failure all end in the banner
                    // placeholder, through the else branch or one of the two catches below.
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), Uri.parse(message.getMsg()));
                    if (bitmap != null) {
                        holder.my_messageImageView.setImageBitmap(bitmap);
                    } else {
                        holder.my_messageImageView.setImageDrawable(context.getDrawable(R.drawable.banner_placeholder));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    holder.my_messageImageView.setImageDrawable(context.getDrawable(R.drawable.banner_placeholder));
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    holder.my_messageImageView.setImageDrawable(context.getDrawable(R.drawable.banner_placeholder));
                }


            }
        } else {
            // The typing indicator and any message containing "*****" get the copy_layout row
            // hidden, and all other coach replies show it.
            if (message.getMsg().equals("Coach Typing..")){
                holder.copy_layout.setVisibility(View.GONE);
            }
            else if (message.getMsg().contains("*****")){
                holder.copy_layout.setVisibility(View.GONE);

            }
            else {
                holder.copy_layout.setVisibility(View.VISIBLE);

            }
            holder.messengerImageView.setVisibility(View.VISIBLE);
            holder.my_msg_layout.setVisibility(View.GONE);
            holder.user_msg_layout.setVisibility(View.VISIBLE);
            holder.messengerTextView.setText("AI Coach");

            // For example, "**Flirty**: Hi there" becomes "Flirty\nHi there" before the three
            // label words are handed to Lite.boldSubstring; every ": " in the text becomes a line
            // break, not only those after labels.
            String coachMsg = message.getMsg();

            // Strip the "**" markers, put each label's text on its own line and style the labels
            SpannableString styledMsg = new SpannableString(coachMsg.replace("**", "").replace(": ", "\n"));
            Lite.boldSubstring(styledMsg, "Flirty");
            Lite.boldSubstring(styledMsg, "Humorous");
            Lite.boldSubstring(styledMsg, "Normal");
            holder.messageTextView.setText(styledMsg);

        }

        // The listeners are replaced on every bind and capture the bound message, so a recycled
        // row always reports its current item.
        holder.refresh_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyRefresh.onProductClickListner("refresh", message);
            }
        });
        holder.copy_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyRefresh.onProductClickListner("copy", message);
            }
        });

    }
}
