/*
 * Binds the messages held in the base adapter's getItems() to rows of chat_message_adapter. The
 * user id given at construction decides each row's side and background, and the meta line joins
 * the sender name with the local time.
 */
package io.dranotro.chat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranotro.android.R;

import io.dranotro.chat.model.Message;
import io.dranotro.common.Dates;
import io.dranotro.firebase.FirestoreAdapter;

/**
 * The messages of a chat, oldest first; the user's own messages stand on the right.
 */
final class ChatMessageAdapter extends FirestoreAdapter<ChatMessageAdapter.ViewHolder, Message> {
    /**
     * Compared with each message's SenderId; it must be non-null because equals is called on it.
     */
    private final String mUserId;

    ChatMessageAdapter(@NonNull final Context context, @NonNull final String userId) {
        super(context, Message.class);
        mUserId = userId;
    }

    @Override
    public @NonNull ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        return new ViewHolder(getInflater().inflate(R.layout.chat_message_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final Message message = getItems().get(position);
        // A message with a null SenderId counts as someone else's.
        final boolean own = mUserId.equals(message.SenderId);
        ((LinearLayout) holder.itemView).setGravity(own ? Gravity.END : Gravity.START);
        // Resource 0 clears the background, which a recycled row may still carry from an own
        // message.
        holder.itemView.setBackgroundResource(own ? R.color.chat_own_message : 0);
        // A message without a timestamp shows an empty time after the sender's name.
        final String time = message.Timestamp == null ? "" : Dates.format(Dates.toLocalDateTime(message.Timestamp));
        holder.meta.setText(getContext().getString(R.string.colon_s_s, message.SenderName, time));
        holder.text.setText(message.Text);
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView meta;
        final TextView text;

        ViewHolder(@NonNull final View view) {
            super(view);
            meta = view.findViewById(R.id.meta);
            text = view.findViewById(R.id.text);
        }
    }
}
